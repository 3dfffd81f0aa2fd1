/*
 * Shows a vertical ticker that the user cannot touch. A RecyclerView's adapter repeats the history
 * list without end, and a main-looper Handler scrolls it by dp_32 every 2000 ms. setData replaces
 * the items, cancels any pending scroll and restarts the loop only when the list is longer than
 * the host allows: more than 2 items under MainActivity, more than 3 under GroupBuyActivity.
 * Detaching from the window clears the handler so the loop stops.
 */
package belteNia.dcloud.ui.activity.group_buy

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.ActivityResolver

import java.lang.ref.WeakReference

import belteNia.dcloud.R
import belteNia.dcloud.data.bean.UserHistory
import belteNia.dcloud.ui.activity.GroupBuyActivity
import belteNia.dcloud.ui.activity.MainActivity

import app.activities.ActivityStack

import logging.Logger2

class SmoothScrollLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    private val scrollHandler: ScrollHandler
    private val historyAdapter: HistoryAdapter
    private val recyclerView: RecyclerView

    /**
     * Each message scrolls once and then posts the next one, so a single queued message keeps the
     * ticker running until the messages are removed.
     */
    private inner class ScrollHandler : Handler(Looper.getMainLooper()) {
        private val layoutRef = WeakReference(this@SmoothScrollLayout)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (layoutRef.get() != null) {
                val smoothScrollLayout = layoutRef.get()!!
                smoothScrollLayout.recyclerView.smoothScrollBy(0, smoothScrollLayout.resources.getDimensionPixelSize(R.dimen.dp_32), AccelerateDecelerateInterpolator())
                smoothScrollLayout.scrollHandler.sendEmptyMessageDelayed(0, 2000)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, the handler would keep posting scrolls every 2 seconds after the view
        // leaves the window.
        scrollHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 设置数据
     */
    fun setData(data: List<UserHistory>?) {
        Logger2.log("SmoothScrollLayout------->setData");
        historyAdapter.items.clear()
        historyAdapter.items.addAll(data!!)
        historyAdapter.notifyDataSetChanged()
        // Clearing before any restart keeps repeated setData calls from queueing two loops, which
        // would double the scroll rate.
        scrollHandler.removeCallbacksAndMessages(null)
        if (data.isNotEmpty()) {
            // For any other host, or an empty list, no loop is started and the list stays still.
            when (ActivityResolver.findActivity(context)) {
                is MainActivity -> if (data.size > 2) {
                    scrollHandler.sendEmptyMessageDelayed(0, 2000)
                }
                is GroupBuyActivity -> if (data.size > 3) {
                    scrollHandler.sendEmptyMessageDelayed(0, 2000)
                }
            }
        }
    }

    private inner class HistoryAdapter : RecyclerView.Adapter<ViewHolder>() {
        val items = ArrayList<UserHistory?>()

        override fun getItemCount(): Int {
            // The host here comes from ActivityStack's top activity, while setData resolves it
            // from the view's context. Returning Int.MAX_VALUE makes the list effectively endless;
            // for example, 2 items under MainActivity report MAX_VALUE, and 1 item reports 1.
            val activity = ActivityStack.getTopActivity()
            return when {
                activity is MainActivity -> {
                    if (items.size < 2) items.size else Int.MAX_VALUE
                }
                activity is GroupBuyActivity -> {
                    if (items.size < 3) items.size else Int.MAX_VALUE
                }
                else -> {
                    if (items.size > 0) Int.MAX_VALUE else 0
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_smooth_scroll_history, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The modulo wraps endless positions back onto the real items: with 5 items, position
            // 12 binds items[2]. A count of zero means no binding ever happens on an empty list.
            val history = items[position % items.size]
            val composeView = holder.composeView
            composeView.setContent {
                HistoryItemComposable(history)()
            }
        }
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val composeView: ComposeView = itemView.findViewById(R.id.composeView)
    }

    /**
     * Returning false without passing the event on means the children never get touches, so only
     * the handler moves the list.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    init {
        Logger2.log("SmoothScrollLayout------->init");
        // Inflation must come before findViewById so that recycler_view exists. The
        // LinearLayoutManager uses its default vertical orientation.
        inflate(context, R.layout.layout_smooth_scroll, this)
        scrollHandler = ScrollHandler()
        historyAdapter = HistoryAdapter()
        recyclerView = findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = historyAdapter
    }
}

/*
 * Inner RecyclerView nested in a ParentRecyclerView, possibly inside ViewPager or ViewPager2
 * pages. When attached, it climbs the view tree to find the enclosing pager and ParentRecyclerView
 * and registers them with the parent. Each gesture locks one direction once it passes the touch
 * slop: horizontal moves are released to ancestors and vertical moves are kept. When scrolling
 * settles at the top with negative velocity, that velocity is handed to the parent's fling.
 */
package belteNia.dcloud.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import belteNia.dcloud.R
import kotlin.math.abs

class ChildRecyclerView @JvmOverloads @Throws(IllegalAccessException::class, NoSuchFieldException::class) constructor(context: Context, attrs: AttributeSet) :
    BaseRecyclerView(context, attrs, 0) {
    /**
     * Distance a move must exceed on its dominant axis before a direction is chosen.
     */
    private val touchSlop:Int
    private var downX // parent down x
            = 0f
    private var downY // parent  down y
            = 0f
    private var parentRecyclerView: ParentRecyclerView? = null

    companion object {
        //scroll directin - up down
        private const val UNKNOWN = 0
        private const val VERTICAL = 1
        private const val HORIZONTAL = 2

    }

    /**
     * Direction locked for the current gesture; reset to UNKNOWN on every ACTION_DOWN.
     */
    private var scrollDirection = UNKNOWN

    init {

        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // childView always trails one level below parent, so when ParentRecyclerView is reached
        // childView is its direct child containing this list.
        var parent = getParent() as View
        var childView: View = this@ChildRecyclerView
        //find viewPager and viewPager2
        var viewPager: ViewPager? = null
        var viewPager2: ViewPager2? = null
        while (true) {

            // ViewPager2's internal RecyclerView is matched by class name, and the page directly
            // inside it is tagged with this list.
            if ("androidx.viewpager2.widget.ViewPager2.RecyclerViewImpl" == parent.javaClass.canonicalName) { //nested viewPager2
                childView.setTag(
                    R.id.viewPager2,
                    this@ChildRecyclerView
                )
            } else if (parent is ViewPager) { //nested viewPager
                // Tags the page holding this list, unless this list is itself the page.
                if (childView != this@ChildRecyclerView) {
                    childView.setTag(
                        R.id.viewPager2,
                        this@ChildRecyclerView
                    )
                }
                // A higher ViewPager overwrites a lower one, so the outermost pager below
                // ParentRecyclerView is kept.
                viewPager = parent
            } else if (parent is ViewPager2) { //nested viewPager2
                viewPager2 = parent
            } else if (parent is ParentRecyclerView) {
                parent.setInnerViewPager(viewPager)
                parent.setInnerViewPager2(viewPager2)
                parent.setChildPagerContainer(childView)
                parentRecyclerView = parent
                return
            }
            // The loop exits only at a ParentRecyclerView, so one must be an ancestor; otherwise
            // the cast fails once the climb leaves the view hierarchy.
            val nextParent = parent.getParent() as View
            childView = parent
            parent = nextParent
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Blocks ancestors from intercepting until a direction is decided.
        if (e.action == MotionEvent.ACTION_DOWN) {
            scrollDirection = UNKNOWN
            downX = e.rawX
            downY = e.rawY
            checkScrollEndState()
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            resolveScrollDirection(e)
            // Once vertical, this view takes the gesture from its own children and scrolls itself.
            if (scrollDirection == VERTICAL) {
                return true
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    //judge scroll direction: up/down
    fun resolveScrollDirection(event: MotionEvent) {
        // Decided only once per gesture; later moves keep the first result.
        if (scrollDirection == UNKNOWN) {
            val scrollX = abs(event.rawX - downX)
            val scrollY = abs(event.rawY - downY)
            // With slop 8, dx 12 and dy 5 give HORIZONTAL and let ancestors such as a pager
            // intercept again; equal movement leaves it UNKNOWN.
            if (scrollX > scrollY && scrollX > touchSlop) {
                scrollDirection = HORIZONTAL
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (scrollY > scrollX && scrollY > touchSlop) {
                scrollDirection = VERTICAL
            }
        }
    }

    public override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            // At idle with offset 0, meaning the list is at its top, a negative velocity is passed
            // on so the outer list keeps moving.
            val velocityY = getVelocityY()
            //fling up
            if (velocityY < 0 && computeVerticalScrollOffset() == 0) {
                val parent = parentRecyclerView
                if (parent != null) {
                    parent.fling(0, velocityY)
                }
            }
        }
    }

    public override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_MOVE) {
            // Resolved here too because once this view owns the gesture, later moves skip
            // onInterceptTouchEvent.
            resolveScrollDirection(e)
        }
        return super.onTouchEvent(e)
    }

}

/*
 * Shows announcement titles in a banner carousel. Each page inflates item_banner, and its mTvText
 * view gets the title of the matching AnnouncementDetailData. The adapter is built with a null
 * data list.
 */
package belteNia.dcloud.adapter.banner

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.jetpackmvvm.widget.FontTextView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.AnnouncementDetailData

class HomeAnnouncementAdapter : BannerAdapter<Any, HomeAnnouncementAdapter.BannerViewHolder>(null) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
      return BannerViewHolder(BannerUtils.getView(parent, R.layout.item_banner))
    }

    override fun onBindView(holder: BannerViewHolder, data: Any, position: Int, size: Int) {
        if (holder != null && data != null) {
            // Items are typed Any, but this cast needs every item to be AnnouncementDetailData;
            // any other type throws ClassCastException here.
            val news = data as AnnouncementDetailData
            holder.titleView.text =news.title
        }
    }

    /**
     * Looks up the title view once per holder, so rebinding only sets text.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: FontTextView = view.findViewById(R.id.mTvText)
    }

}

/*
 * Replaces the home view model's middle and top banner lists with copies from BannerData, skipping
 * any list that arrives empty.
 */
package belteNia.dcloud.data.state

import belteNia.dcloud.data.bean.BannerData
import belteNia.dcloud.data.bean.BannerDetailData

class BannerLoader( private val banner: BannerData,
                    private val homeViewModel: HomeViewModel){
    suspend fun load() {
        if(banner.middleBannerList.isNotEmpty()){
            // The old list is emptied in place before a new copy is emitted.
            homeViewModel._middleBannerList.value.clear()
            homeViewModel._middleBannerList.emit(ArrayList(banner.middleBannerList))
        }
        if(banner.topBannerList.isNotEmpty()){
            homeViewModel._topBannerList.value.clear()
            homeViewModel._topBannerList.emit(ArrayList(banner.topBannerList))
        }
    }
}

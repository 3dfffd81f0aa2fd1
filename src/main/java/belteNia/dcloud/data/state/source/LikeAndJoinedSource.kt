/*
 * Pages through one of three community lists chosen by type: likes, joined activities, or auctions
 * for any other value. Each load puts the page into the shared map, reports the server's total
 * count through totalNumCallback and, for the auction list only, reports its auction status. There
 * is no refresh callback here, so a failed load shows up only as an Error result.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import belteNia.dcloud.data.bean.ApiResponse
import belteNia.dcloud.data.bean.AuctionPriceDetailEntity
import belteNia.dcloud.data.bean.AuctionPriceListEntity
import logging.Logger2

class LikeAndJoinedSource (
        val type: Int = 0,
        val map: HashMap<Any, Any>,
        val totalNumCallback: (Int) -> Unit,
        val auctionStatus: (Int) -> Unit,
) : PagingSource<Int, AuctionPriceDetailEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AuctionPriceDetailEntity> {
        return try {
            var page = params.key ?: 1

            if (page == 0) page = 1
            map["current"] = page
            Logger2.log("----->$page")
            // Any type other than 0 or 1, including TYPE_AUCTION, goes to the auction endpoint.
            val apiResponse: ApiResponse<AuctionPriceListEntity> = when (type) {
                TYPE_LIKE -> ApiServiceHolder.service.listCommunityLikes(map)
                TYPE_JOINED_ACTIVITY -> ApiServiceHolder.service.listCommunityActivity(map)
                else -> ApiServiceHolder.service.listCommunityAuctions(map)
            }
            val origin = apiResponse.data

            // Only the auction list reports an auction status
            if (type != TYPE_LIKE && type != TYPE_JOINED_ACTIVITY) auctionStatus.invoke(origin.auctionStatus)

            totalNumCallback.invoke(origin.total)

            // Paging continues only when exactly 10 records arrive: 10 on page 1 give nextKey 2,
            // while 9 or 11 give null. A null records list throws inside the try and becomes an
            // Error.
            LoadResult.Page(
                    data = origin.records!!,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (origin.records!!.isNotEmpty() && origin.records!!.size == 10) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AuctionPriceDetailEntity>): Int? {
        Logger2.log("--------->getRefreshKey:${state.anchorPosition}")
        // The anchor position is only logged, and loading always restarts at page 1.
        return 1
    }

    /**
     * These values select the endpoint in load.
     */
    companion object {
        const val TYPE_LIKE = 0
        const val TYPE_JOINED_ACTIVITY = 1
        const val TYPE_AUCTION = 2
    }
}

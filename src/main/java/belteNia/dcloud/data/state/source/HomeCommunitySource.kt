/*
 * Loads home page community entries page by page into the Paging library. Before each request it
 * sets the page number in the shared query map and, when the app view model holds user info, sets
 * that user's village id as the village range. The refresh callback gets false on both success and
 * failure.
 */
package belteNia.dcloud.data.state.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiServiceHolder
import app.startup.ViewModels
import belteNia.dcloud.data.bean.CommunityDetailEntity
import belteNia.dcloud.data.bean.UserInfo

class HomeCommunitySource(
        val map: HashMap<Any, Any>,
        val refresh: (Boolean) -> Unit
) : PagingSource<Int, CommunityDetailEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommunityDetailEntity> {
        return try {
            var page = params.key ?: 1
            if (page == 0) page = 1
            map["current"] = page
            val userInfo: UserInfo? = ViewModels.appViewModel.mUserInfo.getValue()
            // Without user info the villageRange entry is left untouched, so a value set earlier
            // by the caller or a previous load stays in the map.
            if (userInfo != null) {
                map["villageRange"] = userInfo.villageId
            }
            val apiResponse = ApiServiceHolder.service.listHomePageCommunities(map)
            val origin = apiResponse.data
            refresh(false)
            // A short page ends paging: 10 or more records on page 2 give nextKey 3, and fewer
            // give null.
            LoadResult.Page(
                    data = origin.records,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (origin.records.isNotEmpty() && origin.records.size >= 10) page + 1 else null
            )
        } catch (e: Exception) {
            refresh(false)
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh always reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommunityDetailEntity>): Int? {
        return 1
    }
}

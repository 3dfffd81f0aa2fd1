/*
 * Posts true to the post detail view model's mRefreshAuctionList, requesting an auction list
 * refresh.
 */
package belteNia.dcloud.data.state

class RefreshAuctionListTrigger(val postDetailViewModel: PostDetailViewModel) {
    suspend operator fun invoke() {
        postDetailViewModel.mRefreshAuctionList.postValue(true)
    }
}

/*
 * Raises the open-group page error flag by emitting true to _pageErrorState.
 */
package belteNia.dcloud.data.state

class EmitPageErrorTrue(val openGroupViewModel: OpenGroupViewModel) {
    suspend operator fun invoke() {
        openGroupViewModel._pageErrorState.emit(true)
    }
}

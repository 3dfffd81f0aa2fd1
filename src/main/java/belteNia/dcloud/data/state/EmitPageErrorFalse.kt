/*
 * Clears the open-group page error flag by emitting false to _pageErrorState.
 */
package belteNia.dcloud.data.state

class EmitPageErrorFalse(val openGroupViewModel: OpenGroupViewModel) {
    suspend operator fun invoke() {
        openGroupViewModel._pageErrorState.emit(false)
    }
}

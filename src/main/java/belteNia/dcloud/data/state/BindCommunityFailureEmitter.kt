/*
 * Emits false on the bind-success flow, so its collectors see that the binding failed.
 */
package belteNia.dcloud.data.state

class BindCommunityFailureEmitter(
    private val viewModel: AppViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mBindCommunitySuccess.emit(false)
    }
}

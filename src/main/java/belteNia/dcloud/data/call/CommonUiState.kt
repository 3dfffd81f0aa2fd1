/*
 * Carries a success flag and an error message that defaults to empty.
 */
package belteNia.dcloud.data.call

data class CommonUiState (
    var isSuccess: Boolean,
    var errMessage: String = ""
)

package loading

/** State of a list page's first load: what the page shows over (or instead of) the list. */
enum class LoadingStatus {
    LOADING,
    SUCCESS,
    EMPTY,
    FAIL,
}

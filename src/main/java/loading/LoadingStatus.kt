package loading

/** What a list page shows over its content: the loading indicator, the list, or the empty or failure page. */
enum class LoadingStatus { LOADING, SUCCESS, EMPTY, FAIL }

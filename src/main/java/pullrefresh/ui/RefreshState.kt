package pullrefresh.ui

/**
 * Two values are pull positions, and Refreshing is the refresh work itself.
 */
enum class RefreshState {

    /**
     * 스크롤을 Pull Down 하여 새로고침 가능한 시점
     */
    PullDownToRefresh,

    /**
     * Pull Down 새로 고침 작업 중
     */
    Refreshing,

    /**
     * 스크롤을 Pull Down 한 후 새로고침 가능한 시점
     */
    ReleaseToRefresh
}

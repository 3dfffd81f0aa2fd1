package connectivity

/**
 * Network availability snapshot held by ConnectivityStore, defaulting to connected.
 */
class ConnectivityState(
    var connected: Boolean = true
)

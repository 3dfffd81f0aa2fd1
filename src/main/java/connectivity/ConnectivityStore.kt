/*
 * Holds one process-wide connectivity event stream, built lazily under a lock on the first read of
 * Holder.instance.
 */
package connectivity

import com.base.jetpackmvvm.callback.livedata.event.EventLiveData

class ConnectivityStore {
    val connectivityEvent = EventLiveData<ConnectivityState>()

    companion object {
        val instance: Lazy<ConnectivityStore> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::ConnectivityStore)
    }

    object Holder {
        val instance: ConnectivityStore
            get() = ConnectivityStore.instance.value
    }
}

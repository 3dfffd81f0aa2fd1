/*
 * Listens for connectivity broadcasts and publishes online or offline state into the shared
 * ConnectivityStore event. The first broadcast handled by a receiver instance is dropped. Later
 * ones check the active network's transports. A new ConnectivityState is written only when the
 * stored value is null or disagrees with the current result.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.base.jetpackmvvm.base.BaseApp

class ConnectivityReceiver : BroadcastReceiver() {
    /**
     * Cleared by the first onNetworkChange call, which then returns without publishing.
     */
    private var ignoreInitial = true

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION)
            onNetworkChange()
    }

    private fun onNetworkChange() {
        if (ignoreInitial) {
            ignoreInitial = false
            return
        }
        // A null BaseApp.mContext counts as offline.
        if (BaseApp.mContext?.isInternetAvailable() != true) {
            // Posting only on change avoids re-notifying observers with an identical state, while
            // an empty event is always initialised.
            ConnectivityStore.Holder.instance.connectivityEvent.value?.run {
                if (connected) {
                    ConnectivityStore.Holder.instance.connectivityEvent.value = ConnectivityState(false)
                }
            } ?: run { ConnectivityStore.Holder.instance.connectivityEvent.value = ConnectivityState(false) }
        } else {
            ConnectivityStore.Holder.instance.connectivityEvent.value?.run {
                if (!connected) {
                    ConnectivityStore.Holder.instance.connectivityEvent.value = ConnectivityState(true)
                }
            } ?: run { ConnectivityStore.Holder.instance.connectivityEvent.value = ConnectivityState(true) }
        }
    }

    /**
     * True when the active network reports any listed transport; no active network or no
     * capabilities yields false.
     */
    private fun Context.isInternetAvailable(): Boolean {
        val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        val wifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val cellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        val ethernet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        val bluetooth = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        val vpn = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        // The Wi-Fi Aware transport constant only exists from API 26 (O).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val wifiAware = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            wifi || cellular || ethernet || bluetooth || wifiAware || vpn
        } else {
            wifi || cellular || ethernet || bluetooth || vpn
        }
    }
}

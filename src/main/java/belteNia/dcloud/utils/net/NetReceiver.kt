/*
 * Receives system network broadcasts and keeps the app-wide Wi-Fi name in
 * ViewModels.appViewModel.mWifiName up to date. Of the three broadcast actions it checks, only the
 * connectivity change writes any state. On that broadcast it asks ConnectivityManager for the
 * active network. It stores the quote-stripped SSID when that network is Wi-Fi, and an empty
 * string when it is mobile data or there is no connection.
 */
package belteNia.dcloud.utils.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import logging.Logger2
import belteNia.dcloud.app.App
import app.startup.ViewModels

class NetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
            when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                WifiManager.WIFI_STATE_DISABLING -> {
                }
                WifiManager.WIFI_STATE_DISABLED -> {
                }
                WifiManager.WIFI_STATE_ENABLING -> {
                }
                WifiManager.WIFI_STATE_ENABLED -> {
                }
                WifiManager.WIFI_STATE_UNKNOWN -> {
                }
            }
        }

        /**
         * Wifi 状态改变
         */
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION == intent.action) {
            //当前网络连接状态
            val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
            if (networkInfo != null) {
            }
        }

        /**
         * 网络状态变化
         */
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            // Only a connected active network counts; a null active network or one that is still
            // connecting falls to the else branch and clears the name.
            if (info != null && info.isConnected) {
                if (ConnectivityManager.TYPE_WIFI == info.type) {
                    // The WifiManager is looked up through the application context of
                    // App.mContext, and this local context hides the receiver's context parameter
                    // inside the block.
                    val context = App.mContext.applicationContext
                    val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    // The SSID is reported wrapped in double quotes when it is a plain UTF-8 name,
                    // so a network named Home arrives as "Home" and is stored as Home.
                    ViewModels.appViewModel.mWifiName.value = wifiInfo.ssid.replace("\"", "")
                    Logger2.log("wifi ----->" + wifiInfo.ssid.replace("\"", ""))
                } else if (info.type == ConnectivityManager.TYPE_MOBILE) {
                    // Mobile data clears the name; any other connected type, such as Ethernet,
                    // leaves the previous value untouched.
                    ViewModels.appViewModel.mWifiName.value = ""
                }
            } else {
                ViewModels.appViewModel.mWifiName.value = ""
            }
        }
    }
}

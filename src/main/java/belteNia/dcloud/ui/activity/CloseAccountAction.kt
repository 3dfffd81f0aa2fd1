package belteNia.dcloud.ui.activity

import jsbridge.WebNavigator

/**
 * 跳转到 H5 注销页面实现注销能力
 */
val CloseAccountAction = {
    WebNavigator.instance.open("https://portal.example/dist/#/closeAccount")
}

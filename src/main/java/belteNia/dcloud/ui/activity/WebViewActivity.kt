/*
 * Hosts WebFragment inside the fragment_container of activity_main, handing it the jump_url extra
 * as its URL.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import belteNia.dcloud.R
import belteNia.dcloud.ui.fragment.WebFragment

/**
 * 页面功能：通过 WebFragment 加载 jump_url 指定的页面
 */
class WebViewActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // 从 Intent 中获取 URL，如果没有或为空白则使用空字符串
        val url = intent.getStringExtra("jump_url").let { if (it.isNullOrBlank()) "" else it }

        // 加载 WebView Fragment
        if (savedInstanceState == null) {
            // Added only on first creation; after recreation the fragment manager restores the
            // existing fragment, so adding again would stack a second copy.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, WebFragment.newInstance(url))
                .commitAllowingStateLoss()
        }
    }
}

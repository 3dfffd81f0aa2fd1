/*
 * Bare test activity whose whole content is the listComposable from ListComposables, with no
 * layout or state of its own.
 */
package belteNia.dcloud.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.ui.compose2.ListComposables

class TestActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ListComposables.listComposable)

    }
}

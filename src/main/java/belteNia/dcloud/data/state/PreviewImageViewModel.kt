/*
 * Holds the observable list of picture strings for an image preview.
 */
package belteNia.dcloud.data.state

import androidx.compose.runtime.mutableStateListOf
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel

class PreviewImageViewModel : BaseViewModel() {
    val pics = mutableStateListOf<String>()
}

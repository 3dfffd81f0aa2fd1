/*
 * Fragment tab that supplies its layout to the base fragment and can stack a web page fragment
 * onto the shared root container.
 */
package belteNia.dcloud.ui.fragment.tab

import android.os.Bundle
import com.base.jetpackmvvm.base.viewmodel.BaseViewModel
import belteNia.dcloud.R
import belteNia.dcloud.databinding.FrgService2Binding
import belteNia.dcloud.ui.base.base.BaseFragment
import belteNia.dcloud.ui.fragment.WebFragment

class ServiceFrg : BaseFragment<BaseViewModel, FrgService2Binding>() {


    override fun getLayoutId(): Int {
        return R.layout.frg_service2
    }

    fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Adds rather than replaces, so each call puts another WebFragment over rootContainer;
     * allowing state loss lets the commit run after state is saved.
     */
    fun addWebFragment() {
        parentFragmentManager.beginTransaction().add(
            R.id.rootContainer,
            WebFragment().apply {
                url = "https://property.example/dist/#/propertyIndex"
            }
        ).commitAllowingStateLoss()
    }


}

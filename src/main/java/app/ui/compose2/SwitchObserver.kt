/*
 * One LiveData observer whose `kind` picks the target. Kind 0 on the main activity shows the
 * new-person dialog whenever the emitted list is non-empty. Any other kind on the mine tab reloads
 * the building list, resets the captain head info and fetches captain data again. The target and
 * the value must match the kind, or the casts throw.
 */
package app.ui.compose2

import androidx.lifecycle.Observer
import belteNia.dcloud.data.bean.CaptainHeadInfoEntity
import belteNia.dcloud.ui.activity.MainActivity
import belteNia.dcloud.ui.dialog.NewPersonActivityDialogFragment
import belteNia.dcloud.ui.fragment.tab.MineFrg

class SwitchObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(kind){
            0->{
                (target as MainActivity).run {
                    // A null emission throws here because of the non-null List cast.
                    if ((it as List<*>).size > 0) {
                        // A dialog is shown on every non-empty emission, with no once-only check.
                        NewPersonActivityDialogFragment().show(supportFragmentManager, "newPerson")
                    }
                }
            }
            else->{
                (target as MineFrg).run {
                    // The cast result is not used, so null, true and false all trigger the reload.
                    // A non-Boolean value throws ClassCastException.
                    it as Boolean?
                    viewModel.getBuildingList()
                    // The captain head info is replaced with a fresh entity before the fetch, so
                    // old values are not kept while new data loads.
                    viewModel.mCaptainHeadInfo = CaptainHeadInfoEntity()
                    (viewModel).getCaptainData()
                }
            }
        }
    }
}

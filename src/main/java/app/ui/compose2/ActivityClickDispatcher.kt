/*
 * Acts as both the list-item click listener and the picker custom-layout callback for several
 * activities, and `kind` picks which screen's logic runs. customLayout wires the picker's finish
 * and cancel views on the edit-info screen. onItemClick with kind 0 opens the community-binding
 * screen for a tapped city row. Any other kind opens the tapped device's door and then shows
 * either an ad dialog or a fallback. The activity passed in must be the type that the chosen
 * branch casts to, or the click throws ClassCastException.
 */
package app.ui.compose2

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import logging.Logger2
import com.chad.library.adapter.base.listener.OnItemClickListener
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.CityCommunityDetailEntity
import belteNia.dcloud.data.bean.DeviceEntity
import belteNia.dcloud.ui.activity.BindCommunityActivity
import belteNia.dcloud.ui.activity.ChoiceCityActivity
import belteNia.dcloud.ui.activity.EditInfoActivity
import belteNia.dcloud.ui.activity.OpenDoorActivity
import belteNia.dcloud.ui.base.base.BaseActivity

class ActivityClickDispatcher(private val activity: BaseActivity<*, *>, private val kind: Int) : OnItemClickListener, CustomListener {
    /**
     * Always casts to EditInfoActivity whatever `kind` is. Finish saves through
     * EditInfoSaveClickListener, and cancel goes to ActivityClickListener with kind 1.
     */
    override fun customLayout(view: View) {
        //编辑资料页
        (activity as EditInfoActivity).run {
            val tvConfirm = view.findViewById<TextView>(R.id.tvFinish)
            val titleBack = view.findViewById<TextView>(R.id.ivCancel)

            tvConfirm.setOnClickListener(EditInfoSaveClickListener(this))
            titleBack.setOnClickListener(ActivityClickListener(this, 1))
        }
    }
    /**
     * 列表点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(kind){
            0->{ //城市选择页
                (activity as ChoiceCityActivity).run {
                    // Guards against a position that is no longer in the adapter's data, for
                    // example after the list shrank. Such a tap is ignored.
                    if (this.adapter.data.size > position) {
                        val data = this.adapter.data[position] as CityCommunityDetailEntity
                        // Only rows whose itemStyle is 9 and that have a non-blank city name start
                        // navigation. Every other row does nothing.
                        if (data.itemStyle == 9) {
                            if (!data.cityName.isNullOrBlank()) {
                                val cityName = data.cityName!!
                                Intent(this, BindCommunityActivity::class.java).apply {
                                    putExtra("city", cityName)
                                    putExtra(
                                        "city_data", try {
                                            Gson().toJson(mViewModel.mCityList.value)
                                        } catch (e: Exception) {
                                            ""
                                        }
                                    )
                                    // Inside apply, `this` is the Intent, so the activity's result
                                    // launcher is given the fully built intent.
                                    launcher.launch(this)
                                }
                            }
                        }
                    }
                }
            }
            else->{ //开门页
                (activity as OpenDoorActivity).run {
                    if (this.sortAdapter.data.size > position) {
                        try {
                            Logger2.log("setOnItemClickListener------------->openDoorAgain")
                            var openDoor = this.sortAdapter.data[position] as DeviceEntity
                            // The device id is stored on the view model before the open request is
                            // made, so the view model can tell which device was opened last.
                            viewModel.mLastOpenDoorDeviceId = openDoor.deviceId
                            viewModel.openDoor(openDoor.deviceId)
                            //开门成功，显示广告弹窗
                            if (viewModel.mOpenDoorAdContent.picture.isNullOrBlank()) { //没有广告，显示默认弹窗
                                showFallback()
                            } else {
                                dialog.show(supportFragmentManager, "show")
                                viewModel.startCountDown()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}

/*
 * Settings screen drawn with Compose, offering a change-password entry, an account-closing entry
 * that uses CloseAccountAction, and a delete button that opens a confirmation dialog. The
 * overridden Content draws SettingScreen, while onCreate installs a composition that only calls
 * applySystemBarsContainer with light status and navigation bars. The delete dialog is built on
 * the first tap of the delete button and kept in deleteDialog, so later taps show the same
 * instance. Its cancel and confirm buttons get listeners that are handed the dialog, and for
 * confirm also the activity.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.DataBindingUtil
import com.base.jetpackmvvm.base.BaseApp
import com.base.jetpackmvvm.base.compose.BaseActivity
import app.ui.compose2.CitySelectClickListener
import app.ui.compose2.ClickActionListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import belteNia.dcloud.R
import belteNia.dcloud.databinding.DialogDeleteBinding
import theme.AppColors
import widget.BackTitleBar
import app.button.showIconTitleCard
import app.button.PaddedDivider

class SettingActivity: BaseActivity() {

    @Composable
    override fun Content() {
        SettingScreen()
    }

    /**
     * Null until the delete button is first tapped, then holds the built dialog so later taps
     * reuse it instead of inflating another.
     */
    var deleteDialog: MaterialDialog? = null

    @Composable
    fun SettingScreen() {
        Column(modifier = Modifier.fillMaxSize()) {
            // Back in the title bar goes through onBackPressed, the same handling as the system
            // back key.
            BackTitleBar(
                title = stringResource(id = R.string.mine_setting),
                onBackClick = {
                    onBackPressed()
                }
            )
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface)) {
                // The positional 0 is passed as given to showIconTitleCard for both entries.
                showIconTitleCard(
                    title = stringResource(id = R.string.modify_pwd),
                    0,
                    onClick = {
                        startActivity(Intent(this@SettingActivity, ModifyPwdActivity::class.java).apply {
                            putExtra("modify_type", 1)
                        })
                    }
                )
                PaddedDivider()

                // 注销账号，跳转到 H5 页面实现注销能力
                showIconTitleCard(
                    title = stringResource(id = R.string.close_account),
                    0,
                    onClick = CloseAccountAction
                )

                PaddedDivider(
                    top = 9.dp
                )

                // 创建一个经过适当样式设置的文本居中按钮
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The null check means the dialog, binding and listeners are set up once;
                        // every later tap only calls show on the stored dialog.
                        if (deleteDialog == null) {
                            deleteDialog = MaterialDialog(this@SettingActivity)
                            // Inflated with no parent and not attached, because customView below
                            // adds the root view to the dialog.
                            val delBinding = DataBindingUtil.inflate<DialogDeleteBinding>(
                                LayoutInflater.from(this@SettingActivity),
                                R.layout.dialog_delete,
                                null,
                                false
                            )
                            // Inside this apply block, this is the dialog, while
                            // this@SettingActivity names the activity; the listeners below depend
                            // on that distinction.
                            deleteDialog?.apply {
                                // Title and body text are filled in before the view is handed to
                                // customView.
                                delBinding.mTvTitle.text =
                                    BaseApp.mContext.getString(R.string.delete_title)
                                delBinding.mTvContent.text =
                                    BaseApp.mContext.getString(R.string.delete_tip)
                                // 设置对话框的自定义内容视图
                                customView(view = delBinding.root, noVerticalPadding = true)
                                // 将对话框绑定到当前页面
                                lifecycleOwner(this@SettingActivity)
                                // The cancel listener is built from the dialog and the value 2.
                                delBinding.mTvCancel.setOnClickListener(
                                    ClickActionListener(
                                        this,
                                        2
                                    )
                                )
                                // The confirm listener receives both the activity and the dialog.
                                delBinding.mTvSure.setOnClickListener(
                                    CitySelectClickListener(
                                        this@SettingActivity,
                                        this
                                    )
                                )
                                // show is called here only for the first build; the else branch
                                // shows the stored dialog on every later tap.
                                show()
                            }
                        } else {
                            deleteDialog?.show()
                        }
                    }) {
                    Text(
                        text = stringResource(id = R.string.btn_del),
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        color = AppColors.warning
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Light status bar on the surface colour and light navigation bar on the page
            // background colour.
            applySystemBarsContainer(
                isLightStatusBar = true,
                statusBarColor = AppColors.surface,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.pageBackground
            )
        }
    }
}

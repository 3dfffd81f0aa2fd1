/*
 * Shows a form for a contact name and phone, plus optional street-detail and fixed community
 * fields chosen by launch extras, and hands the result back to the caller. onCreate first copies
 * the launch extras into view-model flags and pre-fills name and phone, then sets the content.
 * Content draws every field from MutableState strings held in MyContactViewModel, so edits made
 * through CustomTextField survive recomposition. The confirm button calls addMyContact, and the
 * screen closes only once saveSuccess reads true on a later recomposition.
 */
package belteNia.dcloud.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import widget.BackTitleBar
import app.button.CustomTextFieldWithOutIconWrapContentHeight
import app.button.FullWidthShadowButton
import app.button.PaddedDivider
import com.base.jetpackmvvm.base.compose.BaseActivity
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.PickContactEntity
import belteNia.dcloud.data.state.MyContactViewModel
import theme.AppColors
import logging.Logger2

class MyContactActivity : BaseActivity() {

    /**
     * Creates the view model on first access, scoped to this activity's ViewModelStore with the
     * default factory, so every getViewModel call returns the same instance.
     */
    private val viewModelLazy: ViewModelLazy<MyContactViewModel> = ViewModelLazy(
        viewModelClass = MyContactViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras })

    @Composable
    override fun Content() {
        val title = stringResource(R.string.title_my_contact)
        BackTitleBar(title, { finish() }, true)

        // Because saveSuccess is read during composition, setResult and finish run as a side
        // effect of the recomposition after it turns true, not inside the button's click handler.
        if (getViewModel().saveSuccess.value) {

            val resultIntent = Intent().apply {
                // 添加需要返回的数据
                putExtra("contact_data", getViewModel().mPickAddressContact.value)
            }
            // The two result codes differ only by isOpenGroup; both results carry the same
            // "contact_data" extra taken from mPickAddressContact.
            if (getViewModel().isOpenGroup) {
                setResult(1006, resultIntent)
            } else {
                setResult(1005, resultIntent)
            }

            finish()

        }

        // The name is capped at 10 characters by CustomTextField's truncation, so typing a
        // 12-character name keeps only the first 10.
        CustomTextField(
            getViewModel().addressName,
            stringResource(R.string.title_contact_user_name),
            stringResource(R.string.edit_name_hint),
            maxLength = 10
        ) {
            //không xử lý click sự kiện
        }

        // The phone keyboard only changes the input method; the 11-character cap is the only limit
        // applied here.
        CustomTextField(
            getViewModel().addressPhone,
            stringResource(R.string.title_contact_phone),
            stringResource(R.string.edit_phone_hint),
            keyboardType = KeyboardType.Phone,
            maxLength = 11
        ) {
            //không xử lý click sự kiện
        }

        // Shown only when the activity was launched with need_street_info true, and it has an
        // empty label and hint.
        if (getViewModel().needStreetInfo) {
            CustomTextField(
                getViewModel().addressDetail,
                "",
                "",
                keyboardType = KeyboardType.Text
            ) {
                //không xử lý click sự kiện
            }
        }

        // In open-group mode the community row is read-only, and addressDetail gets a second
        // field, so with both flags set two rows edit and show the same state.
        if (getViewModel().isOpenGroup) {

            CustomTextField(
                getViewModel().village,
                "所属社区（固定）",
                "",
                keyboardType = KeyboardType.Text,
                readOnly = true,
                onClick = {
                    //不处理  click事件
                }
            )

            CustomTextField(
                getViewModel().addressDetail,
                "",
                "",
                keyboardType = KeyboardType.Text
            ) {
                //不处理  click事件
            }
        }

        // The button only triggers the save; closing is handled by the saveSuccess check above.
        FullWidthShadowButton(
            modifier = Modifier.padding(top = 100.dp),
            text = stringResource(R.string.sure),
            fontWeight = FontWeight.SemiBold, onClick = {
                getViewModel().addMyContact()
            })


    }

    /**
     * 自定义 TextField
     * @param content MutableState<String> 内容
     * @param clickable Boolean 是否是 click 事件的进入
     * @param onClick () -> Unit 点击时的事件
     */
    @Composable
    fun CustomTextField(
        content: MutableState<String>,
        text:String,
        hint: String,
        keyboardType: KeyboardType = KeyboardType.Text,
        clickable: Boolean = false,
        readOnly: Boolean = false,
        maxLength: Int = 100,
        onClick: () -> Unit
    ){

        // Each row has a label on the left and a value on the right, followed by a divider. No
        // call in Content passes clickable, so every row shown here uses the text-input branch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            //名称
            Text(
                text = text,
                color = AppColors.textPrimary,
                fontSize = 16.sp,
            )

            // The clickable variant only displays the value: the whole value area takes the tap,
            // and indication is null, so no ripple appears.
            if (clickable) {
                //可以触
                val interactionSource = remember { MutableInteractionSource() }
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // A blank value, including whitespace only such as "  ", shows the hint in the
                    // hint colour instead.
                    Text(
                        text = content.value.ifBlank { hint },
                        color = if (content.value.isBlank()) AppColors.textHint else AppColors.textPrimary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (clickable) {
                        Icon(
                            painter = painterResource(R.drawable.arrow_right),
                            contentDescription = null,
                            tint = AppColors.iconTint,
                        )
                    }
                }
            } else {
                //edt 输入的值
                CustomTextFieldWithOutIconWrapContentHeight(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    content = content,
                    hint = hint,
                    keyboardType = keyboardType,
                    onValueChange = {
                        Logger2.log("" + this)
                    },
                    textStyle = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    hintStyle = LocalTextStyle.current.copy(
                        color = AppColors.textHint,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    ),
                    singleLine = true,
                    readOnly =readOnly,
                    onContentChange = {
                        // 超出最大长度时截断
                        if (it.length > maxLength) {
                            // onValueChange only logs, so the state is written here. Length is
                            // counted in UTF-16 chars: with maxLength 11, a pasted 13-digit number
                            // keeps its first 11 digits.
                            content.value = it.substring(0, maxLength)
                        } else {
                            content.value = it
                        }
                    }
                )


            }

        }

        // 底部分割线
        PaddedDivider(thickness = 1.dp)
    }

    /**
     * Reading viewModelLazy.value creates the view model on the first call and returns the cached
     * instance after that.
     */
    private fun getViewModel(): MyContactViewModel {
        return viewModelLazy.value
    }


    /**
     * Runs on every creation, including recreation, so the extras below are applied again each
     * time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 可空解析
        val myContactExtra: PickContactEntity? =
            intent.getParcelableExtra<PickContactEntity>("contact_data")
        // A missing or false extra leaves isOpenGroup at whatever value the view model already
        // holds, and this code only ever sets it to true.
        if (intent.getBooleanExtra("is_open_buy", false)) {
            getViewModel().isOpenGroup = true
        }

        // Like is_open_buy, needStreetInfo can only be switched on here, never reset to false.
        val needStreetInfo = intent.getBooleanExtra("need_street_info", false)
        if (needStreetInfo) {
            getViewModel().needStreetInfo = needStreetInfo
        }

        // Called before the extra is applied, so the name and phone from the launch extra are
        // written afterwards in this method.
        getViewModel().getGroupBuyContact()
        if (myContactExtra != null) {

            // A null userName or mobile becomes "", so the field shows its hint. On recreation
            // this pre-fill runs again and replaces any name or phone the user had edited.
            getViewModel().addressName.value = myContactExtra.userName ?: ""
            getViewModel().addressPhone.value = myContactExtra.mobile ?: ""

        }

        // Sets up light status and navigation bars with the app's system bar colour for this
        // screen.
        setContent {
            applySystemBarsContainer(
                isLightStatusBar = true,
                statusBarColor = AppColors.systemBarColor,
                isLightNavigationBar = true,
                navigationBarColor = AppColors.systemBarColor
            )
        }
    }
}

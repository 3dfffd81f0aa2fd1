/*
 * Lays out a labelled input row inside an existing ConstraintLayout: the title is pinned to the
 * start, the subtitle to the end, and the text field's end is linked to the subtitle's start, all
 * centred vertically. The field shows and edits the shared state string, and each new value is
 * written back through SetStateTextCallback. Invoke it only from within the layout's content,
 * because constrainAs needs the ConstraintLayoutScope passed in.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.AppColors
import app.button.WrappingTextField

internal class ContentLayoutComposable(
    private val scope: ConstraintLayoutScope,
    private val state:MutableState<String>,
    private val title:String,
    private val subtitle:String,
    private val hint:String,
    private val keyboardType:KeyboardType,
    private val readOnly:Boolean
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Creates three references; the destructuring order only binds names, and each
            // reference is used exactly once below.
            val (titleElt, inputElt, subtitleElt) = scope.createRefs()
            Text(title, Modifier.constrainAs(titleElt, constrainStartTopBottom), color = AppColors.primaryText
                ,fontSize=16.sp
            )
            // A blank subtitle gets no start padding, so an empty label leaves no extra gap before
            // the field.
            Text(subtitle, Modifier.padding(start = if (subtitle.isBlank()) 0.dp else 2.dp)
                .constrainAs(subtitleElt, constrainEndTopBottom), color = AppColors.primaryText
                ,fontSize=14.sp
            )
            WrappingTextField(
                Modifier.wrapContentWidth()
                    .constrainAs(inputElt, remember(subtitleElt) { ConstrainEndToRefStart(subtitleElt) }),
                state,
                hint,
                keyboardType,
                logTextInputChange,
                textStyle= TextStyle.Default.copy(
                    color = AppColors.primaryText,
                    fontSize=14.sp,
                    textAlign= TextAlign.End
                ),
                placeholderStyle=LocalTextStyle.current.copy(
                    color = AppColors.secondaryText,
                    fontSize=14.sp,
                    textAlign= TextAlign.End,
                ),
                readOnly=readOnly,
                onValueChange=remember(state) { SetStateTextCallback(state) }
            )
        }
    }
}

/*
 * Draws one step of a refund timeline inside a shared ConstraintLayout scope, with a status icon
 * column on the left and the status text to its right. Each invoke resets the scope, creates two
 * references and constrains them against each other through ImageConstraints and
 * DescriptionConstraints. The scope's helper hash is compared before and after the content is
 * built, and onLayoutChanged runs only when it differs. The suppression lets this file use scope
 * members that are hidden outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package belteNia.dcloud.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import belteNia.dcloud.R
import belteNia.dcloud.data.bean.AfterSaleItem
import theme.AppColors
import app.button.DashedLine

//退款流程中的一个步骤的view
class RefundStatusContent(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val statusIndex: Int,
    private val last: Boolean,
    private val item: AfterSaleItem,
) {
    @Composable
    operator fun invoke() {
        // The hash is captured before the reset so it can be compared with the hash this pass
        // produces.
        val previousHash = scope.helpersHashCode
        // Clears references and helpers from an earlier composition so createRefs starts fresh.
        scope.reset()
        with(scope) {
            val (icon, desc) = createRefs()
            // Status icon column, stretched down to the bottom of the description
            Column(
                modifier = Modifier.wrapContentWidth().constrainAs(icon, remember(desc) { ImageConstraints(desc) }),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(
                        if (statusIndex == 0) {
                            R.mipmap.current_node
                        } else {
                            R.mipmap.passed_node
                        },
                    ),
                    contentDescription = null,
                )
                // The last step leaves out the dashed connector, so the timeline ends at its final
                // icon.
                if (!last) {
                    // weight(1f) gives the dashed line the column's remaining height below the
                    // image, and that height reaches the description's bottom.
                    DashedLine(
                        Modifier.align(Alignment.CenterHorizontally).wrapContentWidth().weight(1f),
                    )
                }
            }
            // Each constraint object is remembered per reference, so recompositions reuse it
            // unless the reference changes.
            Column(
                modifier = Modifier.constrainAs(desc, remember(icon) { DescriptionConstraints(icon) }),
            ) {
                // For example, status "Approved" and time "T" give "Approved T".
                val text = item.approvalStatus + ' ' + item.createTime
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.titleText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = item.approvalDesc,
                    modifier = Modifier.padding(top = 5.dp, bottom = 20.dp).fillMaxWidth(),
                    color = AppColors.descriptionText,
                    fontSize = 14.sp,
                )
            }
        }
        // An unchanged hash skips the callback, so a stable layout does not trigger extra work.
        if (previousHash != scope.helpersHashCode) {
            onLayoutChanged.invoke()
        }
    }

}

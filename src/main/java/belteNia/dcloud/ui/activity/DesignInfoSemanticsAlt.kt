/*
 * Behaves the same as DesignInfoSemantics: invoking it on a semantics receiver attaches the
 * supplied measurer through setDesignInfoProvider.
 */
package belteNia.dcloud.ui.activity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoSemanticsAlt(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}

/*
 * Wraps a ConstraintLayout Measurer as a semantics block that registers it through
 * setDesignInfoProvider each time the semantics receiver is configured.
 */
package app.button

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoSemantics2(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        setDesignInfoProvider(receiver, measurer)
    }
}

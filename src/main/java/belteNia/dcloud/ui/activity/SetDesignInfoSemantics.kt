package belteNia.dcloud.ui.activity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Semantics block that registers the given ConstraintLayout Measurer as the node's design info
 * provider, exposing its layout details through semantics.
 */
internal class SetDesignInfoSemantics(private val measurer:Measurer): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(prop:SemanticsPropertyReceiver) {
        prop.setDesignInfoProvider(measurer)
    }
}

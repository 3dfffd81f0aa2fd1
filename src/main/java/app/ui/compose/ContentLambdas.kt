/*
 * Holds one process-wide ComposableLambda built from ContentLambda.instance, with a fixed key and
 * tracking turned off.
 */
package app.ui.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentLambdas {
    @JvmField
    var contentLambda: ComposableLambda =
        composableLambdaInstance(1247391825, false, ContentLambda.instance)
}

/*
 * Holds two shared composable lambda instances, one around EmptyStateLambda and one around
 * EmptyStateAltLambda, each with its own fixed key and tracked set to false.
 */
package app.pay.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder {
    /**
     * Made on first access of the object, so every reader gets the same instance.
     */
    val emptyStateLambda: ComposableLambda = composableLambdaInstance(
        key = 909368453,
        tracked = false,
        block = EmptyStateLambda
    )
    val emptyStateAltLambda: ComposableLambda = composableLambdaInstance(
        key = 516900718,
        tracked = false,
        block = EmptyStateAltLambda
    )
}

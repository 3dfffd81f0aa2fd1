package groupbuy.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * This is a var, so assigning a new value changes the placeholder for every later reader.
 */
var placeholderContent: ComposableLambda = composableLambdaInstance(
    -550061092,
    false,
    EmptyPlaceholderContent
)

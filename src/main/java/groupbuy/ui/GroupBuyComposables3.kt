/*
 * Reassignable top-level lazy-item composable that by default renders EmptyPlaceholderContent with
 * its receiver scope.
 */
package groupbuy.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

var placeholderContent: @Composable LazyItemScope.() -> Unit = { EmptyPlaceholderContent(this) }

/*
 * Opens the given bottom drawer fully, suspending while its expand animation runs.
 */
package app.pay.ui

import androidx.compose.material.BottomDrawerState

suspend fun BottomDrawerExpander(drawerState: BottomDrawerState) {
    drawerState.expand()
}

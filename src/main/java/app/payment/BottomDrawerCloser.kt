package app.payment

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
suspend fun BottomDrawerCloser(drawerState: BottomDrawerState) {
    // Suspends the caller until close() finishes, so call it from a coroutine.
    drawerState.close()
}

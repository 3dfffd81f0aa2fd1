/*
 * Builds a click modifier that stores this address in SelectedAddrManager on tap, then keeps the
 * click disabled until a coroutine clears the flag 300 ms later. The remembered boolean is both
 * the enabled switch and the LaunchedEffect key, so setting it true in onClick restarts the
 * effect, which waits and resets it.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import logging.Logger2
import app.util2.DelayHelper
import belteNia.dcloud.data.bean.UserAddress

class AddressClickModifier(private val address: UserAddress) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val addressDebounce = remember { mutableStateOf(false) }
        // Re-enables the click shortly after it has been triggered
        LaunchedEffect(readToggle(addressDebounce)) {
            if (readToggle(addressDebounce)) {
                DelayHelper.delay(300L)
                addressDebounce.value = !readToggle(addressDebounce)
            }
        }
        // Chains onto the caller's modifier, so modifiers set before it are kept, and shows no
        // ripple.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = !readToggle(addressDebounce),
            onClick = {
                addressDebounce.value = true
                Logger2.log("select a address=${address.id}")
                SelectedAddrManager.address = address
            }
        )
    }

    companion object {
        fun readToggle(state: MutableState<Boolean>): Boolean = state.value
    }
}

/*
 * Wraps a call to AddressItem, with a captured address and selection flag, as a function of a
 * Composer and an Int so it can be kept and run later. invoke forwards the composer with
 * changeBits plus its lowest bit set.
 */
package app.pay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function2
import belteNia.dcloud.data.bean.UserAddress

class AddressItemLambda(
    val changeBits: Int,
    changeBits2: Int,
    val address: UserAddress,
    val selected: Boolean
) : Function2<Composer?, Int, Unit> {
    // Re-runs AddressItem with the captured arguments when its scope recomposes
    private val content: @Composable () -> Unit = { AddressItem(address, selected) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer?, p2: Int) {
        (content as Function2<Composer?, Int, Unit>).invoke(p1, changeBits or 1)
    }
}

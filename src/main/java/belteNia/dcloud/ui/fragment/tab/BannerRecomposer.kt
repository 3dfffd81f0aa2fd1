/*
 * Calls MineFrg.MessageIcon with the stored flag ORed with 1; the incoming int is ignored.
 */
package belteNia.dcloud.ui.fragment.tab

import androidx.compose.runtime.Composer

/** Recomposes MineFrg.MessageIcon. */
class BannerRecomposer(private val flag: Int, private val frg: MineFrg) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, f: Int) { frg.MessageIcon(c, flag or 0b1) }
}

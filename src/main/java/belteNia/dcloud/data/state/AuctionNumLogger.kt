/*
 * Logs each auction count it receives and changes no state.
 */
package belteNia.dcloud.data.state

import logging.Logger2

object AuctionNumLogger : (Int) -> Unit {
    override fun invoke(num: Int) {
        Logger2.log("------>auction num:$num")
    }
}

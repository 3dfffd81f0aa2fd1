package belteNia.dcloud.ui.activity

import logging.Logger2

/**
 * Passes each text value received straight to Logger2.log.
 */
internal val logTextInputChange:(String)->Unit =
    object :(String)->Unit{
        override fun invoke(textInputValue: String) {
            Logger2.log("${textInputValue}")
        }
    }

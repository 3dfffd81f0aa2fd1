/*
 * Exposes the App's shared view models, reading each one once on first access.
 */
package app.startup

import belteNia.dcloud.app.App
import belteNia.dcloud.data.event.EventViewModel
import belteNia.dcloud.data.state.AppViewModel

object ViewModels {
    val appViewModel: AppViewModel by lazy { App.appViewModel }
    val eventViewModel: EventViewModel by lazy { App.eventViewModel }
}

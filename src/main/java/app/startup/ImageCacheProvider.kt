package app.startup

import belteNia.dcloud.app.App

class ImageCacheProvider(private val app: App) : () -> Any? {
    override fun invoke(): Any? = y.b.a_2(app).run {
        // All builder fields are set before a() builds the result.
        b = 0.25
        a()
    }
}

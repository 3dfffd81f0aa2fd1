package app.startup

import kotlin.io.FilesKt
import belteNia.dcloud.app.App
import app.sink.a0_2

class DiskCacheProvider(private val app: App) : () -> Any? {
    override fun invoke(): Any? = s.a_2.a_3().apply {
        a = a0_2.a_2.b(FilesKt.a(app.filesDir))
        c = 0.0
        // 512 * 1024 * 1024 = 536,870,912 bytes, computed as a Long.
        f = 512L*1024*1024
    }.a()
}

package app.startup

import j8.m
import j8.w_2

object RequestDispatcherProvider : () -> Any? {
    override fun invoke(): Any? {
        val dispatcher = m().apply {
            synchronized(this) {}
            // a is written under the dispatcher's monitor before c() runs.
            synchronized(this) { a = 64 }
            c()
        }
        return w_2(w_2.a_2().let { b -> b.a = dispatcher; b })
    }
}

// Stand-in for LoadSir's Transport: fills a callback's view (texts, colours) before it shows.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

fun interface Transport {
    fun order(context: Context?, view: View?)
}

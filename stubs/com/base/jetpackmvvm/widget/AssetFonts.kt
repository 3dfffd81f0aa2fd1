// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.widget

import android.content.Context
import android.graphics.Typeface

/** Typefaces read once from the app's assets; a font that can't be read gives the default. */
internal object AssetFonts {
    private val cache = HashMap<String, Typeface>()

    fun get(context: Context, path: String): Typeface = cache.getOrPut(path) {
        try {
            Typeface.createFromAsset(context.applicationContext.assets, path)
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
    }
}

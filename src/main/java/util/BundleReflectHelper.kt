package util

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflective access to an Intent's extras as they arrived (Intent.mExtras), and to a Bundle's
 * unparcel() and backing map (BaseBundle.mMap), so that a value can be read without going through
 * the typed getters. Looked up on first use; a missing member throws there, inside the caller's
 * try.
 */
object BundleReflectHelper {
    val mExtras: Field by lazy { Intent::class.java.getDeclaredField("mExtras").apply { isAccessible = true } }
    val unparcel: Method by lazy { BaseBundle::class.java.getDeclaredMethod("unparcel").apply { isAccessible = true } }
    val mMap: Field by lazy { BaseBundle::class.java.getDeclaredField("mMap").apply { isAccessible = true } }
}

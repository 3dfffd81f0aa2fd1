// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, only on JitPack, not on
// Maven Central): the outcome of a permission request. Written from the app's calls.
package com.hjq.permissions

interface OnPermissionCallback {
    /** [all] is true when every requested permission was granted. */
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    /** [never] is true when the user chose not to be asked again for some of them. */
    fun onDenied(permissions: MutableList<String>, never: Boolean) {}
}

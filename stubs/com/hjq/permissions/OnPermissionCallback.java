// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, only on JitPack, not on
// Maven Central): the outcome of a permission request. Written from the app's calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when the user chose not to be asked again for some of them. */
    default void onDenied(List<String> permissions, boolean never) {}
}

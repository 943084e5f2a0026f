// Stand-in for com.hjq.permissions.OnPermissionCallback of XXPermissions (not served by Maven
// Central): the answer to XXPermissions.request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * The permissions that are granted; all is true when every requested one is.
     */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /**
     * The permissions that are denied; never is true when one of them may no longer be asked for,
     * so only the settings page can grant it.
     */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}

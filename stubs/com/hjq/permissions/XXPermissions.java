// Stand-in for com.hjq.permissions.XXPermissions (com.github.getActivity:XXPermissions, not served
// by Maven Central): the members the app calls, over Android's own permission APIs. Runtime
// permissions are asked through the activity's ActivityResultRegistry; MANAGE_EXTERNAL_STORAGE is
// the special "all files access" setting from Android 11 on (READ/WRITE_EXTERNAL_STORAGE before).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * The library skips its manifest and target-SDK checks after this; the stand-in makes none.
     */
    public XXPermissions unchecked() {
        return this;
    }

    /**
     * Asks for the permissions that are not granted yet and answers the callback once: onGranted
     * with the granted ones (if any), onDenied with the denied ones (if any). Without an activity
     * to ask from, the missing permissions count as denied.
     */
    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        if (isGranted(context, requested)) {
            callback.onGranted(requested, true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof ComponentActivity)) {
            answer(context, activity, requested, callback);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        List<String> runtime = new ArrayList<>();
        boolean special = false;
        for (String permission : requested) {
            if (isGranted(host, permission)) {
                continue;
            }
            if (isSpecial(permission)) {
                special = true;
            } else if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                runtime.add(permission);
            }
        }
        final boolean askSpecial = special;
        Runnable afterRuntime = () -> {
            if (askSpecial) {
                openSpecialSettings(host, () -> answer(host, host, requested, callback));
            } else {
                answer(host, host, requested, callback);
            }
        };
        if (runtime.isEmpty()) {
            afterRuntime.run();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register(
                "XXPermissions#" + REQUEST_KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    afterRuntime.run();
                });
        launcher[0].launch(runtime.toArray(new String[0]));
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted1(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the settings page where the user can grant the permissions by hand: the "all files
     * access" page for MANAGE_EXTERNAL_STORAGE from Android 11 on, else the app's details page.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isSpecial(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    private static boolean isGranted1(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return isGranted1(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isGranted1(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static void openSpecialSettings(ComponentActivity host, Runnable then) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.fromParts("package", host.getPackageName(), null));
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register(
                "XXPermissions#" + REQUEST_KEYS.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    then.run();
                });
        launcher[0].launch(intent);
    }

    /**
     * A denied runtime permission whose rationale the system no longer offers counts as "never"
     * (the system will not ask again); a special permission is only ever granted in settings.
     */
    private static void answer(Context context, Activity activity, List<String> requested,
                               OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : requested) {
            if (isGranted1(context, permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            if (activity != null && !isSpecial(permission)) {
                String asked = Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, asked)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

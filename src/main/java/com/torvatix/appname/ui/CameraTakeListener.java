/*
 * A callback for a photo capture: success may pass a file and a bitmap, and failure may pass a
 * message.
 */
package com.torvatix.appname.ui;

import android.graphics.Bitmap;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface CameraTakeListener {
    void onSuccess(@Nullable File file, @Nullable Bitmap bitmap);

    void onFail(@Nullable String errorMsg);
}

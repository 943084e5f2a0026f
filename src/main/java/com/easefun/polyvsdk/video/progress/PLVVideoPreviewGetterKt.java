/*
 * Holds constant settings for the video preview getter: a log tag, an interval, and a 160 by 90
 * (16:9) preview size.
 */
package com.easefun.polyvsdk.video.progress;

import org.jetbrains.annotations.NotNull;

public final class PLVVideoPreviewGetterKt {
    @NotNull
    public static final String TAG = "PLVVideoPreviewGetter";
    public static final int PREVIEW_INTERVAL = 50;
    public static final int PREVIEW_WIDTH = 160;
    public static final int PREVIEW_HEIGHT = 90;
}

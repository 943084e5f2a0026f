package com.torvatix.appname.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The camera preview surface of the collection details exam screen (activity_collection_details,
 * camera_view_exam).
 */
public class CameraCopyTextureView extends TextureView {
    public CameraCopyTextureView(Context context) {
        super(context);
    }

    public CameraCopyTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraCopyTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * A FrameLayout container that holds logo views laid over the player; its constructors only pass
 * through to FrameLayout, and removeAllLogo drops every child it holds.
 */
package com.torvatix.appname.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The logos laid over the player.
 */
public class PolyvPlayerLogoView extends FrameLayout {
    public PolyvPlayerLogoView(Context context) {
        super(context);
    }

    public PolyvPlayerLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvPlayerLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void removeAllLogo() {
        removeAllViews();
    }
}

package com.torvatix.appname.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the unit performance screen (activity_unitperformance_duties, vp_mine_master), paged by
 * the tab layout above it.
 */
public class AnchorViewPager extends ViewPager {
    public AnchorViewPager(Context context) {
        super(context);
    }

    public AnchorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

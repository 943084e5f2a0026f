// Stand-in for com.zhpan.bannerview.BannerViewPager (the zhpan BannerViewPager library, not served by
// Maven Central): the banner view that the layouts declare and the bindings type their banner fields
// with. Only the view itself; its paging API is not here.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BannerViewPager<T> extends RelativeLayout {
    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

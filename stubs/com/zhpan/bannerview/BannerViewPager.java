// Stand-in for com.zhpan.bannerview.BannerViewPager (the zhpan BannerViewPager library, not served by
// Maven Central): the banner view that the layouts declare and the bindings type their banner fields
// with. It pages a BaseBannerAdapter in a ViewPager2; create()/refreshData() hand it the pages, a tap
// on a page goes to the OnPageClickListener, and with auto-play on it moves one page every interval
// while it is attached. Indicators and page transformers of the library are not here.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private int mInterval = 3000;
    /**
     * Nothing here reads this value, so page moves keep ViewPager2's own animation, whereas the
     * library applies this duration to its page scroller.
     */
    private int mScrollDuration = 500;
    private boolean mAutoPlay;
    /**
     * Only stored, since no indicator is drawn here, whereas the library shows or hides its
     * indicator view with this value.
     */
    private int mIndicatorVisibility = View.VISIBLE;

    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getListSize() > 1) {
                // The modulo wraps the last page to 0, so the pager scrolls back across every page
                // to the first, whereas the library loops by default and goes on to the first page
                // in the same direction.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mAdapter.getListSize(), true);
            }
            startLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        RecyclerView pages = (RecyclerView) mViewPager.getChildAt(0);
        pages.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    int position = pages.getChildAdapterPosition(v);
                    if (mOnPageClickListener != null && position != RecyclerView.NO_POSITION && mAdapter != null
                            && mAdapter.getListSize() > 0) {
                        mOnPageClickListener.onPageClick(v, position % mAdapter.getListSize());
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onPause(LifecycleOwner owner) {
                stopLoop();
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                startLoop();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        startLoop();
    }

    public void refreshData(List<? extends T> data) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(data == null ? null : new ArrayList<T>(data));
        if (mViewPager.getAdapter() == null) {
            mViewPager.setAdapter(mAdapter);
        }
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    public List<T> getData() {
        return mAdapter == null ? new ArrayList<>() : mAdapter.getData();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    private void startLoop() {
        removeCallbacks(mLoop);
        if (mAutoPlay && mAdapter != null && mAdapter.getListSize() > 1) {
            postDelayed(mLoop, mInterval);
        }
    }

    private void stopLoop() {
        removeCallbacks(mLoop);
    }

    /**
     * Auto-play stops on detach and does not start again when the view is attached anew, unless
     * create, refreshData or a lifecycle resume restarts it, whereas the library starts its loop
     * again in onAttachedToWindow.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}

/*
 * Adds spacing around the items of a staggered grid. Each item gets half the spacing on both
 * sides, the outer columns get a full spacing at the edge, and rows after the first get spacing on
 * top. Views without staggered layout params keep the offsets passed in.
 */
package com.torvatix.appname.ui.mine.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

/**
 * StaggerItem设置边距
 */
public class StaggerItemDecoration extends RecyclerView.ItemDecoration {



    private int maxSpan;

    private int spacing;

    public StaggerItemDecoration(int spacing, int maxSpan){
        this.spacing=spacing;
        this.maxSpan=maxSpan;

    }



    @Override
    public void getItemOffsets(@NotNull Rect outRect, View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {

        if(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            int position = parent.getChildAdapterPosition(view);

            int spanIndex = layoutParams.getSpanIndex();

            outRect.left=spacing/2;

            outRect.right=spacing/2;

            // Adapter positions below maxSpan are treated as the first row, so they get no top
            // gap; with maxSpan 3, positions 0 to 2 get top 0.
            if(position<maxSpan){
                outRect.top=0;
            }else{
                outRect.top=spacing;
            }

            //左侧
            if(spanIndex==0){
                // The integer halves are added, so an odd spacing loses a pixel: spacing 5 gives 2
                // per inner side and 4 at the edge.
                outRect.left=spacing/2+spacing/2;
            }
            else if(spanIndex==maxSpan-1) {
              outRect.right =spacing/2+spacing/2;
            }
        }
    }
}

package com.torvatix.appname.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a sectioned grid (section headers span the full width), in dp: gapHorizontal
 * between the cells of a row, gapVertical between rows, and the section's edge paddings left and
 * right of each row and above the first and below the last row of each section. All cells of a
 * row get the same width. Headers get no offsets. A LinearLayoutManager counts as one column.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
    private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: return
        val grid = parent.layoutManager as? GridLayoutManager
        val spanCount = grid?.spanCount ?: 1
        val lookup = grid?.spanSizeLookup
        fun isHeader(pos: Int) = spanCount > 1 && lookup != null && lookup.getSpanSize(pos) == spanCount
        if (isHeader(position)) return

        val density = parent.resources.displayMetrics.density
        val gapH = gapHorizontalDp * density
        val gapV = (gapVerticalDp * density).toInt()
        val edgeH = sectionEdgeHPaddingDp * density
        val edgeV = (sectionEdgeVPaddingDp * density).toInt()

        // The cells of the section this item belongs to, from the header before it to the next.
        var first = position
        while (first > 0 && !isHeader(first - 1)) first--
        var last = position
        while (last < itemCount - 1 && !isHeader(last + 1)) last++
        val index = position - first
        val column = index % spanCount
        val row = index / spanCount
        val lastRow = (last - first) / spanCount

        // Each cell keeps the same share of the row's gaps and edges: left + right is equal for
        // every column, the outer edges are edgeH and neighbours sum to gapH.
        val share = (2 * edgeH + (spanCount - 1) * gapH) / spanCount
        val left = edgeH + column * (gapH - share)
        outRect.left = left.toInt()
        outRect.right = (share - left).toInt()
        outRect.top = if (row == 0) edgeV else gapV
        outRect.bottom = if (row == lastRow) edgeV else 0
    }
}

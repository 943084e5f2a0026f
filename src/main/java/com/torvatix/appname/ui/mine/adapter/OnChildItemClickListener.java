/*
 * Callback for a tapped child video, passing the non-null item and its show type.
 */
package com.torvatix.appname.ui.mine.adapter;

import com.torvatix.appname.ui.mine.bean.ChildrenVideo;

import org.jetbrains.annotations.NotNull;

public interface OnChildItemClickListener {
    void onChildClick(@NotNull ChildrenVideo item, int showType);
}

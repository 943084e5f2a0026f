/*
 * Callback for a tapped switching item, passing the non-null button item, category id and show
 * type.
 */
package com.torvatix.appname.ui.home.adapter;

import com.torvatix.appname.ui.mine.bean.LessonCategoryButtonRes;

import org.jetbrains.annotations.NotNull;

public interface OnSwitchingItemClickListener {
    void onSwitchingItemClick(@NotNull LessonCategoryButtonRes item, @NotNull String categoryId,int showType);
}

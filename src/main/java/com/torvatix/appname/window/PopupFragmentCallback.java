package com.torvatix.appname.window;

import com.torvatix.appname.ui.home.bean.CategoryDropDownList;

import org.jetbrains.annotations.NotNull;

/** Callback for a selected drop-down category
 */
public interface PopupFragmentCallback {
    /**
     * position gives the chosen entry's index alongside its non-null data.
     */
    void onDataSelected(@NotNull CategoryDropDownList data, int position);
}

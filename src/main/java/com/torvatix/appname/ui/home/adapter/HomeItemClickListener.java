/*
 * Callback interface for item and collect taps, each identified by an int id.
 */
package com.torvatix.appname.ui.home.adapter;

public interface HomeItemClickListener {
    void onItemClick(int id);
    void onCollectClick(int id);
}

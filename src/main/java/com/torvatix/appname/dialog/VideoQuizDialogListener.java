/*
 * Callbacks that report whether the user submitted a video quiz or chose to recheck.
 */
package com.torvatix.appname.dialog;

public interface VideoQuizDialogListener {

    void onSubMit();

    void onRecheck();

}

/*
 * A single callback that reports which catalog tab position the user clicked.
 */
package com.torvatix.appname.dialog;

public interface LawsRegulationsListener {

    void onCatalogClick(int tabPosition);

}

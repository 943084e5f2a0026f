/*
 * Closes the fragment's shared button prompt window when the prompt reports a change, and does
 * nothing else.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeApplyIntelLearnDismissListener(private val fragment: HomeFragment) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        fragment.mButtonPromptBoxWindow.dismiss()
    }
}

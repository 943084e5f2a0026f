/*
 * Confirming the prompt just dismisses the fragment's shared button prompt window.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeIntelligentLearningDismissListener(private val fragment: HomeFragment) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        fragment.mButtonPromptBoxWindow.dismiss()
    }
}

package com.torvatix.appname.ui

import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeFragmentObserve7GetRespDataSuccess1Listener(private val fragment: HomeFragment) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        // Only closes mButtonPromptBoxWindow; nothing is requested or opened afterwards.
        fragment.mButtonPromptBoxWindow.dismiss()
    }
}

package com.torvatix.appname.ui

import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeFragmentObserve8GetRespDataSuccess1Listener(private val fragment: HomeFragment) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        // Confirm just closes mButtonPromptBoxWindow; no request or navigation follows.
        fragment.mButtonPromptBoxWindow.dismiss()
    }
}

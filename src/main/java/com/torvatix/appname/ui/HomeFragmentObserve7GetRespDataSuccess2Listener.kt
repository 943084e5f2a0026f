package com.torvatix.appname.ui

import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeFragmentObserve7GetRespDataSuccess2Listener(private val fragment: HomeFragment) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        // Closes the shared prompt window and does nothing else on confirm.
        fragment.mButtonPromptBoxWindow.dismiss()
    }
}

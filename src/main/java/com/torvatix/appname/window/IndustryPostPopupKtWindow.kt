package com.torvatix.appname.window

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The post (job) picker of the certification form, in the Kotlin form of the app's windows: built
 * on the screen's context and the layout it is shown over (the older IndustryPostPopupWindow takes
 * only the context). CertificationInformationActivity only creates it; nothing fills or shows it.
 */
class IndustryPostPopupKtWindow(val context: Context, val parent: ViewGroup) : PopupWindow()

/*
 * On confirmation with a successful stored response, opens ExpertExplainIncisivelyActivity and
 * passes two texts from the home layout plus a tourist flag as extras.
 */
package com.torvatix.appname.ui

import android.content.Intent
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.databinding.FragmentHomeBinding
import com.torvatix.appname.ui.mine.ExpertExplainIncisivelyActivity
import com.torvatix.appname.window.ButtonPromptBoxWindow

class HomeExpertLecturesPromptListener(
    private val response: BaseResp<Any>,
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        if (response.success) {

                // Both texts are read from the binding at tap time, so they show what the views
                // display then. mBind must be a FragmentHomeBinding or the cast throws, and
                // isTourist is always sent as false.
                fragment.startActivity(
                    Intent(
                        fragment.mContext,
                        ExpertExplainIncisivelyActivity::class.java
                    ).putExtra(
                        "titleName",
                        (fragment.mBind as FragmentHomeBinding).includeFireFacilities.tvExpertLectures.text.toString()
                    )
                        .putExtra(
                            "leftName",
                            (fragment.mBind as FragmentHomeBinding).etType.text.toString()
                        )
                        .putExtra("isTourist", false)
                )

        }
    }
}

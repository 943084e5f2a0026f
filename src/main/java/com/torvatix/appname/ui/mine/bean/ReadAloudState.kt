/*
 * Mutable read-aloud status whose defaults mean idle, with no list position or message chosen.
 */
package com.torvatix.appname.ui.mine.bean

import androidx.recyclerview.widget.RecyclerView

data class ReadAloudState(
    var isReading: Boolean = false,
    var position: Int = RecyclerView.NO_POSITION,
    var currentMessageIndex: Int = -1,
    var progress: Float = 0f
)

/*
 * Represents one answer option as a multi-item list entry. itemType picks its view type, and the
 * var flags and fields hold selection state.
 */
package com.torvatix.appname.ui.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class Answer(
    val answerName: String,
    val id: Int,
    var isAnswer: Boolean,
    val questionLibraryId: Int,
    var isChoice: Boolean = false,
    var isChecked:Boolean = false,
    var label:String = "",
    var mode:String = "",
    override val itemType: Int
) : MultiItemEntity, Serializable

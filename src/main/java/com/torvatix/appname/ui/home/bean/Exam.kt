/*
 * Holds one exam question with its answers and the user's answer; Serializable so instances can go
 * through Java serialization.
 */
package com.torvatix.appname.ui.home.bean

import com.google.gson.annotations.JsonAdapter
import com.torvatix.appname.utils.BooleanAsIntAdapter
import java.io.Serializable

/**
 * isFavorite and userAnswer are var, so they can change after parsing; BooleanAsIntAdapter handles
 * isFavorite's Gson conversion.
 */
data class Exam (
    val analytic: String,
    val answer: List<Answer>,
    val examId: Int,
    @JsonAdapter(BooleanAsIntAdapter::class)
    var isFavorite: Boolean,
    val polyvVid: String,
    val question: String,
    val result: Int,
    val type: Int,
    val typeTitle: String,
    var userAnswer: String,
    val userAnswerTxt: String
):Serializable

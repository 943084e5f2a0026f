/*
 * Immutable record bundling counts, point values and settings, with its attempts nested as
 * IntelligentExam values in examList; ztcode and ztyears are typed Any, so callers must check
 * their runtime type before use.
 */
package com.torvatix.appname.ui.home.bean

/**
 * Generated equals and hashCode compare examList element by element, so two instances match only
 * when every nested IntelligentExam also matches.
 */
data class IntelligentExamList(
    val batch: Int,
    val category: Int,
    val createDate: String,
    val ddxtpoint: Double,
    val dxtcount: Int,
    val dxtpoint: Double,
    val examBasicQuestion: Int,
    val examDifficult: Int,
    val examEasy: Int,
    val examList: List<IntelligentExam>,
    val examMedium: Int,
    val examNationalError: Int,
    val examPersonalError: Int,
    val examTime: Int,
    val examTimeDelay: Int,
    val examType: Int,
    val fxtcount: Int,
    val id: Int,
    val isSmartStudent: Boolean,
    val jdtcount: Int,
    val learnMode: Int,
    val lessonId: Int,
    val name: String,
    val passPoint: Int,
    val pdtcount: Int,
    val pdtpoint: Double,
    val status: Int,
    val tktcount: Int,
    val tktpoint: Double,
    val totalPoint: Int,
    val type: Int,
    val wdtpoint: Double,
    val zjindex1: Int,
    val zjindex2: Int,
    val ztcode: Any,
    val ztyears: Any
)

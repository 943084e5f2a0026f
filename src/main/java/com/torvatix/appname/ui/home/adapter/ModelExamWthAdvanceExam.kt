/*
 * Holds one exam configuration together with its Exam list as an immutable value with no behaviour
 * of its own.
 */
package com.torvatix.appname.ui.home.adapter

/**
 * As a data class, equality, hashCode, toString and copy cover every constructor property,
 * examList included; fields typed Any have no static type, so readers must check or cast them.
 */
data class ModelExamWthAdvanceExam(
    val batch: Int,
    val category: Int,
    val createDate: String,
    val ddxtpoint: Double,
    val dxtcount: Int,
    val dxtpoint: Double,
    val examBasicQuestion: Any,
    val examDifficult: Any,
    val examEasy: Any,
    val examList: List<Exam>,
    val examMedium: Any,
    val examNationalError: Any,
    val examPersonalError: Any,
    val examTime: Int,
    val examTimeDelay: Int,
    val examType: Int,
    val fxtcount: Int,
    val id: Any,
    val isSmartStudent: Boolean,
    val jdtcount: Int,
    val learnMode: Int,
    val lessonId: Any,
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

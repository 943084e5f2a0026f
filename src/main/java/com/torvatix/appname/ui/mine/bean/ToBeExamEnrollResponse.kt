/*
 * Holds one exam enrollment record: the enrollment and exam time windows as plain strings, the
 * place and procedure, project, station and trade details, and the payment and verification
 * status.
 */
package com.torvatix.appname.ui.mine.bean

import java.io.Serializable

/**
 * All 25 properties are immutable and non-null, and equality compares every one of them;
 * Serializable lets an instance be written whole, so any added property must also be serializable.
 */
data class ToBeExamEnrollResponse(
    val BackgroundImgUrl: String,
    val EnrollBeginTime: String,
    val EnrollEndTime: String,
    val ExamBeginTime: String,
    val ExamEndTime: String,
    val ExamEnrollInfoID: Int,
    val ExamPlace: String,
    val ExamProcedure: String,
    val ExamProjectInfoID: Int,
    val ExamProjectName: String,
    val ExamProjectNotes: String,
    val ExamProjectNumber: String,
    val IdType: Int,
    val IsPay: Int,
    val IsVerification: Boolean,
    val PayAmount: Int,
    val StationCode: String,
    val StationID: Int,
    val StationName: String,
    val StationNotes: String,
    val TradeCode: String,
    val TradeID: Int,
    val TradeName: String,
    val TradeNotes: String,
    val TypeName: String
) : Serializable

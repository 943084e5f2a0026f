package com.torvatix.appname.ui.home.bean

/**
 * Payload of ExamPaperExplain (StudentExaminee/GetExamPaperExplain): a paper's explanation, shaped
 * like the other explanation payloads beside it (ExplainResponse, ExamItemsBeanResponse).
 */
data class ExamPaperExplainResponse(
    val Content: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val CreateUserName: Any,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsHtml: Boolean,
    val IsRelation: Boolean,
    val OrganizationInfoID: Int,
    val OrganizationInfoName: Any,
    val Remarks: String,
    val Title: String
)

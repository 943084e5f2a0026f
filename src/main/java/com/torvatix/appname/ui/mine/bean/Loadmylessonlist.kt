/*
 * Holds one enrolled-lesson record for a user, with its enrollment, school, lesson, payment and
 * invoice details, as an immutable set of text values.
 */
package com.torvatix.appname.ui.mine.bean

/**
 * Every property is a non-null String with no default, so each value must be supplied when
 * constructing; statuses and totals are kept as text. Equality compares all properties.
 */
data class Loadmylessonlist (
    val enrollid: String, //注册编号
    val enrollparenttradeid: String,
    val enrolltime: String, //注册时间
    val enroollchannel: String, //注册渠道
    val ep_number: String,

    val inv_status: String, //发票状态
    val invoiceid: String,
    val invoicetpye: String,	 //发票类型
    val iselectronic: String,	 //电子纸质
    val issuertype: String,

    val kpstatus: String, //开票状态
    val lesson_name: String,   //课程名称
    val lessondetailid: String,
    val lessonid: String,
    val memberid: String,
    val mobilephone: String,
    val name: String,

    val paymentstatus: String, //支付状态，付款状态
    val pdfadress: String,	  //发票地址
    val receiptneed: String,
    val receiptsrc: String,
    val school_name: String,  //学校名称

    val schoolid: String,
    val schoolinvoiceid:String,
    val subclasstype: String,  //课程类型
    val totalreceipt: String,	 //总票据
    val tradeno: String,

    val userid: String
)

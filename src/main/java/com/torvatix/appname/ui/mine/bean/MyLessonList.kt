/*
 * Holds one lesson enrollment record with its payment and invoice details as a read-only value.
 * Java object serialization can write and restore the whole record because it implements
 * Serializable and every property is an Int, String, Double or Boolean.
 */
package com.torvatix.appname.ui.mine.bean

import java.io.Serializable

/**
 * As a data class, equals and hashCode compare every constructor property, so two records with the
 * same enrollId but a different invoiceStatus are unequal. Changing any value means building a new
 * record with copy.
 */
data class MyLessonList(
    val enrollId: Int,                           // 记录ID
    val enrollParentTradeId: Int,               // 父级订单ID
    val enrollTime: String,                     // 记录时间
    val enroollChannel: Int,                    // 记录渠道
    val invoiceId: Int,                         // 发票ID
    val invoiceStatus: Int,                     // 发票状态
    val invoiceTpye: Int,                       // 开票类型
    val isSuerType: Int,
    val iselectronic: Int,                      // 是否电子发票
    val kpstatus: Int,                          // 开票状态
    val lessonDetailId: Int,                    // 课程详情ID
    val lessonId: Int,                          // 课程ID
    val lessonName: String,                     // 课程名称
    val memberId: Int,                          // 用户ID
    val mobilePhone: String,                    // 手机号
    val name: String,                           // 姓名
    val paymentStatus: Int,                     // 支付状态
    val pdfAdress: String,                      // 发票PDF地址
    val planNumber: String,                     // 计划编号
    val receiptNeed: Double,                    // 需要金额
    val receiptSrc: Int,                        // 开票来源
    val schoolId: Int,                          // 学校ID
    val schoolInvoiceId: Int,                   // 学校发票ID
    val schoolName: String,                     // 学校名称
    val subClassType: Int,                      // 子班类型
    val totalReceipt: Double,                   // 总收据
    val tradeNo: String,                        // 订单编号
    val userId: Int,                            // 用户id
    val isAllowChangeInvoice: Boolean
) : Serializable

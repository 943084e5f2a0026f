package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.EnrollCheck
import com.torvatix.appname.ui.mine.bean.CreateSelfTestExPaper
import com.torvatix.appname.ui.mine.bean.EnrollNewBatch
import com.torvatix.appname.ui.mine.bean.EnrollPersonal
import com.torvatix.appname.ui.mine.bean.InvoiceRise
import com.torvatix.appname.ui.mine.repo.MineRepo
import okhttp3.RequestBody

/**
 * repo and every state holder below are lateinit, so each must be assigned before any method here
 * runs; reading one earlier throws UninitializedPropertyAccessException.
 */
class MineViewModel : BaseViewModel() {

    /**
     * 仓库
     */
    private lateinit var repo: MineRepo

    /**
     * 注销/封禁考试系统账号
     */
    private lateinit var mDeleteStudentExamineeAccount: RespStateData<Any>

    /**
     * 报名校验
     */
    private lateinit var mEnrollCheck: RespStateData<EnrollCheck>

    /**
     * 教职员工手机号验重
     */
    private lateinit var mCheckStaffTeacherPhone: RespStateData<Any>

    /**
     * 发票抬头，申请发票 取消发票 修改发票信息
     */
    private lateinit var mApplyInvoiceRise: RespStateData<InvoiceRise>

    /**
     * 删除测试记录
     */
    private lateinit var mDelSelfTestResult: RespStateData<Any>

    /**
     * 生成试卷
     */
    private lateinit var mCreateSelfTestExPaper: RespStateData<CreateSelfTestExPaper>

    /**
     * 新生报名-个人信息
     */
    private lateinit var mEnrollPersonal: RespStateData<EnrollPersonal>

    /**
     * 报名新的批次
     */
    private lateinit var mEnrollNewBatch: RespStateData<EnrollNewBatch>

    /**
     * 发票抬头，申请发票
     */
    fun applyInvoiceRise(body:RequestBody) {
        launch {
            repo.applyInvoiceRise(body,mApplyInvoiceRise)
        }
    }

    /**
     * 发票抬头，取消发票  修改发票信息
     */
    fun cancelAndChangeInvoiceRise(body:RequestBody) {
        launch {
            // This shares mApplyInvoiceRise with applyInvoiceRise, so observers of that holder get
            // results from both calls and cannot tell which call produced them.
            repo.cancelAndChangeInvoiceRise(body,mApplyInvoiceRise)
        }
    }

    /**
     * 教职员工手机号验重
     */
    fun checkStaffTeacherPhone(phone:String,userId:String) {
        launch {
            repo.checkStaffTeacherPhone(phone,userId,mCheckStaffTeacherPhone)
        }
    }

    /**
     * 生成试卷
     */
    fun createSelfTestExPaper(ifAll:String,leave:String,lessonIds:String,lessonId:String,orderId:String,planId:String,quesTypes:String) {
        launch {
            // All arguments are Strings passed by position, so a swapped pair still compiles; the
            // order must match the repo signature exactly.
            repo.createSelfTestExPaper(ifAll,leave,lessonIds,lessonId,orderId,planId,quesTypes,mCreateSelfTestExPaper)
        }
    }

    /**
     * 删除测试记录
     */
    fun delSelfTestResult(expaperId:String, planId:String) {
        launch {
            repo.delSelfTestResult(expaperId,planId,mDelSelfTestResult)
        }
    }

    /**
     * 注销/封禁考试系统账号
     */
    fun deletedWebUser(body:RequestBody) {
        launch {
            repo.deletedWebUser(body,mDeleteStudentExamineeAccount)
        }
    }

    /**
     * 报名校验
     */
    fun enrollCheck(categoryId:String,professionLevelId:String,classTyped:String,postId:String,industryId:String,
                    schoolId:String,phone:String,professionDirectionId:String,isGdApp:String) {
        launch {
            // All nine arguments are Strings passed by position; they must keep the repo's
            // parameter order, since a mix-up is not caught at compile time.
            repo.enrollCheck(categoryId,professionLevelId,classTyped,postId,industryId,schoolId,phone,professionDirectionId,isGdApp,mEnrollCheck)
        }
    }

    /**
     * 报名新的批次
     */
    fun enrollNewBatch(body:RequestBody) {
        launch {
            repo.enrollNewBatch(body,mEnrollNewBatch)
        }
    }

    /**
     * 新生报名-个人信息
     */
    fun enrollPersonal(body:RequestBody) {
        launch {
            repo.enrollPersonal(body,mEnrollPersonal)
        }
    }
}

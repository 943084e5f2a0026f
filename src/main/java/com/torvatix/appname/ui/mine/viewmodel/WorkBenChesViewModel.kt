/*
 * Forwards attendance and sign-in requests from the screens to WorkBenChesRepo without doing any
 * work itself. Each public method starts a coroutine through BaseViewModel's launch and passes one
 * RespStateData holder to the matching repository call. The method returns at once, and callers
 * read the outcome from that holder's field. The repo and these holders are the only state, and
 * each method touches exactly one holder.
 */
package com.torvatix.appname.ui.mine.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.mine.bean.StudentSignInRecordList
import com.torvatix.appname.ui.mine.repo.WorkBenChesRepo
import com.torvatix.appname.ui.workbenches.bean.GetSignQrcode
import com.torvatix.appname.ui.workbenches.bean.SignInLessonOrClassList
import com.torvatix.appname.ui.workbenches.bean.StudentDetailInfo
import com.torvatix.appname.ui.workbenches.bean.StudentInfoOfSupplementSign
import com.torvatix.appname.ui.workbenches.bean.StudentSignInManageList
import com.torvatix.appname.ui.workbenches.bean.StudentSignInfoDetailList
import okhttp3.RequestBody

/**
 * The repository is supplied through the constructor, so this class creates no network objects of
 * its own.
 */
class WorkBenChesViewModel(private val repo: WorkBenChesRepo) : BaseViewModel() {

    /**
     * These fields hold the state that callers read. Each one is handed by reference into the
     * repository call that fills it.
     */
    var mGetSignQrcode = RespStateData<GetSignQrcode>()
    var mStudentSignInManageList = RespStateData<List<StudentSignInManageList>>()//学生签到管理列表
    var mStudentInfoOfSupplementSign = RespStateData<List<StudentInfoOfSupplementSign>>()//学生补签列表
    var mSignInLessonOrClassList = RespStateData<SignInLessonOrClassList>()//签到课程或班级列表
    var mStudentSignInRecordList = RespStateData<List<StudentSignInRecordList>>()//签到记录
    var mStudentSignInfoDetailList = RespStateData<StudentSignInfoDetailList>()//学生签到详情列表
    var mStudentDetailInfo = RespStateData<StudentDetailInfo>()//学生详情信息
    var mExportStudentSignInfo = RespStateData<String>()//导出考勤信息
    /**
     * The payload type is Any, so anyone reading this holder must know the concrete result type.
     */
    var mAddMemberSignRecord = RespStateData<Any>()//添加成员签到记录

    fun addMemberSignRecord(
        body: RequestBody
    ) {
        // The request body is passed through untouched, so the caller must build the complete
        // body.
        launch {
            repo.addMemberSignRecord(body, mAddMemberSignRecord)
        }
    }

    //导出考勤
    fun exportStudentSingnInfo(
        signInTime: String,
        signInTimeRange: String,
        keyWord: String,
        schoolId: String,
        lessonId: Int,
        planId: Int
    ) {
        // lessonId and planId are Int here, while getStudentSignInfoDetailList takes the same
        // filters as Strings.
        launch {
            repo.getExportStudentSignInfo(
                signInTime,
                signInTimeRange,
                keyWord,
                schoolId,
                lessonId,
                planId,
                mExportStudentSignInfo
            )
        }
    }

    //签到二维码
    fun getQrcodeInfo(mobilePhone: String) {
        launch {
            repo.getQrcodeInfo(mobilePhone, mGetSignQrcode)
        }
    }

    fun getSignInLessonOrClassList(signInTime: String, signInTimeRange: String, schoolId: String) {
        launch {
            // Results go to mSignInLessonOrClassList.
            repo.getSignInLessonOrClassList(signInTime, signInTimeRange, schoolId, mSignInLessonOrClassList)
        }
    }

    fun getStudentDetailInfo(enrollId: String, memberId: String) {
        launch {
            // The same enrollId and memberId pair is used by getStudentSignInRecordList, which
            // fills a separate holder.
            repo.getStudentDetailInfo(enrollId,memberId,mStudentDetailInfo)
        }
    }

    fun getStudentInfoOfSupplementSign(signInTime: String, signInTimeRange: String, keyWord: String) {
        launch {
            repo.getStudentInfoOfSupplementSign(signInTime,signInTimeRange,keyWord,mStudentInfoOfSupplementSign)
        }
    }

    fun getStudentSignInManageList(startTime: String, endTime: String, schoolId: String) {
        launch {
            // Unlike the other queries, this one filters by an explicit start and end time rather
            // than signInTime and signInTimeRange.
            repo.getStudentSignInManageList(startTime,endTime,schoolId,mStudentSignInManageList)
        }
    }

    fun getStudentSignInRecordList(enrollId: String, memberId: String) {
        launch {
            repo.getStudentSignInRecordList(enrollId,memberId,mStudentSignInRecordList)
        }
    }

    fun getStudentSignInfoDetailList(signInTime:String, signInTimeRange:String, keyWord:String, schoolId:String,
    lessonId:String, planId:String, pageIndex:String, pageSize:String) {
        launch {
            // Paging values are Strings and are passed through as given, with no parsing or range
            // check here.
            repo.getStudentSignInfoDetailList(signInTime,signInTimeRange,keyWord,schoolId,lessonId,planId,
                pageIndex, pageSize,mStudentSignInfoDetailList)
        }
    }

}

package com.torvatix.appname.ui.mine.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.mine.api.WorkBenChesApi
import com.torvatix.appname.ui.mine.bean.StudentSignInRecordList
import com.torvatix.appname.ui.workbenches.bean.GetSignQrcode
import com.torvatix.appname.ui.workbenches.bean.SignInLessonOrClassList
import com.torvatix.appname.ui.workbenches.bean.StudentDetailInfo
import com.torvatix.appname.ui.workbenches.bean.StudentInfoOfSupplementSign
import com.torvatix.appname.ui.workbenches.bean.StudentSignInManageList
import com.torvatix.appname.ui.workbenches.bean.StudentSignInfoDetailList

import okhttp3.RequestBody

/**
 * Each method passes its arguments unchanged to the matching WorkBenChesApi call and gives
 * dealResp the caller's RespStateData. Nothing is returned, so callers read the outcome from that
 * holder.
 */
class WorkBenChesRepo(private val api: WorkBenChesApi): BaseRepository() {

    /**
     * 获取班级或课程排课计划列表
     * @param  "signInTime": "", //打卡日期
     * @param  "signInTimeRange": "", //打卡日期区间，例如2023-06-09~2023-06-09
     * @param  "schoolId": "" //校区id
     */
    suspend fun getSignInLessonOrClassList(signInTime:String, signInTimeRange:String,  schoolId:String, data: RespStateData<SignInLessonOrClassList>){
        // The call is wrapped in a lambda, so the request runs only when dealResp invokes it, not
        // while the arguments are gathered here.
        dealResp({ api.getSignInLessonOrClassList(signInTime,signInTimeRange,schoolId)}, data)
    }

    /**
     * 获取补签时学生信息
     * @param  "keyWord": "", //关键字
     * @param  "signInTime": "", //打卡日期
     * @param  "signInTimeRange": "" //打卡日期区间，例如2023-06-09~2023-06-09
     */
    suspend fun getStudentInfoOfSupplementSign(signInTime:String, signInTimeRange:String,  keyWord:String, data: RespStateData<List<StudentInfoOfSupplementSign>>){
        // Argument order matters because every parameter is a String. Swapping keyWord with a date
        // value would still compile.
        dealResp({ api.getStudentInfoOfSupplementSign(signInTime, signInTimeRange, keyWord) }, data)
    }

    /**
     * 获取学员详细信息
     * @param  "enrollId": "", //入读id
     * @param  "memberId": "" //会员id
     */
    suspend fun getStudentDetailInfo(enrollId:String, memberId:String, data: RespStateData<StudentDetailInfo>){
        dealResp({ api.getStudentDetailInfo(enrollId, memberId) }, data)
    }

    /**
     * 获取学员的签到详情列表
     * @param  keyWord	关键字
     * @param  lessonId	添加补签进来的课程计划签到页面传参，课程id
     * @param  pageIndex	默认1
     * @param  pageSize	默认10
     * @param  planId	添加补签进来的课程计划签到页面传参，计划id
     * @param  schoolId	校区id
     * @param  signInTime	打卡日期
     * @param  signInTimeRange	打卡日期区间 例如2023-06-09~2023-06-09
     */
    suspend fun getStudentSignInfoDetailList(
        signInTime:String,
        signInTimeRange:String,
        keyWord:String,
        schoolId:String,
        lessonId:String,
        planId:String,
        pageIndex:String,
        pageSize:String,
        data: RespStateData<StudentSignInfoDetailList>
    ){
        // pageIndex and pageSize are sent as Strings, and no defaults are applied here, so callers
        // must pass the page values themselves, such as "1" and "10".
        dealResp({
            api.getStudentSignInfoDetailList(
                signInTime,
                signInTimeRange,
                keyWord,
                schoolId,
                lessonId,
                planId,
                pageIndex,
                pageSize
            )
        }, data)
    }

    /**
     * 获取班级课程排课列表
     * @param  startTime 开始时间
     * @param  endTime 结束时间
     * @param  "schoolId": "" //校区id
     */
    suspend fun getStudentSignInManageList(
        startTime: String,
        endTime: String,
        schoolId: String,
        data: RespStateData<List<StudentSignInManageList>>
    ) {
        dealResp({ api.getStudentSignInManageList(startTime, endTime, schoolId) }, data)
    }

    /**
     * 添加会员签到记录 post
     * @param "arriveTime": 0 //签到时间
     * @param "enrollId": 0, //入读ID
     * @param "isArrived": true //是否到场，true-到场，false-补签。补签无最早签到、最晚签到、签到次数
     * @param "leaveTime": 0, //签退时间
     * @param "lessonId": 0, //课程ID
     * @param "memberId": 0 //会员ID
     */
    suspend fun addMemberSignRecord(body: RequestBody, data: RespStateData<Any>) {
        // The body is sent exactly as the caller built it. No field in it is checked or filled in
        // here.
        dealResp({ api.addMemberSignRecord(body) }, data)
    }

    /**
     * 获取学员的签到记录列表
     * @param "enrollId": "", //关联ID
     * @param "memberId": "" //学员ID
     */
    suspend fun getStudentSignInRecordList(
        enrollId: String,
        memberId: String,
        data: RespStateData<List<StudentSignInRecordList>>
    ) {
        dealResp({ api.getStudentSignInRecordList(enrollId, memberId) }, data)
    }

    /**
     * 导出签到详情表格
     * @param "keyWord": "", //关键字
     * @param "lessonId": "", //添加补签进来的课程计划签到页面传参，课程id
     * @param "planId": "", //添加补签进来的课程计划签到页面传参，计划id
     * @param "schoolId": "",
     * @param "signInTime": "", //打卡日期
     * @param "signInTimeRange": "" //打卡日期区间 例如2023-06-09~2023-06-09
     */
    suspend fun getExportStudentSignInfo(
        signInTime: String,
        signInTimeRange: String,
        keyWord: String,
        schoolId: String,
        lessonId: Int,
        planId: Int,
        data: RespStateData<String>
    ) {
        // lessonId and planId are Ints in this call but Strings in getStudentSignInfoDetailList,
        // so callers moving ids between the two must format or parse them.
        dealResp({ api.getExportStudentSignInfo(signInTime, signInTimeRange, keyWord, schoolId, lessonId, planId) }, data)
    }

    /**
     * 获取二维码内容
     */
    suspend fun getQrcodeInfo(
        mobilePhone: String,
        data: RespStateData<GetSignQrcode>
    ) {
        dealResp({ api.getQrcodeInfo(mobilePhone) }, data)
    }

}

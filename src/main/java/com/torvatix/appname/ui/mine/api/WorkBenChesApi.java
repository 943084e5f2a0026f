/*
 * Retrofit interface for the student sign-in endpoints. It covers paged, filtered sign-in detail
 * lists and their export, a student's detail and record history, adding a supplementary sign-in,
 * attendance periods, a sign-in QR code, and the lessons or classes for a time slot. Each method
 * has the shape Retrofit treats as a Kotlin suspend function: a trailing Continuation and an
 * Object return. Callers therefore run it from a coroutine and receive the body wrapped in
 * BaseResp.
 */
package com.torvatix.appname.ui.mine.api;

import com.torvatix.appname.common.network.BaseResp;
import com.torvatix.appname.ui.mine.bean.StudentSignInRecordList;
import com.torvatix.appname.ui.workbenches.bean.GetSignQrcode;
import com.torvatix.appname.ui.workbenches.bean.SignInLessonOrClassList;
import com.torvatix.appname.ui.workbenches.bean.StudentDetailInfo;
import com.torvatix.appname.ui.workbenches.bean.StudentInfoOfSupplementSign;
import com.torvatix.appname.ui.workbenches.bean.StudentSignInManageList;
import com.torvatix.appname.ui.workbenches.bean.StudentSignInfoDetailList;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every parameter is marked NotNull, and Retrofit drops a query parameter only when its value is
 * null, so empty strings are still sent as empty parameters. The list call takes paging and ids as
 * strings, while the export call takes lessonId and planId as ints, so the same filter values need
 * different types for each. addMemberSignRecord posts the caller-built RequestBody unchanged, so
 * the caller sets its content type. getStudentInfoOfSupplementSign maps its three strings, in
 * order, onto signInTime, signInTimeRange and keyWord.
 */
public interface WorkBenChesApi {

    //获取页面所需要的用户签到信息
    @GET("appStudent/getStudentSignInfoDetailList")
    Object getStudentSignInfoDetailList(@Query("signInTime") @NotNull String signInTime,@Query("signInTimeRange") @NotNull String signInTimeRange,
                                            @Query("keyWord") @NotNull String keyWord, @Query("schoolId") @NotNull String schoolId, @Query("lessonId") @NotNull String lessonId,
                                            @Query("planId") @NotNull String planId, @Query("pageIndex") @NotNull String pageIndex,@Query("pageSize") @NotNull String pageSize,
                                            @NotNull Continuation<? super BaseResp<StudentSignInfoDetailList>> continuation);

    //签到导出
    @GET("appStudent/exportStudentSignInfo")
    Object getExportStudentSignInfo(@Query("signInTime") @NotNull String signInTime,@Query("signInTimeRange") @NotNull String signInTimeRange,
                                    @Query("keyWord") @NotNull String keyWord, @Query("schoolId") @NotNull String schoolId, @Query("lessonId")  int lessonId,
                                    @Query("planId") int planId,
                                    @NotNull Continuation<? super BaseResp<String>> continuation);

    //获取签到详情
    @GET("appStudent/getStudentDetailInfo")
    Object getStudentDetailInfo(@Query("enrollId") @NotNull String enrollId, @Query("memberId") @NotNull String memberId,
                                @NotNull Continuation<? super BaseResp<StudentDetailInfo>> continuation);

    //补充签到
    @POST("appStudent/addMemberSignRecord")
    Object addMemberSignRecord(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResp<Object>> continuation);

    //获取补充签到详情
    @GET("appStudent/getStudentInfoOfSupplementSign")
    Object getStudentInfoOfSupplementSign(
        @Query("signInTime") @NotNull String date,
        @Query("signInTimeRange") @NotNull String time,
        @Query("keyWord") @NotNull String kwy,
        @NotNull Continuation<? super BaseResp<List<StudentInfoOfSupplementSign>>> continuation);

    //签到的学生-签到记录
    @GET("appStudent/getStudentSignInRecordList")
    Object getStudentSignInRecordList(@Query("enrollId") @NotNull String enrollId,
                               @Query("memberId") @NotNull String memberId,
                               @NotNull Continuation<? super BaseResp<List<StudentSignInRecordList>>> continuation);

    //获取考勤周期 getStudentSignInManageList
    @GET("appStudent/getStudentSignInManageList")
    Object getStudentSignInManageList(
        @Query("startTime") @NotNull String startTime,
        @Query("endTime") @NotNull String endTime,
        @Query("schoolId") @NotNull String schoolId,
        @NotNull Continuation<? super BaseResp<List<StudentSignInManageList>>> continuation);

    //获取用户签到二维码
    @GET("appStudent/getQrcodeInfo")
    Object getQrcodeInfo(@Query("mobilePhone") @NotNull String mobilePhone,
                         @NotNull Continuation<? super BaseResp<GetSignQrcode>> continuation);

    //获取班级课程信息
    @GET("appStudent/getSignInLessonOrClassList")
    Object getSignInLessonOrClassList(@Query("signInTime") @NotNull String signInTime,@Query("signInTimeRange") @NotNull String signInTimeRange,@Query("schoolId") @NotNull String schoolId,
                                      @NotNull Continuation<? super BaseResp<SignInLessonOrClassList>> continuation);
}

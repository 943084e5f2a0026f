/*
 * Declares the Retrofit endpoints for login: sending an SMS code, logging in by code or by app,
 * refreshing a token, and fetching the student examinee account for a token. Each method is a
 * Kotlin suspend function as seen from Java, so it returns Object and takes a Continuation that is
 * resumed with a BaseResp around the typed payload. The POST calls send a prepared RequestBody,
 * and the GET calls pass the token as a query parameter.
 */
package com.torvatix.appname.login.api;

import com.torvatix.appname.common.network.BaseResp;
import com.torvatix.appname.login.bean.LoginByApp;
import com.torvatix.appname.login.bean.ResponseCode;
import com.torvatix.appname.login.bean.ResponseSuccess;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    /**
     * 发送验证码
     * */
    @POST("appLogin/getLoginCode")
    Object getSendSMSVerificationCodeWithVerify(
            @Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<Object>> continuation);


    /**
     * 登录
     * */
    @POST("appLogin/loginByCode")
    Object getLoginByCode(
            @Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<ResponseCode>> continuation);


    /**
     * Posts the body to appLogin/loginByApp and yields a LoginByApp payload.
     */
    @POST("appLogin/loginByApp")
    Object getLoginByApp(
            @Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<LoginByApp>> continuation);

    /**
     * 刷新token
     * */
    @GET("login/RefreshTokenStudent")
    Object getRefreshTokenStudent(
            @Query("token") @NotNull String token,
            @NotNull Continuation<? super BaseResp<ResponseCode>> continuation);



    /**
     * Looks up the account by token and yields a ResponseSuccess payload.
     */
    @GET("StudentExaminee/GetStudentExamineeAccountByToken")
    Object getGetStudentExamineeAccountByToken(
            @Query("token") @NotNull String token,
            @NotNull Continuation<? super BaseResp<ResponseSuccess>> continuation);


}

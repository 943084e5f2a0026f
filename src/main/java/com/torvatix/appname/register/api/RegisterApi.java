/*
 * Retrofit declarations for registration calls: requesting an SMS login code, registering a web
 * user and resetting a forgotten password. Each posts a caller-built RequestBody to a path
 * relative to the Retrofit base URL and yields a BaseResp<Object>.
 */
package com.torvatix.appname.register.api;

import com.torvatix.appname.common.network.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterApi {
    /**
     * The trailing Continuation lets Kotlin coroutines call each method as a suspend function, so
     * the Object return carries either the result or a suspension marker.
     */
    @POST("appLogin/getLoginCode")
    Object getRegisterSendSMSVerificationCodeWithVerify(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super BaseResp<Object>> continuation);
    @POST("appStudent/registerWebUser")
    Object registerWebUser(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super BaseResp<Object>> continuation);
    @POST("appStudent/modifyWebUserForgetPassword")
    Object getModifyWebUserForgetPassword(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super BaseResp<Object>> continuation);
}

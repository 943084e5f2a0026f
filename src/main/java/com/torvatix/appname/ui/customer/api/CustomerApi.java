package com.torvatix.appname.ui.customer.api;

import com.torvatix.appname.common.network.BaseResp;
import com.torvatix.appname.ui.customer.bean.CustomerResponse;
import com.torvatix.appname.ui.customer.bean.FragmentCustomerResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Help centre and online messages (CustomerRepo). Retrofit suspend functions seen from Java: each
 * takes a Continuation last and returns Object. The tree names no paths for these calls; they sit
 * with the other StudentExaminee calls, named after the methods.
 */
public interface CustomerApi {

    /**
     * 添加在线留言; the body is {"MessageContent": text}.
     */
    @POST("StudentExaminee/AddOnlineMessage")
    Object getAddOnlineMessage(@Body @NotNull RequestBody body,
            @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * 获取问题信息列表, filtered by type, name and the recommended flag (each may be empty).
     */
    @GET("StudentExaminee/GetQuestionAnswerInfoListPage")
    Object getGetQuestionAnswerInfoListPage(@Query("qaTypeID") @NotNull String qaTypeID,
            @Query("name") @NotNull String name, @Query("isRecommend") @NotNull String isRecommend,
            @NotNull Continuation<? super BaseResp<FragmentCustomerResponse>> continuation);

    /**
     * 获取问题类型列表
     */
    @GET("StudentExaminee/GetQuestionAnswerTypeList")
    Object getGetQuestionAnswerTypeList(
            @NotNull Continuation<? super BaseResp<List<CustomerResponse>>> continuation);
}

/*
 * Retrofit interface that fetches the station trade list filtered by a dataType query value. From
 * Java it exposes a Kotlin suspend function, which explains the Continuation parameter and Object
 * return.
 */
package com.torvatix.appname.ui.home.api;

import com.torvatix.appname.common.network.BaseResp;
import com.torvatix.appname.ui.home.bean.JobIndustryResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JobIndustryApi {
    /**
     * The path is resolved against the Retrofit base URL, and the str argument is sent as the
     * dataType query parameter.
     */
    @GET("StudentExaminee/GetStationTradeList")
    Object getStationTradeList(@Query("dataType") @NotNull String str, @NotNull Continuation<? super BaseResp<List<JobIndustryResponse>>> continuation);
}

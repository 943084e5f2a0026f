/*
 * Fetches the station trade list for a given type through JobIndustryApi and hands the call, with
 * the caller's RespStateData, to the base class's dealResp.
 */
package com.torvatix.appname.ui.home.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.api.JobIndustryApi
import com.torvatix.appname.ui.home.bean.JobIndustryResponse

class JobIndustryRepo(private val api: JobIndustryApi) : BaseRepository() {

    suspend fun getStationTradeList(
        type: String,
        resultState: RespStateData<List<JobIndustryResponse>>
    ) {
        // The API call is passed as a lambda, so it runs inside dealResp; results reach the caller
        // through resultState, not a return value.
        dealResp({ api.getStationTradeList(type)}, resultState)
    }

}

/*
 * Fetches the job industry list for a given type through the repository inside launch, so
 * observers read the outcome from one shared response holder.
 */
package com.torvatix.appname.ui.home.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.home.bean.JobIndustryResponse
import com.torvatix.appname.ui.home.repo.JobIndustryRepo

class JobIndustryViewModel(private val repo: JobIndustryRepo) : BaseViewModel() {

    var listJobIndustryResponse: RespStateData<List<JobIndustryResponse>> = RespStateData()

    fun getStationTradeList(type :String) {
        launch {
            // The repository writes its result into the holder passed here, so nothing is returned
            // and every call reuses the same holder.
            repo.getStationTradeList(type,listJobIndustryResponse)
        }
    }
}

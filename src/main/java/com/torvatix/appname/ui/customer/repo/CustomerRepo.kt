/*
 * Forwards each customer request to the injected API through the inherited dealResp. dealResp gets
 * the call as a lambda, plus the caller's RespStateData to report into, so results flow back
 * through that holder.
 */
package com.torvatix.appname.ui.customer.repo

import com.torvatix.appname.common.base.BaseRepository
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.customer.api.CustomerApi
import com.torvatix.appname.ui.customer.bean.CustomerResponse
import com.torvatix.appname.ui.customer.bean.FragmentCustomerResponse
import okhttp3.RequestBody

class CustomerRepo(private val api: CustomerApi) : BaseRepository() {

	// 添加在线留言
	suspend fun getAddOnlineMessage(body: RequestBody, data: RespStateData<Any>) =
			dealResp({ api.getAddOnlineMessage(body) }, data)

	// 获取问题信息列表
	suspend fun getGetQuestionAnswerInfoListPage(qaTypeID: String, name: String, isRecommend: String, data: RespStateData<FragmentCustomerResponse>) =
			dealResp({ api.getGetQuestionAnswerInfoListPage(qaTypeID, name, isRecommend) }, data)

// 获取问题类型列表
	suspend fun getGetQuestionAnswerTypeList(data: RespStateData<List<CustomerResponse>>) =
			dealResp({ api.getGetQuestionAnswerTypeList() }, data)

}

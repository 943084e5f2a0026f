/*
 * Holds one RespStateData per customer request and starts each request in a coroutine from the
 * inherited launch. The repository fills that holder, so the view observes these fields instead of
 * return values.
 */
package com.torvatix.appname.ui.customer.viewmodel

import com.torvatix.appname.common.base.BaseViewModel
import com.torvatix.appname.common.network.RespStateData
import com.torvatix.appname.ui.customer.bean.CustomerResponse
import com.torvatix.appname.ui.customer.bean.FragmentCustomerResponse
import com.torvatix.appname.ui.customer.repo.CustomerRepo
import okhttp3.RequestBody

class CustomerViewModel(private var repo: CustomerRepo) : BaseViewModel() {

	// 获取问题类型列表
	var questionAnswerTypeList = RespStateData<List<CustomerResponse>>()

	// 获取问题列表
	var answerInfoListPageList = RespStateData<FragmentCustomerResponse>()

	// 添加在线留言
	var addOnlineMessage = RespStateData<Any>()

	// 获取问题信息列表
	fun getGetQuestionAnswerInfoListPage(qaTypeID: String, name: String, isRecommend: String) {
		launch {
			// Repeated calls all report into the same answerInfoListPageList holder.
			repo.getGetQuestionAnswerInfoListPage(qaTypeID, name, isRecommend, answerInfoListPageList)
		}
	}

	// 获取问题类型列表
	fun getGetQuestionAnswerTypeList() {
		launch {
			repo.getGetQuestionAnswerTypeList(questionAnswerTypeList)
		}
	}

	// 添加在线留言
	fun getAddOnlineMessage(body: RequestBody) {
		launch {
			// The body is forwarded unchanged, and the untyped reply lands in addOnlineMessage.
			repo.getAddOnlineMessage(body, addOnlineMessage)
		}
	}

}

/*
 * Shows a searchable help list, where text in etHelpText is trimmed and passed as the second
 * argument of getGetQuestionAnswerInfoListPage. Each successful answer from answerInfoListPageList
 * replaces the contents of the shared list field, which is then handed to customerFragmentAdapter
 * for rvCustomerHelp. Tapping a row opens CustomerDetailsActivity with that row's Name and
 * AnswerContent. The back button and tvCancelHelp both close the screen. A search starts on every
 * text edit and on the GO, SEARCH or DONE keyboard actions.
 */
package com.torvatix.appname.ui.customer

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityHelpcenterBinding
import com.torvatix.appname.ui.customer.adapter.CustomerFragmentAdapter
import com.torvatix.appname.ui.customer.bean.FragmentCustomerData
import com.torvatix.appname.ui.customer.bean.FragmentCustomerResponse
import com.torvatix.appname.ui.customer.viewmodel.CustomerViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpCenterActivity : BaseActivity<ActivityHelpcenterBinding>() {

    /**
     * Koin resolves this lazily, so the view model is created the first time init reads it to
     * observe its data.
     */
    private val customerViewModel: CustomerViewModel by viewModel()
    lateinit var customerFragmentAdapter: CustomerFragmentAdapter
    lateinit var lm: LinearLayoutManager

    override fun getLayoutID(): Int {
        return R.layout.activity_helpcenter
    }

    override fun init() {
        mBind.apply {
            stbHelpTitle.setTitle("帮助中心").setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })
        }

        // The observer is registered before customerFragmentAdapter is assigned further down, so
        // it relies on no success arriving before init finishes; reading the lateinit property any
        // earlier throws UninitializedPropertyAccessException.
        customerViewModel.answerInfoListPageList.observe(this, object : BaseStateObserver<FragmentCustomerResponse>(null) {
            override fun getRespDataEnd() {
            }

            override fun getRespDataSuccess(it: BaseResp<FragmentCustomerResponse>) {
                // Each success replaces the list rather than adding to it: a first answer of 3
                // items followed by a second of 2 leaves list with 2 items. A success whose
                // response is null throws at the !! below.
                if (list.isNotEmpty()) {
                    list.clear()
                }
                it.response!!.Data.forEach { item ->
                    list.add(item)
                }
                customerFragmentAdapter.setNewData(list)
                // From the second answer on, list is already the adapter's own list, which
                // setNewData leaves alone, so the rows are redrawn here.
                customerFragmentAdapter.notifyDataSetChanged()
                dismissLoadingDialog()
            }
        })


        customerFragmentAdapter = CustomerFragmentAdapter(null, null)
        lm = LinearLayoutManager(this)
        mBind.rvCustomerHelp.layoutManager = lm
        // The index check ignores positions outside adapter.data. The row is cast to
        // FragmentCustomerData, the item type the success branch gives to setNewData.
        customerFragmentAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0 && position < adapter.data.size) {
                val data = adapter.data[position] as FragmentCustomerData
                val intent = Intent(this@HelpCenterActivity, CustomerDetailsActivity::class.java)
                intent.putExtra("Name", data.Name)
                intent.putExtra("AnswerContent", data.AnswerContent)
                startActivity(intent)
            }


        }
        mBind.tvCancelHelp.setOnClickListener{
            finish()
        }
        //设置列表的适配器
        mBind.rvCustomerHelp.adapter = customerFragmentAdapter
        //禁用列表嵌套滚动
        mBind.rvCustomerHelp.setNestedScrollingEnabled(false);
        mBind.etHelpText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // This runs on every edit with no delay, so typing "abc" sends three queries.
                // Unlike the keyboard action, an empty field also queries here, with an empty
                // keyword.
                customerViewModel.getGetQuestionAnswerInfoListPage("", mBind.etHelpText.text.toString().trim(), "")
            }
        })

        mBind.etHelpText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE) { // 点击虚拟键盘上的搜索按钮
                // GO, SEARCH and DONE all reach the search here. The emptiness check uses the untrimmed text, so
                // whitespace-only input still searches with an empty keyword.
                if (actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mBind.etHelpText.text.isNotEmpty()) {
                        customerViewModel.getGetQuestionAnswerInfoListPage("", mBind.etHelpText.text.toString().trim(), "")
                    } else {
                        ToastUtil.showMsg("请输入要搜索的关键词")
                    }
                }
                // Returning true consumes the GO, SEARCH and DONE actions; every other action
                // returns false and is left to the system.
                return@OnEditorActionListener true
            }
            false
        })

    }


    /**
     * Property initialisers run when the activity is constructed, so this list exists before init
     * registers the observer that fills it.
     */
    var list: MutableList<FragmentCustomerData> = mutableListOf()
}

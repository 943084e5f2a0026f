/*
 * Lets the user find a social unit by keyword and returns the chosen one to the caller as an
 * activity result. Searches go through MineViewModel.getUnitByKeyWord from three places: each edit
 * of the search box, a search, go or done key, and a pick in the city or area popup. Results come
 * back through the socialUnitListByKeyWord observer, which fills the list. pageIndex, isFirstLoad
 * and isLoadMore are shared between that observer and the scroll listener, which asks for the next
 * page at the bottom of the list. Tapping a row puts the unit's fields into the result intent and
 * closes the screen.
 */
package com.torvatix.appname.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivitySelectcompanyBinding
import com.torvatix.appname.ui.mine.adapter.SocialUnitListAdapter
import com.torvatix.appname.ui.mine.bean.AreaDictionaryResponse
import com.torvatix.appname.ui.mine.bean.SocialUnitData
import com.torvatix.appname.ui.mine.bean.SocialUnitResponse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.KeyboardUtil
import com.torvatix.appname.window.CityPopupKtWindow

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择单位界面
 */
class SelectCompanyActivity : BaseActivity<ActivitySelectcompanyBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    lateinit var socialUnitListAdapter: SocialUnitListAdapter
    /**
     * True while a next-page request is pending. The scroll listener sets it, and resetUI clears
     * it from either callback of the unit observer, so reaching the bottom sends at most one
     * request at a time.
     */
    var isLoadMore = false
    private var mSocialUnitResponse: SocialUnitData? = null
    /**
     * Despite its name, this holds whether more pages remain. The unit observer sets it to
     * pageCount > pageIndex: pageCount 3 after page 1 gives true, and after page 3 gives false.
     * The scroll listener only loads while it is true.
     */
    var isFirstLoad = false //是否需要请求

    //设置点击事件
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)

        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                if ("user_prompt" == span.url) {
                }

            }
        }
        // The replacement span and the dark gray colour take the exact range and flags of the
        // original link. Removing the URLSpan afterwards means a tap no longer falls through to
        // URLSpan's default of opening its url.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(
            ForegroundColorSpan(Color.DKGRAY),
            start,
            end,
            flags
        )
        strBuilder.removeSpan(span)
    }

    //重置ui状态
    private fun resetUI() {
        isLoadMore = false
    }


    /**
     * Both popups are lazy, so they are built on first use in the click listeners set up in init,
     * after mBind exists. Each one is anchored to llSelectRom.
     */
    private val window2 by lazy {
        CityPopupKtWindow(this, mBind.llSelectRom)
    }
    private val areaWindow by lazy {
        CityPopupKtWindow(this, mBind.llSelectRom)
    }


    /**
     * Starts at 0 and is switched to 1 once a city is picked, so later area dictionary responses
     * go to the area popup instead of the city popup.
     */
    private var mCityType: Int? = 0

    //市、省的数据
    private val mAreaDictionaryResponse = mutableListOf<AreaDictionaryResponse?>()

    //区域
    private fun showArea(optionsItems: List<AreaDictionaryResponse>) {
        //选择器
        areaWindow.setData(optionsItems)
        areaWindow.setOnSelectItemPopUpListener(object :
            CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                // The picked name only goes into the label. The search that follows still sends
                // just the keyword text and the current pageIndex.
                mBind.tvAreaSelect.text = optionsItems[position]?.Name ?: ""
                mineViewModel.getUnitByKeyWord(
                    mBind.etSelectCompanyText.text.toString(),
                    "$pageIndex", "$pageSize"
                )
            }
        })
    }


    //城市
    private fun showWindow(optionsItems: List<AreaDictionaryResponse>) {
        //选择器
        window2.setData(optionsItems)
        window2.setOnSelectItemPopUpListener(object :
            CityPopupKtWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(position: Int) {
                // Marks that a city has been chosen, so the next area dictionary response opens
                // the area popup.
                mCityType = 1
                mBind.tvCitySelect.text = optionsItems[position]?.Name ?: ""
                mineViewModel.getUnitByKeyWord(
                    mBind.etSelectCompanyText.text.toString(),
                    "$pageIndex", "$pageSize"
                )
            }
        })
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Page number starting at 1. New keyword searches reset it to 1, and each unit response
     * overwrites it with the page number that response reports.
     */
    var pageIndex = 1
    /**
     * Sent as text through string templates, so the request carries "20".
     */
    val pageSize: Int? = 20
    override fun getLayoutID(): Int {
        return R.layout.activity_selectcompany
    }

    override fun init() {


        mBind.stbSelectCompanyTitle.setTitle("选择单位")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }

            })

        //单位右下角提示语
        var strFromHtml = Html.fromHtml(
            "如果下方未查询出您的单位名称，您可以选择贵单位的“市”、“区”或点击<font  >" +
                    "<a href='user_prompt' >“新增单位”</a>" +
                    "</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        if (strFromHtml != null) {
            val strBuilder = SpannableStringBuilder(strFromHtml)
            val urls =
                strBuilder.getSpans(0, strFromHtml.length, URLSpan::class.java)
            // Converts every URLSpan the HTML produced, which here is the single anchor around the
            // add-unit prompt.
            for (span in urls) {
                makeLinkClickable(strBuilder, span)
            }
            // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan set
            // in makeLinkClickable.
            mBind.tvPrompt.movementMethod =
                LinkMovementMethod.getInstance()
            mBind.tvPrompt.text = strBuilder
        }

        socialUnitListAdapter = SocialUnitListAdapter(null, null)
        mBind.rvCompany.adapter = socialUnitListAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvCompany.isNestedScrollingEnabled = false
        mBind.rvCompany.layoutManager = linearLayoutManager

        mBind.tvCancelSelectCompany.setOnClickListener {
            finish()
        }
        //单位列表item点击更换成功
        socialUnitListAdapter.setOnItemClickListener { adapter, view, position ->
            mSocialUnitResponse = adapter.data[position] as SocialUnitData
            // The result carries the tapped unit's name under UnitName and its credit_no under
            // SocialCreditNumber, with empty strings in place of null.
            val intent = Intent()
            intent.putExtra("UnitName", mSocialUnitResponse?.name ?: "")
            intent.putExtra("Address", mSocialUnitResponse?.credit_no ?: "")
            intent.putExtra("SocialCreditNumber", mSocialUnitResponse?.credit_no ?: "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }



        mBind.etSelectCompanyText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including clearing the box, restarts at page 1 and searches at once with
            // no loading dialog. The key action below differs: it rejects empty text.
            override fun afterTextChanged(s: Editable?) {
                pageIndex = 1
                mineViewModel.getUnitByKeyWord(
                    mBind.etSelectCompanyText.text.toString(), "$pageIndex", "$pageSize"
                )
            }

        })
        //监听软键盘操作
        mBind.etSelectCompanyText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                pageIndex = 1
                // Each of the three accepted actions sends a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    //搜索
                    if (mBind.etSelectCompanyText.getText().toString().length > 0) {
                        showLoadingDialog()
                        //通过关键字查询单位
                        mineViewModel.getUnitByKeyWord(
                            mBind.etSelectCompanyText.text.toString(),
                            "$pageIndex", "$pageSize"
                        )
                    } else {
                        ToastUtil.showMsg("请输入要搜索的关键词")
                    }
                }

                // Returning true consumes the action, so the editor skips its default handling.
                // Other actions return false and are left to the system.
                return@setOnEditorActionListener true
            }
            false
        }

        mBind.llCitySelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it);
            window2.show(mBind.llSelectRom)
        }
        mBind.llAreaSelect.setOnClickListener {
            KeyboardUtil.closeKBoard(this, it);
            areaWindow.show(mBind.llSelectRom)

        }


        //通过关键字查询单位
        mineViewModel.socialUnitListByKeyWord.observe(this, object : BaseStateObserver<SocialUnitResponse>(null) {
            // it.response is forced non-null here, so a success without a body throws.
            override fun getRespDataSuccess(it: BaseResp<SocialUnitResponse>) {
                dismissLoadingDialog()

                // The same observer serves both cases. A response for a later page is appended,
                // and a first-page response replaces the list.
                if (it.response!!.pageIndex > 1) {
                    socialUnitListAdapter.addData(it.response?.data!!)
                } else {
                    socialUnitListAdapter.setNewInstance(it.response?.data!!.toMutableList())
                }
                // The result area is shown only while the adapter holds rows after the append or
                // replace above, so an empty first page hides it.
                if (socialUnitListAdapter.data.isEmpty() == false) {
                    mBind.nsViewSelect.visibility = View.VISIBLE
                } else {
                    mBind.nsViewSelect.visibility = View.GONE
                }
                // Taking the response's own page number keeps lazyLoad's next request one past the
                // last page actually received.
                pageIndex = it.response!!.pageIndex
                isFirstLoad = it.response!!.pageCount > pageIndex
                resetUI()

            }

            // Also hides the loading dialog and clears isLoadMore through resetUI.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
                resetUI()
            }


        })
        //获取市
        mineViewModel.areaDictionaryResponse.observe(this,
            object : BaseStateObserver<List<AreaDictionaryResponse>>(null) {
                override fun getRespDataSuccess(it: BaseResp<List<AreaDictionaryResponse>>) {
                    dismissLoadingDialog()
                    // The list is forced non-null. The value of mCityType when the response
                    // arrives decides which popup it feeds, and any value other than 0 or 1 leaves
                    // it unused.
                    val optionsItems = it.response!!
                    //mCityType 为 1 时弹出区域选择，为 0 时弹出城市选择
                    if (mCityType == 1) {
                        showArea(optionsItems)
                    } else if (mCityType == 0) {
                        showWindow(optionsItems)
                    }
                }

                override fun getRespDataEnd() {
                }

            })

        //监听滑动
        mBind.rvCompany.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // canScrollVertically(1) turns false once the list cannot move further down, and that
            // is what marks the bottom here.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                val canScrollDown = recyclerView.canScrollVertically(1)
                // At the bottom of the list, isLoadMore blocks a second page request while one is
                // in flight. resetUI clears it once a response or failure arrives.
                if (!canScrollDown && !isLoadMore && isFirstLoad) {
                    isLoadMore = true
                    lazyLoad()
                }
            }
        })
    }

    /**
     * Asks for the page after the last one received, using the current search text: with pageIndex
     * 2 it sends "3". pageIndex itself only advances when the response comes back.
     */
    fun lazyLoad() {
        mineViewModel.getUnitByKeyWord(
            mBind.etSelectCompanyText.text.toString(), "${pageIndex + 1}", "${pageSize}"
        )
    }
}

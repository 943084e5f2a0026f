/*
 * Shows a paged list of search results for a query passed in the launching intent, and opens a
 * details screen when an entry is tapped. init sends the first page request through MineViewModel
 * and registers one observer on mLegalRegulatoryList that handles every page. The scroll listener
 * asks for the next page through lazyLoad once the list reaches its bottom. The isLoadMore flag is
 * shared by both: it blocks duplicate requests and tells the observer whether to append a page or
 * replace the list.
 */
package com.torvatix.appname.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityLegalRegulatoryBinding
import com.torvatix.appname.ui.mine.adapter.LegalRegulatoryAdapter
import com.torvatix.appname.ui.mine.bean.LegalRegulatoryData
import com.torvatix.appname.ui.mine.bean.LegalRegulatoryResponse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class LegalRegulatoryActivity : BaseActivity<ActivityLegalRegulatoryBinding>() {
    private val mineViewModel by viewModel<MineViewModel>()
    private var mLegalRegulatoryAdapter: LegalRegulatoryAdapter? = null
    private var searchContent: String? = null
    /**
     * Mirrors pageIndex from the latest response, so lazyLoad always asks for the page after the
     * one last received.
     */
    var currentPage = 1
    private var currentPageSize = 10
    /**
     * Holds only the most recently received page, not the whole list.
     */
    private var mLegalRegulatoryDataList: List<LegalRegulatoryData>? = null
    var isLoadMore = false
    /**
     * True while the server reports more pages than the current index; the scroll listener only
     * loads more while this holds.
     */
    var isFirstLoad = false
    override fun getLayoutID(): Int {
        return R.layout.activity_legal_regulatory
    }

    override fun init() {
        mBind.stbLegalRegulatory.setTitle("更多内容")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })
        if (intent != null) {
            // The launching intent must carry searchContent, since a missing extra throws here;
            // later page requests and detail launches reuse this value.
            searchContent = intent.getStringExtra("searchContent")!!

            showLoadingDialog()
            mineViewModel.searchBookContent(searchContent!!, "0", currentPage.toString(), currentPageSize.toString())
        }
        mLegalRegulatoryAdapter = LegalRegulatoryAdapter(null, null)
        mBind.rvLegalRegulatory.layoutManager = LinearLayoutManager(this)
        mBind.rvLegalRegulatory.adapter = mLegalRegulatoryAdapter
        mBind.rvLegalRegulatory.itemAnimator = null
        mLegalRegulatoryAdapter!!.addChildClickViewIds(R.id.rv_bookContent_text)
        // Tapping the text child and tapping the whole row both open the details screen with the
        // same three extras.
        mLegalRegulatoryAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rv_bookContent_text -> {
                    val get = adapter.data[position] as LegalRegulatoryData
                    val intent = Intent(this, LegalRegulatoryDetailsActivity::class.java)
                    intent.putExtra("contentId", get.contentId)
                    intent.putExtra("bookId", get.bookId)
                    intent.putExtra("searchContent", searchContent!!)
                    startActivity(intent)
                }
            }
        }

        mLegalRegulatoryAdapter!!.setOnItemClickListener { adapter, view, position ->
            val get = adapter.data[position] as LegalRegulatoryData
            val intent = Intent(this, LegalRegulatoryDetailsActivity::class.java)
            intent.putExtra("contentId", get.contentId)
            intent.putExtra("bookId", get.bookId)
            intent.putExtra("searchContent", searchContent!!)
            startActivity(intent)
        }
        mineViewModel.mLegalRegulatoryList.observe(this, object :
            BaseStateObserver<LegalRegulatoryResponse>(null) {
            override fun getRespDataSuccess(it: BaseResp<LegalRegulatoryResponse>) {
                dismissLoadingDialog()
                // Example: pageIndex 2 with pageCount 5 leaves paging on, and the next scroll asks
                // for page 3; pageIndex 5 of 5 turns paging off.
                currentPage = it.response!!.pageIndex
                isFirstLoad = it.response!!.pageCount > currentPage
                mLegalRegulatoryDataList = it.response!!.data
                // Pages fetched by lazyLoad are appended; the first response replaces whatever the
                // adapter held.
                if (isLoadMore) {
                    mLegalRegulatoryAdapter!!.addData(it.response!!.data)
                } else {
                    mLegalRegulatoryAdapter!!.setNewInstance(it.response!!.data.toMutableList())
                }
                mLegalRegulatoryAdapter!!.notifyDataSetChanged()

                resetUI()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

            // Clearing isLoadMore here as well lets a later scroll to the bottom send a new
            // request.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
                resetUI()
            }
        })

        mBind.rvLegalRegulatory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val isSlidingToLast = !recyclerView.canScrollVertically(1)//是否已经到底部了，参数1代表向下滑动，-1代表向上滑动
                // isLoadMore blocks repeated requests while the list sits at the bottom and a page
                // is still pending. It is cleared in resetUI once a response or failure arrives.
                if (isSlidingToLast && !isLoadMore && isFirstLoad) {
                    isLoadMore = true
                    lazyLoad()
                }
            }
        })

    }

    /**
     * Uses the same query, flag and page size as the first request; its response reaches the same
     * observer, which appends it because isLoadMore is already set.
     */
    fun lazyLoad() {
        mineViewModel.searchBookContent(searchContent!!, "0", (currentPage + 1).toString(), currentPageSize.toString())
    }

    private fun readTextFileFromAssets(context: Context, fileName: String): String {
        // 以UTF-8读取assets中的整个文本文件
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }

    private fun resetUI() {
        isLoadMore = false
    }
}

/*
 * Shows the signed-in member's exam score record. init shows a loading dialog, asks MineViewModel
 * for the score using the member and lesson ids held in KVUtil, and observes the view model's
 * LiveData. A returned record fills the summary fields and is appended to `list`, which backs the
 * RecyclerView adapter. A null record hides the summary and shows a text view instead. Tapping a
 * row opens MyGradesDetailsActivity, and a scroll listener sends the same request again when the
 * list reaches its bottom, if isLoadMore and isFirstLoad allow it.
 */
package com.torvatix.appname.ui.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMygradesBinding
import com.torvatix.appname.ui.mine.adapter.MyGradesAdapter
import com.torvatix.appname.ui.mine.bean.GradesResponse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的成绩
 *
 */
class MyGradesActivity:BaseActivity<ActivityMygradesBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    lateinit var myGradesAdapter: MyGradesAdapter
    /**
     * The scroll listener only requests more while this is true. It starts false.
     */
    var isFirstLoad: Boolean = false
    /**
     * Set when a bottom-of-list request starts and cleared by resetUI after a successful response,
     * so repeated onScrolled calls at the bottom send only one request at a time.
     */
    var isLoadMore: Boolean = false
    var list: MutableList<GradesResponse> = mutableListOf()
    var currentPage = 1
    private var currentPageSize = 20
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutID() = R.layout.activity_mygrades

    override fun init() {


        // 设置标题
        mBind.apply {
            stbGradesTitle.setTitle("我的成绩")
                .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                    override fun onClickBack() {
                        this@MyGradesActivity.finish()
                    }
                    override fun onClickOther() {

                    }
                })
            // The dialog is dismissed by whichever of the observer's end, data-success or success
            // callbacks runs.
            showLoadingDialog()
            srlMygrades.apply {

                this.isRefreshing=false
                this.isEnabled=false
            }
            myGradesAdapter= MyGradesAdapter(null,null)
            rvMyGrades.setAdapter(myGradesAdapter)
            linearLayoutManager = LinearLayoutManager(this@MyGradesActivity)
            rvMyGrades.setNestedScrollingEnabled(false)
            rvMyGrades.setLayoutManager(linearLayoutManager)
        }

        // Calling toString on a nullable value gives the text "null", so a missing user or id is
        // sent as that string rather than failing here.
        mineViewModel.getMemberEnrollScore(KVUtil.user?.memberId.toString(),KVUtil.user?.lessonId.toString(), "2")
        mineViewModel.myStudentExamineePaperListPage.observe(this, object :
            BaseStateObserver<GradesResponse>(null){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<GradesResponse>) {
                dismissLoadingDialog()
                if (it.response!=null){
                    mBind.llTheory.visibility=View.VISIBLE
                    mBind.tvTheory.visibility=View.GONE
                    mBind.tvMygradesCreatetime.text =it.response!!.createTime
                    mBind.tvMygradesTotalscore.text =AppUtils.formatNumber(it.response!!.totalScore)
                    // The pass check is strictly greater than 60: a score of 60 shows 不合格 and 61
                    // shows 合格.
                    mBind.tvMygradesIsQualified.text =if (it.response!!.totalScore > 60)"合格" else "不合格"
                    // The record is also the list's row, so the list's empty view does not show beside it.
                    list.add(it.response!!)
                    myGradesAdapter.setList(list)
                }else{

                    mBind.llTheory.visibility=View.GONE
                    mBind.tvTheory.visibility=View.VISIBLE
                }
                if(list.size==0){

                }
                TAG

                // resetUI runs only on this success path, so isLoadMore stays set if a request
                // ends without data success.
                resetUI()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        // The adapter shows this layout while its data is empty.
        myGradesAdapter.setEmptyView(R.layout.no_exam_results_currently_available)
        myGradesAdapter.setOnItemClickListener { adapter , view , i ->
            var bean=adapter.data.get(i) as GradesResponse
            var intent=Intent(this@MyGradesActivity, MyGradesDetailsActivity::class.java)
            intent.putExtra("categoryId", KVUtil.user?.categoryId.toString())
            intent.putExtra("erId", 2920582)
            intent.putExtra("expaperId", 26857)
            intent.putExtra("mode", 6)
            intent.putExtra("examVisitorId","0")
            intent.putExtra("mExamName", "智能测试")
            startActivity(intent)

        }
        //当recycler滚动到底部时加载更多
        mBind.rvMyGrades.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //当 CanScrollVertically 为false时，表示滑动到了底部
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!recyclerView.canScrollVertically(1)) {
                    if (!isLoadMore) {
                        if (isFirstLoad) {
                            isLoadMore = true

                            //在此处处理分页网络请求操作

                            lazyLoad()

                        }
                    }
                }
            }
        })
    }

    /*• 数据懒加载*/
    fun lazyLoad() {
        // Sends the same arguments as the first request in init, with no page value, and its
        // result goes to the same observer.
        mineViewModel.getMemberEnrollScore(KVUtil.user?.memberId.toString(),KVUtil.user?.lessonId.toString(), "2")
    }
    /*
    • 每次网络请求完毕还原UI
    * */
    private fun resetUI() {
        //关闭自动加载更多
        isLoadMore = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared list so no records stay held after the screen is destroyed.
        if (list.isNotEmpty())
            list.clear()
    }
}

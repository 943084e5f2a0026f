/*
 * Shows the user's favourited exam questions as a paged list and opens a detail screen when a row
 * is tapped. init requests page 1 through HomeViewModel, attaches the adapter, observes
 * mMyExamFavorites, and adds a scroll listener that asks for the next page once the list reaches
 * its bottom. The fields currentPage, isFirstLoad and isLoadMore are shared by the observer, the
 * scroll listener and lazyLoad to track paging. An EventBus subscription, registered in init and
 * unregistered in onDestroy, drops a row by index when a MyCollection event arrives.
 */
package com.torvatix.appname.ui.home

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityMyCollectionBinding
import com.torvatix.appname.ui.customer.bean.MyCollection
import com.torvatix.appname.ui.home.adapter.MyExamFavoritesAdapter
import com.torvatix.appname.ui.home.bean.MyExamFavorites
import com.torvatix.appname.ui.home.bean.MyExamFavoritesData
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel

import io.reactivex.annotations.NonNull

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

open class MyCollectionActivity : BaseActivity<ActivityMyCollectionBinding>() {


    private val homeViewModel by viewModel<HomeViewModel>()

    lateinit var mMyExamFavoritesAdapter: MyExamFavoritesAdapter

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Despite the name, this means "more pages remain". It is set from each response, and the
     * scroll listener only pages while it is true, so no paging happens before the first response
     * arrives.
     */
    var isFirstLoad = false

    /**
     * Overwritten by the response's pageIndex, so lazyLoad always asks for the page after the last
     * one the server returned.
     */
    var currentPage: Int = 1 // 当前页数
    private var currentPageSize: Int = 10 // 每页的数据数量
    /**
     * True while a next-page request is pending. It makes the observer append instead of replace,
     * and stops the scroll listener from sending duplicate requests.
     */
    var isLoadMore: Boolean = false


    override fun getLayoutID(): Int {
        return R.layout.activity_my_collection
    }

    override fun init() {
        //注册
        EventBus.getDefault().register(this)
        mBind.stbCollection.setTitle("我的收藏").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })

        /**
         * 初始化数据
         */
        showLoadingDialog()
        // A missing user gives the string "null", because a null receiver's toString() returns
        // "null".
        homeViewModel.getMyExamFavorites(
            KVUtil.getUser()?.userId.toString(),
            KVUtil.getUser()?.lessonId.toString(), currentPage.toString(),
            currentPageSize.toString()
        )

        /**
         *  Adapter初始化
         */
        mMyExamFavoritesAdapter = MyExamFavoritesAdapter(null, null)
        mBind.rvCollection.adapter = mMyExamFavoritesAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvCollection.layoutManager = linearLayoutManager

        /**
         *  收藏列表点击事件
         */
        mMyExamFavoritesAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as MyExamFavoritesData
            startActivity(
                Intent(this, CollectionDetailsActivity::class.java).putExtra(
                    "examId",
                    item.examId.toString()
                ).putExtra("position", position)
            )
        }

        /**
         *  请求状态监听
         */
        homeViewModel.mMyExamFavorites.observe(this, object :
            BaseStateObserver<MyExamFavorites>(null) {
            // Clearing isLoadMore here, as well as on success, lets the scroll listener request
            // the page again.
            override fun getRespDataEnd() {
                resetUI()
                dismissLoadingDialog()
            }

            // The !! throws if the response body is null.
            override fun getRespDataSuccess(data: BaseResp<MyExamFavorites>) {
                val favoritesData = data.response!!
                if (isLoadMore) {
                    // 加载更多数据
                    mMyExamFavoritesAdapter.addData(favoritesData.data)
                } else {
                    // 加载第一页数据
                    mMyExamFavoritesAdapter.setNewInstance(favoritesData.data.toMutableList())
                }

                mBind.tvTotalNumberCollections.text = "收藏总数   "+favoritesData.dataCount
                currentPage = favoritesData.pageIndex
                // Example: with pageCount 3 and pageIndex 2 this is true and one more page may
                // load; with pageIndex 3 it is false and paging stops.
                isFirstLoad = favoritesData.pageCount > currentPage
                resetUI()
                //停止加载动画
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                //停止加载动画
                dismissLoadingDialog()
            }
        })

        mBind.rvCollection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(@NonNull recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager =
                    recyclerView.getLayoutManager() as LinearLayoutManager
                // A direction of 1 checks downward scrolling, so false means the last row is fully
                // shown.
                val canScrollVertically = recyclerView.canScrollVertically(1)
                if (!canScrollVertically && !isLoadMore) {
                    if (isFirstLoad) {
                        isLoadMore = true
                        lazyLoad()
                    }
                }
            }
        })
    }

    /**
     * Example: with currentPage 2 this requests page "3" with size "10". The result goes to the
     * same observer, which appends it because isLoadMore is true.
     */
    fun lazyLoad() {
        homeViewModel.getMyExamFavorites(
            KVUtil.getUser()?.userId.toString(),
            KVUtil.getUser()?.lessonId.toString(), (currentPage + 1).toString(),
            currentPageSize.toString()
        )
    }

    /**
     *  UI重置
     */
    private fun resetUI() {
        isLoadMore = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it changes adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshMyWrong: MyCollection) {
        // Only events whose isOver is false remove a row.
        if (!refreshMyWrong.isOver) {
            val mainData = mMyExamFavoritesAdapter.data
            if (mainData.isNotEmpty()) {
                mainData.removeAt(refreshMyWrong.position)
                mMyExamFavoritesAdapter.notifyItemRemoved(refreshMyWrong.position)
                // Rebinds the rows from the removed index onward. Example: with 5 rows, removing
                // index 1 leaves 4, and the range starts at 1 with count 4.
                mMyExamFavoritesAdapter.notifyItemRangeChanged(
                    refreshMyWrong.position,
                    mainData.size
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


}

/*
 * Shows one course's videos, either as a flat list of public lessons or PDFs, or as an expandable
 * list of categories with their videos. The arguments from newInstance are read in init, and they
 * choose which list is visible, which MineViewModel request lazyLoad sends, and how observe fills
 * the adapters. Loaded lists and item clicks go to the host activity through
 * OnFragmentInteractionListener, so the host must implement it. EventBus events, registered in
 * init and unregistered in onDestroyView, move the playing highlight and scroll the list to the
 * item being played.
 */
package com.torvatix.appname.ui.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentCustomerBinding
import com.torvatix.appname.ui.customer.bean.FragmentCustomerData
import com.torvatix.appname.ui.customer.bean.MyEvent
import com.torvatix.appname.ui.customer.bean.MyOpenClass
import com.torvatix.appname.ui.customer.bean.PublicLessonVideoList
import com.torvatix.appname.ui.customer.bean.RefreshEvent
import com.torvatix.appname.ui.home.PdfActivity
import com.torvatix.appname.ui.mine.adapter.ExpandableListviewAdapter
import com.torvatix.appname.ui.mine.adapter.ExpandableVideoAdapter
import com.torvatix.appname.ui.mine.adapter.OnChildItemClickListener
import com.torvatix.appname.ui.mine.adapter.OpenClassAdapter
import com.torvatix.appname.ui.mine.bean.ChildrenVideo
import com.torvatix.appname.ui.mine.bean.LastPlay
import com.torvatix.appname.ui.mine.bean.VideoList
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerFragment : BaseVMFragment<FragmentCustomerBinding>(), OnChildItemClickListener{
    /**
     * When true, the flat list is shown, and lazyLoad fetches public lessons before it checks any
     * other flag.
     */
    private var isPDF: Boolean = false
    private var isCorresponding: Boolean = false//判断是否是 同步速测直接播放视频
    /**
     * Shows the same flat list as isPDF, but lazyLoad fetches it with getVideoOfSzjxbList unless
     * isPDF is also true.
     */
    var isPromotionSalary: Boolean = false
    var firstLevelMenuList:List<String>? = null

    /**
     * Keys are category names in response order; LinkedHashMap keeps that order, so group i of the
     * expandable list matches index i of firstLevelMenuList. Both fields null means the empty
     * layout is shown.
     */
    var secondItems: LinkedHashMap<String, List<ChildrenVideo>>? = null

    lateinit var mOpenClassAdapter: OpenClassAdapter
    var mPublicLessonVideoList:List<PublicLessonVideoList>? = null

    private val mineViewModel: MineViewModel by viewModel()
    var expandableListAdapter: ExpandableListviewAdapter? = null
    lateinit var mExpandableVideoAdapter: ExpandableVideoAdapter//公开课2右边列表
    /**
     * Filled from mPublicLessonVideoList on each flat item click that does not open a PDF, and
     * never cleared in this class.
     */
    val mChildrenVideoList: MutableList<ChildrenVideo> = mutableListOf()
    lateinit var lm: LinearLayoutManager

    private var currentID: String = ""
    private var currentIndex:String = ""
    private var mVideoId: String = ""


    private var listener: OnFragmentInteractionListener? = null
    /**
     * The value 2 makes lazyLoad call getVideoFZSCList with mVideoId instead of the general video
     * list.
     */
    private var mScanCode = 0

    companion object {
        private const val C_ID = "Name"
        private const val INDEX = "index" //课程id
        /**
         * The Bundle keys used here must match the ones init reads back; a missing string key
         * becomes the text "null" there.
         */
        fun newInstance(cid: String, index: String, isPDF: Boolean, mVideoId: String, mScanCode: Int, isCorresponding: Boolean, isPromotionSalary: Boolean) =
            CustomerFragment().apply {
                arguments = Bundle().apply {
                    putString(C_ID, cid)
                    putString(INDEX, index)
                    putBoolean("isPDF", isPDF)
                    putBoolean("corresponding", isCorresponding)
                    putBoolean("isPromotionSalary", isPromotionSalary)
                    putInt("mScanCode", mScanCode)
                    putString("mVideoId", mVideoId)
                }
            }
    }

    override fun getLayoutID(): Int = R.layout.fragment_customer


    /**
     * Runs the steps in order: register for events, read the arguments, choose the visible list,
     * then attach the flat click handler. The expandable list gets its adapter only when the
     * mVideoList response arrives.
     */
    override fun init() {

        // Registered here and unregistered in onDestroyView, so a rebuilt view registers again.
        EventBus.getDefault().register(this)
        showLoadingDialog()
        arguments?.let {
            // getString returns null for a missing key, and calling toString on that null stores
            // the four-letter text "null", not an empty string.
            currentID = it.getString(C_ID).toString()
            currentIndex = it.getString(INDEX).toString()
            mVideoId = it.getString("mVideoId").toString()
            isPDF = it.getBoolean("isPDF",false)
            isCorresponding = it.getBoolean("corresponding",false)
            isPromotionSalary = it.getBoolean("isPromotionSalary",false)
            mScanCode = it.getInt("mScanCode", 0)
        }

        mExpandableVideoAdapter = ExpandableVideoAdapter(this)
        mOpenClassAdapter = OpenClassAdapter(null,null)
        lm = LinearLayoutManager(activity)
        mBind.rvCustomerFragment.layoutManager = lm
        // The promotion and PDF modes set up the same flat list with an empty view. Every other
        // mode shows the expandable list instead.
        if (isPromotionSalary){
            mBind.rvCustomerFragment.visibility = View.VISIBLE
            mBind.expandableListView.visibility = View.GONE
            mBind.rvCustomerFragment.adapter = mOpenClassAdapter
            mOpenClassAdapter.setEmptyView(R.layout.empty_view_message)
        }else{
            if (isPDF){
                mBind.rvCustomerFragment.visibility = View.VISIBLE
                mBind.expandableListView.visibility = View.GONE
                mBind.rvCustomerFragment.adapter = mOpenClassAdapter
                mOpenClassAdapter.setEmptyView(R.layout.empty_view_message)
            }else{
                mBind.rvCustomerFragment.visibility = View.GONE
                mBind.expandableListView.visibility = View.VISIBLE
            }
        }

        mBind.rvCustomerFragment.isNestedScrollingEnabled = false



        // If currentIndex is "2", the click records a view and opens the file in PdfActivity.
        // Otherwise it converts every lesson to a ChildrenVideo and passes the whole list and the
        // clicked position to the host.
        mOpenClassAdapter.setOnItemClickListener{ adapter, _, position ->//公开课1
            val list: PublicLessonVideoList = adapter.data[position] as PublicLessonVideoList
            if (currentIndex == "2"){//以PDF方式打开
                val jsonObject = JSONObject()
                val user = KVUtil.getUser()
                // With no stored user, the safe call gives null, and toString sends the text
                // "null" as memberId.
                val memberId = user?.memberId.toString()
                jsonObject.put("memberId", memberId)
                jsonObject.put("videoId", list.videoId.toString())
                // Sends a JSON body such as {"memberId":"…","videoId":"…"} as application/json.
                // The response is not awaited before PdfActivity starts.
                val requestBody: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                mineViewModel.recordVideoView(requestBody)
                val intent = Intent(mContext, PdfActivity::class.java)
                intent.putExtra("subject", list.subject)
                intent.putExtra("fileName", list.fileName)
                startActivity(intent)
                return@setOnItemClickListener
            }
            // The adapter's data and mPublicLessonVideoList are set together in the public lesson
            // observer, so a clickable item means this field is non-null.
            for (bean in mPublicLessonVideoList!!) {
                val mChildren = ChildrenVideo(
                    0,
                    0,
                    bean.polyvVid,
                    bean.subject,
                    bean.videoId
                )
                mChildrenVideoList.add(mChildren)
            }

            listener?.onFragmentOpenClassClick(mPublicLessonVideoList!!, position)
            mBind.rvCustomerFragment.smoothScrollToPosition(position)

        }
    }

    /**
     * The checks run in order. For example, isPDF and isPromotionSalary both true still calls
     * getPublicLessonVideoList, and mScanCode 2 matters only when neither flag is set.
     */
    override fun lazyLoad() {
        showLoadingDialog()
        if (isPDF){
            mineViewModel.getPublicLessonVideoList(currentIndex,currentID)
        }else if (isPromotionSalary){
            mineViewModel.getVideoOfSzjxbList(currentID,"0")
        }else{
            if (mScanCode == 2) {
                mineViewModel.getVideoFZSCList(currentID,mVideoId)
            }else{
                mineViewModel.getVideoList(currentIndex,currentID,"0","0", KVUtil.getUser()?.memberId.toString())
            }
        }
    }

    /**
     * Both observers close the loading dialog on every callback, because init and lazyLoad each
     * open one.
     */
    override fun observe() {
        mineViewModel.mVideoList.observe(this,object :BaseStateObserver<VideoList>(){
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
            override fun getRespDataSuccess(t: BaseResp<VideoList>) {
                dismissLoadingDialog()
                // Only that exact failure message shows a toast and finishes the host activity.
                // Any other failed response goes on into the empty or list handling below.
                if (!t.success){
                    if (t.message == "权利未开通"){
                        ToastUtil.showMsg(t.message)
                        activity!!.finish()
                        return
                    }
                }
                // A null response or videoList counts as empty. An empty
                // list leaves both fields null, which the check below uses to show the empty
                // layout.
                if ((t.response?.videoList?.size ?: 0) <= 0){
                    firstLevelMenuList = null
                    secondItems = null
                }else{
                    // A non-empty list yields one menu entry per category. The map starts empty
                    // here and is filled in the loop below.
                    firstLevelMenuList = t.response!!.videoList.map { it.categoryName }
                    secondItems = LinkedHashMap()
                }

                if (firstLevelMenuList == null && secondItems == null){
                    mBind.llCustomer.visibility = View.VISIBLE
                    mBind.expandableListView.visibility = View.GONE
                    return
                }
                mBind.llCustomer.visibility = View.GONE
                mBind.expandableListView.visibility = View.VISIBLE
                // Copies each category's children into a new mutable list, so that changes such as
                // the isOver marks made by onMessageEvent affect only these copies.
                for (i in firstLevelMenuList!!.indices) {
                    val secondItem = t.response?.videoList?.get(i)
                    val childrenVideoList: MutableList<ChildrenVideo> = mutableListOf()
                    for (item in secondItem!!.childrenVideoList) {
                        childrenVideoList.add(item)
                    }
                    // If two categories share a name, the later one replaces the earlier under the
                    // same key. Both groups then resolve to the later children in the click
                    // handler and in onMessageEvent.
                    secondItems?.set(firstLevelMenuList!![i], childrenVideoList)
                }


                // A new adapter is built on each response, and the click listener is set again
                // each time.
                expandableListAdapter = ExpandableListviewAdapter(
                    mContext,
                    firstLevelMenuList!!,
                    secondItems!!
                )
                // Gives the group indicator zero width.
                mBind.expandableListView.setIndicatorBounds(0,0)
                mBind.expandableListView.setAdapter(expandableListAdapter)
                // Finds the video by group name and then by child index, and forwards it to the
                // host. Returning true marks the click as handled.
                mBind.expandableListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
                    val mContent = firstLevelMenuList!![groupPosition]
                    val mVideo = secondItems!![mContent]?.get(childPosition)
                    mVideo.toString()
                    listener?.onFragmentInteractionClick(mContent, mVideo!!, childPosition, groupPosition)
                    true
                }//设置点击二级列表的对应事件。
                for (i in 0 until expandableListAdapter!!.groupCount) {
                    mBind.expandableListView!!.expandGroup(i)
                }//一次性展开所有
                // t.response is non-null here because the empty case returned earlier. The host
                // receives both lists together with the last-played record.
                someEventTriggered(firstLevelMenuList!!, secondItems!!, t.response!!.lastPlay)


            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })
        // 观察公开课视频列表数据
        mineViewModel.mPublicLessonVideoList.observe(this,object : BaseStateObserver<List<PublicLessonVideoList>>() {
            override fun getRespDataSuccess(t: BaseResp<List<PublicLessonVideoList>>) {
                dismissLoadingDialog()
                // A null response leaves the adapter and mPublicLessonVideoList as they were.
                if (t.response != null){

                    mPublicLessonVideoList = t.response
                    t.message
                    mOpenClassAdapter.setNewInstance(t.response as MutableList<PublicLessonVideoList>?)
                    mOpenClassAdapter.notifyDataSetChanged()
                    // The host receives the list only in PDF mode with currentIndex other than
                    // "2", or in promotion mode. For example, isPDF with index "2" keeps the list
                    // local, and clicks open PDFs instead.
                    if ((isPDF && currentIndex != "2") || isPromotionSalary){
                        someOpenClass(t.response!!)
                    }
                }
            }
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

        })
    }
    /**
     * fragment与activity产生关联是回调这个方法
     */
    override fun onAttach(context: Context) {
        // Fails fast when the host does not implement the listener, because clicks and loaded
        // lists are passed only through it.
        super.onAttach(context)
        if (context is OnFragmentInteractionListener){
            listener = context
        }else{
            throw  RuntimeException("${context.toString()} must implement OnFragmentInteractionListener")
        }
    }


    override fun onChildClick(childrenVideo: ChildrenVideo, position: Int) {
        //点击事件
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in init, so that a recreated view does not register twice.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread and does nothing in PDF mode. It moves the playing highlight to
     * event.groupPosition and event.childPosition and scrolls there. When event.isOver is set, it
     * marks that child with isOver = 1 and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MyEvent?) {
        // 处理事件
        event.toString()
        val activeItems = mutableSetOf<ChildrenVideo>()
        if (event != null) {
            if (!isPDF){
                if (isCorresponding){//同步速测直接跳转的界面
                    if (expandableListAdapter != null) {
                        scrollToPosition(event.groupPosition, event.childPosition)//跳转到原位置

                    expandableListAdapter!!.setCurrentPlayingPosition(event.groupPosition, event.childPosition)

                    if (event.isOver){
                        // The child is looked up by its group's name and then by its index, the
                        // same way the child click handler does it.
                        val currentItem = secondItems!![firstLevelMenuList!![event.groupPosition]]?.get(event.childPosition)
                        currentItem?.isOver = 1
                        expandableListAdapter!!.notifyDataSetChanged()
                    }
                }
                }else{
                    if (expandableListAdapter != null) {
                        scrollToPosition(event.groupPosition, event.childPosition)//跳转到原位置
                        expandableListAdapter!!.setCurrentPlayingPosition(event.groupPosition, event.childPosition)
                        if (event.isOver){
                            val currentItem = secondItems!![firstLevelMenuList!![event.groupPosition]]?.get(event.childPosition)
                            currentItem?.isOver = 1
                            expandableListAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    // 滚动到指定位置
    fun scrollToPosition(groupPosition: Int, childPosition: Int) {
        if (expandableListAdapter != null) {
            expandableListAdapter!!.getGroup(groupPosition)
            // 判断目标分组是否已展开
            if (!mBind.expandableListView.isGroupExpanded(groupPosition)) {
                mBind.expandableListView.expandGroup(groupPosition)
            }
            mBind.expandableListView.setSelectedChild(groupPosition, childPosition, true)


        }
    }

    /**
     * The host activity gets the full category map with the last-played record, the public lesson
     * list, and single-item clicks from either list.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(firstItems: List<String>, secondItems: Map<String, List<ChildrenVideo>>,mLastPlay: LastPlay)
        fun onFragmentInteractionClick(name:String,mVideo: ChildrenVideo, childPosition: Int, groupPosition: Int)
        fun onFragmentOpenClass(mChildrenVideoList: List<PublicLessonVideoList>)
        fun onFragmentOpenClassClick(mChildrenVideoList: List<PublicLessonVideoList>, mPosition: Int)
    }

    var mPosition = 0

    var list: List<FragmentCustomerData> = ArrayList()


    /**
     * Does nothing if no listener was attached.
     */
    fun someEventTriggered(firstItems: List<String>, secondItems: Map<String, List<ChildrenVideo>>,mLastPlay: LastPlay) {
        listener?.onFragmentInteraction(firstItems,secondItems, mLastPlay)
    }
    fun someOpenClass(mChildrenVideoList: List<PublicLessonVideoList>) {
        listener?.onFragmentOpenClass(mChildrenVideoList)
    }
    var collectPosition: Int = 0
    /**
     * 接收EventBus事件,滚动条目事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(moc: MyOpenClass?) {
        moc.toString()
        if (moc != null){
            mOpenClassAdapter.setCurrentPlayingPosition(moc.position)
            mBind.rvCustomerFragment.smoothScrollToPosition(moc.position)
            if (moc.isOver){

            }
            mOpenClassAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Delivered on a background thread; the body reads no view and changes no state.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMessageEvent(event: RefreshEvent?) {
        event.toString()
    }


}

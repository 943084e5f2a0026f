/*
 * Shows a bottom sheet whose ViewPager2 holds up to three pages, built from OperatorFragment,
 * SocietyTrainingFragment and LawsRegulationsFragment, with tabs labelled by a TabLayoutMediator.
 * newInstance puts bizType, bizName, stationName and tradeName into fields and arguments, and
 * onCreate reads the arguments back. onCreateView then inflates the layout and passes those values
 * to initTabTitle, which builds the pages and picks the starting tab from bizType. Once the dialog
 * is shown, its sheet is expanded, resized, made transparent and given a touch listener that
 * dismisses on a downward drag. The close icon and the back callback registered in onAttach also
 * dismiss it.
 */
package com.torvatix.appname.ui.bottomsheetdialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvatix.appname.ui.customer.LawsRegulationsFragment
import com.torvatix.appname.ui.customer.OperatorFragment
import com.torvatix.appname.ui.customer.SocietyTrainingFragment
import com.torvatix.appname.ui.mine.adapter.ProVPAdapter
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import kotlin.jvm.JvmStatic

class MyBottomSheetDialogFragment : BottomSheetDialogFragment(),
    OperatorFragment.OnFragmentInteractionListener,
    LawsRegulationsFragment.OnFragmentInteractionListener,
     SocietyTrainingFragment.OnFragmentInteractionListener{
    /**
     * Touch-down position within the sheet, saved on ACTION_DOWN and used as the origin for each
     * ACTION_MOVE delta.
     */
    private var initialX: Float = 0f
    private var initialY: Float = 0f
    private lateinit var viewPagerPoly:ViewPager2
    private lateinit var iv_close_message:ImageView
    private lateinit var tablayoutpoly: TabLayout
    private var callback: BottomSheetDialogFragmentCallback? = null
    private var mData:KnowledgeListByBizType? = null
    private var mPosition = -1

    private var currentFragment: Fragment? = null

    private  var bizId:Int = 0
    private  var bizType:Int = 0
    private  var stationName:String=""
    private  var bizName:String=""
    private  var tradeName:String=""
    /**
     * Pages and their tab titles stay index-aligned because initTabTitle appends to both in the
     * same branch, so name[i] labels fragment[i].
     */
    private var fragment: MutableList<Fragment> = ArrayList()
    private var name: MutableList<String> = ArrayList()

    private fun initTabTitle(tabs: List<String>, view_pager_poly: ViewPager2, tab_layout_poly: TabLayout) {
            // Titles are matched by exact text, and a title with no branch adds neither a page nor
            // a tab. The page count therefore equals the number of recognized titles, which is
            // three for the list built in onCreateView.
            for (tab_title in tabs) {
                when (tab_title) {
                    "操作员" -> {
                        name.add(tab_title)
                        fragment.add(OperatorFragment.newInstance(bizName))
                    }

                    "社会培训" -> {
                        name.add(tab_title)
                        // Unlike the other two pages, this one receives stationName and tradeName
                        // instead of bizName.
                        fragment.add(SocietyTrainingFragment.newInstance(stationName,tradeName))
                    }

                    "法律法规" -> {
                        name.add(tab_title)
                        fragment.add(LawsRegulationsFragment.newInstance(bizName))
                    }
                }
            }



        view_pager_poly.adapter = ProVPAdapter(requireActivity(), fragment)
        // Swiping between pages is turned off, so the page changes only through the tabs.
        view_pager_poly.isUserInputEnabled=false
        // The offscreen limit equals the tab count, so every page stays alive once created; three
        // pages give a limit of 3.
        view_pager_poly.offscreenPageLimit =name.size

        // The mediator creates one tab per adapter item and labels it from name by position, so
        // attach() must come after the adapter is set.
        TabLayoutMediator(tab_layout_poly, view_pager_poly) { tab, position ->
            tab.text = name[position];
        }.attach()

        // 根据指定索引选中对应的 TabLayout 选项
        when(bizType){
            // With the three titles in the order onCreateView passes them, bizType 2 opens the
            // OperatorFragment page and 4 opens the LawsRegulationsFragment page. Any other value,
            // including the default 0, opens the SocietyTrainingFragment page. getTabAt returns
            // null past the tab count, so each !! relies on all three titles having produced tabs.
            2->{
                val tab: TabLayout.Tab = tab_layout_poly.getTabAt(0)!!
                tab.select()
            }
            4->{
                val tab: TabLayout.Tab = tab_layout_poly.getTabAt(2)!!
                tab.select()
            }
            else->{
                val tab: TabLayout.Tab = tab_layout_poly.getTabAt(1)!!
                tab.select()

            }
        }


    }
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is constructed enabled, so isEnabled stays true until something disables
        // it, and a back press then dismisses the sheet.
        val myCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 处理返回按钮点击事件
                if (isEnabled) {
                    dismiss()
                }
            }
        }

        // Registering with this fragment as lifecycle owner ties the callback to it, so the
        // dispatcher removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, myCallback)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, com.torvatix.appname.R.style.BottomSheetDialogTheme)
        // The arguments restore the values after the system recreates the fragment. A missing
        // string key falls back to an empty string, and a missing bizType falls back to 0.
        arguments?.let {
            bizType = it.getInt("bizType")
            bizName = it.getString("bizName", "")
            stationName = it.getString("stationName", "")
            tradeName = it.getString("tradeName", "")
        }

    }


    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置全屏
        (dialog as BottomSheetDialog).setOnShowListener { d: DialogInterface? ->
            val bottomSheetDialog: BottomSheetDialog = d as BottomSheetDialog
            // This runs once the dialog is shown, when the sheet container can be looked up. If
            // the lookup yields null, neither the sizing nor the touch listener is applied.
            val bottomSheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // 获取屏幕高度并设置底部底部模块高度
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels * 3
                // The height becomes three times the full display height in pixels, so a 2400 px
                // display gives 7200. Resources.getSystem() reports the whole display, not the
                // window.
                val params = bottomSheet.layoutParams
                params.height = screenHeight
                bottomSheet.layoutParams = params
                // 设置底部模块背景色为透明
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                // 清除默认背景
                if (bottomSheet.background != null) {
                    bottomSheet.background = null
                }
            }

            // 添加触摸事件监听器，处理滑动事件
            bottomSheet?.let {
                // Only DOWN and MOVE are handled. Every path except a closing MOVE returns false,
                // so the sheet's own touch handling still runs.
                bottomSheet.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // 记录按下时的触摸点坐标
                            initialX = event.x
                            initialY = event.y
                            false // 不消费事件
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // 处理滑动事件
                            val deltaX = event.x - initialX
                            val deltaY = event.y - initialY

                            // Deltas are measured from the last DOWN point. A move from (100, 200)
                            // to (110, 260) gives dx 10 and dy 60, which is mostly vertical and
                            // downward, so the sheet is dismissed and the event consumed. A move
                            // to (160, 230) gives dx 60 and dy 30 and is passed on.
                            if (shouldCloseDialog(deltaX, deltaY)) {
                                // 当满足关闭条件时，关闭弹框或页面
                                dismiss()
                                true // 消费事件，阻止进一步分发
                            } else {
                                false // 不消费事件
                            }
                        }
                        else -> false // 不消费事件
                    }
                }
            }
        }

        val view = inflater.inflate(
            com.torvatix.appname.R.layout.bottom_sheet_message_layout,
            container, false
        )
        // The order of these titles fixes the page order, and the bizType switch in initTabTitle
        // depends on that order.
        val tabs= listOf("操作员","社会培训","法律法规")

        viewPagerPoly = view.findViewById(com.torvatix.appname.R.id.view_pager_poly)
        tablayoutpoly = view.findViewById(com.torvatix.appname.R.id.tab_layout_message)
        iv_close_message = view.findViewById(com.torvatix.appname.R.id.iv_close_message)
        iv_close_message.setOnClickListener {
            dismiss()
        }

        // This runs only after the three views are found, because initTabTitle wires the adapter
        // and mediator onto them.
        initTabTitle(tabs,viewPagerPoly,tablayoutpoly)

        return view
    }


    /**
     * These hooks are required by the three page fragments' listener interfaces and take no action
     * here.
     */
    override fun onFragmentInteractionClick(data: KnowledgeListByBizType, position: Int) {
    }

    override fun onFragmentSocietyTrainingClick(stationName: String, tradeName: String, fromPosition: Int, titlePosition: Int) {
    }

    override fun onFragmentRegulationsClick(data: KnowledgeListByBizType, position: Int) {
    }


    companion object {
        /**
         * The values are stored in fields and read by initTabTitle when the view is built, and kept
         * in the arguments, from which onCreate reads them back when the system recreates the sheet.
         */
        @JvmStatic
        fun newInstance(bizType:Int,bizName:String,stationName:String,tradeName:String) =
            MyBottomSheetDialogFragment().apply {
               this.bizType = bizType
               this.bizName = bizName
                this.stationName = stationName
                this.tradeName = tradeName
                arguments = Bundle().apply {
                    putInt("bizType", bizType)
                    putString("bizName", bizName)
                    putString("stationName", stationName)
                    putString("tradeName", tradeName)
                }
            }

    }

    interface BottomSheetDialogFragmentCallback {
        fun onConfirmSelection(data: KnowledgeListByBizType, position: Int)
    }

    /**
     * Stores the listener for the confirmation hook declared in BottomSheetDialogFragmentCallback.
     */
    fun setCallback(callback: BottomSheetDialogFragmentCallback) {
        this.callback = callback
    }

    //判断关闭
    private fun shouldCloseDialog(deltaX: Float, deltaY: Float): Boolean {
        // 当垂直滑动距离超过水平距离且向下滑动时关闭
        return Math.abs(deltaY) > Math.abs(deltaX) && deltaY > 0
    }
}

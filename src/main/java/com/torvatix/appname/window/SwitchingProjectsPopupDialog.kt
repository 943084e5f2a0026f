/*
 * A full-screen dialog that offers one tab per enrolled kind of category. Each tab is a fragment
 * fed with the CategoryDropDownList entries whose categoryId fits that tab. The init block does
 * all setup in order: it inflates the layout, makes the window full-size and transparent, finds
 * the views, and then calls initTabTitle, which builds the tabs and selects one based on
 * mCategoryId. A pick in either fragment type arrives in onFragmentInteractionClick, which
 * forwards it to the PopupFragmentCallback and closes the dialog. show pins the window to the top
 * of the screen, offset down by mHeight.
 */
package com.torvatix.appname.window

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvatix.appname.R
import com.torvatix.appname.ui.customer.SwitchingSocietyTrainingFragment
import com.torvatix.appname.ui.home.SwitchingProjectsFragment
import com.torvatix.appname.ui.home.bean.CategoryDropDownList
import com.torvatix.appname.ui.home.bean.CategoryListOfEnroll
import com.torvatix.appname.ui.mine.adapter.ProVPAdapter
import com.torvatix.appname.utils.LogUtil

/**
 * lessonId reaches the fragments as their requestType, and bizName goes to every fragment. context
 * must be a FragmentActivity because initTabTitle casts it.
 */
class SwitchingProjectsPopupDialog(
    context: Context,
    lessonId: Int,
    memberId: Int,
    private val bizName: String,
    private val tradeName: String,
    mHeight: Int,
    private val mCategoryId: Int,
    mCategoryListOfEnroll: List<CategoryListOfEnroll>,
    list: List<CategoryDropDownList>?,

    ) :
    Dialog(context), SwitchingProjectsFragment.OnFragmentInteractionListener,
    SwitchingSocietyTrainingFragment.OnFragmentInteractionListener {
    /**
     * This stays null until setPopupCallback is called; a pick made before then only dismisses the
     * dialog.
     */
    private var callback: PopupFragmentCallback? = null
    private var mHeight = 0
    /**
     * fragment and name are parallel lists. initTabTitle appends to both in the same branch, so
     * name[i] is the title of the page for fragment[i], and the mediator and tab selection rely on
     * that.
     */
    private var fragment: MutableList<Fragment> = ArrayList()
    private var name: MutableList<String> = ArrayList()
    /**
     * This is set to bizName only when a category with id 1026 is present.
     */
    private var stationName: String = ""
    private var LessonId = 0
    private var MemberId = 0
    /**
     * These lateinit fields have no initializer, so assigning them in the init block below is
     * kept. Adding an initializer here would overwrite those views.
     */
    private lateinit var viewPagerSwitching: ViewPager2
    private lateinit var tabLayoutMessageSwitching: TabLayout
    private lateinit var ivCloseMessageSwitching: ImageView

    /**
     * initTabTitle comes last because it needs the views found above, and those views need the
     * content view set first.
     */
    init {
        LessonId = lessonId
        MemberId = memberId
        this.mHeight = mHeight
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_switching_projects, null, false)
        setContentView(contentView)

        // 设置对话框的宽高（全屏）
        val layoutParams = WindowManager.LayoutParams().apply {
            // MATCH_PARENT in both directions, combined with the transparent background, lets the
            // layout fill the screen.
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // 设置对话框窗口属性
        window?.attributes = layoutParams
        // 设置对话框的背景透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置对话框可以被取消
        setCancelable(true)

        // 获取视图引用
        viewPagerSwitching = contentView.findViewById(R.id.view_pager_switching)
        tabLayoutMessageSwitching = contentView.findViewById(R.id.tab_layout_message_switching)
        ivCloseMessageSwitching = contentView.findViewById(R.id.iv_close_message_switching)

        // 设置关闭按钮点击监听器
        ivCloseMessageSwitching.setOnClickListener {
            dismiss()
        }
        initTabTitle(
            context, lessonId,
            memberId,
            mCategoryListOfEnroll,
            viewPagerSwitching,
            tabLayoutMessageSwitching,
            list
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Tabs follow the order in which ids first appear in categoryList, and ids outside the
     * branches get no tab. For example, ids [1025, 1024, 77184] give the tabs "注册工程师" and "操作员",
     * and 77184 adds nothing because that tab already exists. A 1024 or 1026 id that appears twice
     * adds a second tab.
     */
    private fun initTabTitle(
        context: Context,
        requestType: Int,
        MemberId1: Int,
        categoryList: List<CategoryListOfEnroll>,
        viewPagerSwitching: ViewPager2,
        tabLayoutMessageSwitching: TabLayout,
        list: List<CategoryDropDownList>?,
    ) {
        for (i in categoryList) {
            if (i.categoryId==1024){
                // When list is null, the fragment receives null instead of an empty list.
                val lista: List<CategoryDropDownList>? = list?.filter { it.categoryId == 1024 }
                val toList : List<CategoryDropDownList>? = lista?.toList()
                var mSwitchingProjectsFragment =
                    SwitchingProjectsFragment.newInstance(requestType, MemberId1,bizName,toList)
                mSwitchingProjectsFragment.setOnFragmentInteractionListener(this)
                name.add("操作员")
                fragment.add(mSwitchingProjectsFragment)
            }else if(i.categoryId==1026){
                stationName = bizName
                val lista: List<CategoryDropDownList>? = list?.filter { it.categoryId == 1026 }
                val toList : List<CategoryDropDownList>? = lista?.toList()
                var mSwitchingSocietyTrainingFragment = SwitchingSocietyTrainingFragment.newInstance(
                    stationName,
                    tradeName, toList)
                mSwitchingSocietyTrainingFragment.setOnFragmentInteractionListener(this)
                name.add("社会培训")
                fragment.add(mSwitchingSocietyTrainingFragment)
            }else if(i.categoryId==1025||i.categoryId==77184){
                // Ids 1025 and 77184 share one tab, so its entries come from both ids.
                val lista: List<CategoryDropDownList>? = list?.filter { (it.categoryId == 1025||it.categoryId == 77184) }
                val toList : List<CategoryDropDownList>? = lista?.toList()
                // The title check keeps a single tab when both 1025 and 77184 are enrolled.
                if (!name.contains("注册工程师")){
                    name.add("注册工程师")
                    var mSwitchingProjectsFragment =
                        SwitchingProjectsFragment.newInstance(requestType, MemberId1,bizName,toList)
                    mSwitchingProjectsFragment.setOnFragmentInteractionListener(this)
                    fragment.add(mSwitchingProjectsFragment)
                }
            }
        }
        // More than three titles switch the tabs to scrolling; with three or fewer they are fixed
        // and centred.
        if (name.size>3){
            tabLayoutMessageSwitching.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayoutMessageSwitching.tabGravity = TabLayout.GRAVITY_FILL
        }else{
            tabLayoutMessageSwitching.tabMode = TabLayout.MODE_FIXED
            tabLayoutMessageSwitching.tabGravity = TabLayout.GRAVITY_CENTER
        }
        // The cast throws ClassCastException if the dialog was built with a context that is not a
        // FragmentActivity.
        viewPagerSwitching.setAdapter(ProVPAdapter(context as FragmentActivity, fragment))
        // Swiping is disabled, so pages change only when a tab is tapped.
        viewPagerSwitching.setUserInputEnabled(false)
        // Keeps every tab's fragment alive. ViewPager2 rejects 0, so the limit is at least 1.
        viewPagerSwitching.setOffscreenPageLimit(name.size.coerceAtLeast(1))
        //需要把viewPager和tabLayout关联上，最好写在viewPager的adapter设置之后
        val tabLayoutMediator = TabLayoutMediator(
            tabLayoutMessageSwitching, viewPagerSwitching,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.setText(name[position])
            })
        tabLayoutMediator.attach()

        // Tabs are picked by the title of the category's tab. If that tab is absent, none is
        // selected here.
        when (mCategoryId){
            // 5302 selects the same tab as 1024, even though no tab is built for 5302 itself.
            1024, 5302 ->{
                tabLayoutMessageSwitching.getTabAt(name.indexOf("操作员"))?.select()
            }
            1025, 77184 ->{
                tabLayoutMessageSwitching.getTabAt(name.indexOf("注册工程师"))?.select()
            }
            else ->{
                // Any other id, including 1026, selects the "社会培训" tab.
                tabLayoutMessageSwitching.getTabAt(name.indexOf("社会培训"))?.select()
            }
        }
    }

    /**
     * Both fragment types report here: the pick is logged, passed to the callback if one is set,
     * and the dialog closes.
     */
    override fun onFragmentInteractionClick(data: CategoryDropDownList, position: Int) {

        LogUtil.i("打印下SwitchingProjectsPopupWindow: "+data+ " at position "+ position)

        callback?.onDataSelected(data, position)
        dismiss()
    }

    // 提供一个方法来设置回调
    fun setPopupCallback(callback: PopupFragmentCallback) {
        this.callback = callback
    }


    // 重载 show 方法，显示后把窗口放到顶部指定高度处
    override fun show() {
        // The window's attributes are changed after super.show. With Gravity.TOP, y is the
        // distance in pixels from the top of the screen, and mHeight is used as it is.
        super.show()
        window?.apply {
            setGravity(Gravity.TOP)
            val attributes = attributes
            val density = context.resources.displayMetrics.density
            attributes.y = (mHeight ).toInt()
            setAttributes(attributes)
        }
    }


}

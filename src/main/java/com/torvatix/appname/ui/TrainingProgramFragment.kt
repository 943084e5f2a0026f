/*
 * Shows training categories in a list under an auto-rotating banner, and routes taps to detail,
 * registration, web or login screens. `init` shows the loading dialog, asks `MineViewModel` for
 * categories and banners, and wires up the views. Categories come back through the observer
 * registered in `init`, and banners through `observe()`. Each observer dismisses the loading
 * dialog when its request completes. A floating button can be dragged within the screen, and a
 * short press on it acts as a click.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentTrainingProgramBinding
import com.torvatix.appname.dialog.LoginDialog
import com.torvatix.appname.dialog.LoginDialogListener
import com.torvatix.appname.ui.home.adapter.BannerAdapter
import com.torvatix.appname.ui.home.adapter.OnSwitchingItemClickListener
import com.torvatix.appname.ui.home.adapter.TrainingProgramAdapter
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.home.ui.FirefighterActivity
import com.torvatix.appname.ui.home.ui.GeneralListDisplayActivity
import com.torvatix.appname.ui.mine.bean.CategoryDataResponse
import com.torvatix.appname.ui.mine.bean.LessonCategoryButtonRes
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.zhpan.bannerview.BannerViewPager

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("SetTextI18n")
class TrainingProgramFragment : BaseVMFragment<FragmentTrainingProgramBinding>(),OnSwitchingItemClickListener, LoginDialogListener {
    private val mineViewModel: MineViewModel by viewModel()
    lateinit var trainingProgramAdapter:TrainingProgramAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    var initialX: Float = 0f
    var initialY: Float = 0f
    /**
     * `dX`/`dY` hold the offset between the view's position and the finger at press time.
     * `startRawX`/`startRawY` hold the press point, which is used later to tell a tap from a drag.
     */
    var dX: Float = 0f
    var dY: Float = 0f
    var startRawX = 0f
    var startRawY = 0f
    /**
     * Compared against raw screen-pixel movement. A release within 10 pixels on both axes of the
     * press point counts as a click.
     */
    val CLICK_THRESHOLD = 10f
    /**
     * Lazy, so the dialog is built only the first time the login prompt is needed. This fragment
     * receives its confirm and cancel callbacks.
     */
    private val mLoginDialog: LoginDialog by lazy {
        LoginDialog(mContext, this)
    }
    override fun getLayoutID(): Int  = R.layout.fragment_training_program


    @SuppressLint("ClickableViewAccessibility", "FragmentLiveDataObserve")
    override fun init() {

        // 设置ImageView的拖拽效果
        mBind.ivAiButton.setOnTouchListener { view, event ->
            when (event.action) {
                // Returning `true` on DOWN is required, or the MOVE and UP events of this gesture
                // would not be delivered to this listener.
                MotionEvent.ACTION_DOWN -> {
                    // 记下按下时的位置
                    startRawX = event.rawX
                    startRawY = event.rawY
                    // Example: if `view.x` is 100 and `rawX` is 130, then `dX` is -30. Moving the
                    // finger to 200 then places the view at 170, so the spot that was grabbed
                    // stays under the finger.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // 根据移动的距离来移动ImageView
                    val newX = event.rawX + dX
                    val newY = event.rawY + dY

                    // 获取屏幕的宽度和高度
                    val displayMetrics = resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    val screenHeight = displayMetrics.heightPixels
                    // 获取底部安全区域的大小，例如以 dp 为单位
                    val safeBottomDp = 50
                    // With 50 dp at density 3, this reserves 150 px at the bottom that the button
                    // cannot enter.
                    val safeBottomPx = (safeBottomDp * displayMetrics.density).toInt()

                    // 限制ImageView移动的范围，确保不超出屏幕边界和底部安全区域
                    val minX = 0f
                    val maxX = (screenWidth - view.width).toFloat()
                    val minY = 0f
                    // Subtracting the view's own size keeps its right and bottom edges on screen
                    // rather than just its top-left corner.
                    val maxY = (screenHeight - view.height - safeBottomPx).toFloat()

                    // 限制ImageView移动的范围
                    val clampedX = newX.coerceIn(minX, maxX)
                    val clampedY = newY.coerceIn(minY, maxY)

                    view.x = clampedX
                    view.y = clampedY

                    true
                }
                // Because this listener consumes every event, the view never gets a click from
                // touch on its own. `performClickAction` fires the click listener that opens
                // `WebMessageActivity`, but only when the finger barely moved.
                MotionEvent.ACTION_UP -> {
                    val deltaX = abs(event.rawX - startRawX)
                    val deltaY = abs(event.rawY - startRawY)
                    // 移动距离小于阈值时视为点击
                    if (deltaX < CLICK_THRESHOLD && deltaY < CLICK_THRESHOLD) {
                        performClickAction(view)
                    }
                    true
                }
                else -> false
            }
        }
        // The title bar turns the theme colour once the content has scrolled more than 20 px, and
        // becomes transparent again at 20 px or less.
        mBind.nsHomeLayout.setOnScrollChangeListener { _, _, y, _, _ ->
            // 滚动超过20像素后标题栏显示主题色背景
            if (y > 20) {
                mBind.rlTraining.setBackgroundColor(ContextCompat.getColor(mContext,R.color.theme_color))
            }else{
                mBind.rlTraining.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorTransparent))
            }
        }
        // The dialog stays up until one of the observers below dismisses it.
        showLoadingDialog()
        mineViewModel.visitorGetCategory("3")
        mineViewModel.getBannerList("3")
        val bannerAdapter = BannerAdapter()
        val mBannerPagerView: BannerViewPager<Banner> = mBind.trainTopView as BannerViewPager<Banner>
        mBannerPagerView.adapter = bannerAdapter
        mBannerPagerView.setLifecycleRegistry(lifecycle)
            .setInterval(5000) // 切换间隔时间
            .setScrollDuration(600) // 切换 Item 的动画持续时间
            .setAutoPlay(true)
            .setIndicatorVisibility(View.GONE)
            .setOnPageClickListener { view, pos ->
                if (AppUtils.isFastClick()){
                    return@setOnPageClickListener
                }
                val banner = mBind.trainTopView.data[pos] as Banner
                var bannerUrl = ""
                // `addType` 1 opens the about route appended to the host root. `addType` 2 with a
                // non-empty `linkUrl` appends that link to the page base. Any other case leaves
                // the URL empty and returns without navigating.
                if(banner.addType == 1){
                    bannerUrl = "https://newedu.app-host.example/omsappwebapi/".substringBefore("omsappwebapi/") + "#/aboutus"
                }else if (banner.addType == 2 && banner.linkUrl != ""){
                    bannerUrl = "https://x.app-host.example/kaoshi/page" + banner.linkUrl
                }
                if (bannerUrl.isEmpty()) {
                    return@setOnPageClickListener
                }
                // `WebActivity` reads these two extras as the page to load and its title.
                ARouter.getInstance().build("/ui/WebActivity").withString("web_link", bannerUrl).withString("web_title", banner.title).navigation()
            }
            .create()
        // The adapter starts with no data. The category observer fills it through
        // `setNewInstance`.
        trainingProgramAdapter = TrainingProgramAdapter(null, null,this)
        mBind.rvTraining.adapter = trainingProgramAdapter
        linearLayoutManager = LinearLayoutManager(mContext)
        // Nested scrolling is turned off so the list scrolls with its scrolling parent instead of
        // on its own.
        mBind.rvTraining.isNestedScrollingEnabled = false
        mBind.rvTraining.layoutManager = linearLayoutManager
        mBind.ivAiButton.setOnClickListener {
            startActivity(Intent(context, WebMessageActivity::class.java))
        }
        // Child clicks reach `setOnItemChildClickListener` only for view ids registered here.
        trainingProgramAdapter.addChildClickViewIds(R.id.tv_learning_experience_train,R.id.tv_register_now_train)
        trainingProgramAdapter.setOnItemChildClickListener { baseQuickAdapter1, view, i ->
            val item = baseQuickAdapter1.data[i] as CategoryDataResponse
            if (view.id == R.id.tv_learning_experience_train){
                // 学习体验 还是 敬请期待
                val textView = view.findViewById<TextView>(R.id.tv_learning_experience_train)
                // The branch is chosen by the label text shown on the button, so it depends on the
                // text the adapter puts there.
                if (textView.text ==  "学习体验"){
                    val intent = Intent(mContext, LearningExperienceActivity::class.java)
                    intent.putExtra("titleName",item.categoryName)
                    intent.putExtra("categoryId",item.categoryId)
                    startActivity(intent)
                }else{
                    ToastUtil.showMsg("敬请期待")
                }
            }else if (view.id == R.id.tv_register_now_train){
                // 立即报名
                if (AppUtils.isUserPhone()){
                    ARouter.getInstance().build("/login/LoginActivity").navigation()
                }else{
                    // Category 5302 is blocked from registration with a toast.
                    if(item.categoryId==5302){
                        ToastUtil.showMsg("暂未开放报名，敬请期待!")
                    }else{
                        val intent = Intent(mContext, RegistrationSelectActivity::class.java)
                        intent.putExtra("mCategoryId", item.categoryId)
                        startActivity(intent)
                    }

                }

            }
        }

        // The observer is tied to the fragment's lifecycle. A successful response replaces the
        // whole list, and a null response becomes `setNewInstance(null)`.
        mineViewModel.mvisitorGetCategory.observe(this,object : BaseStateObserver<List<CategoryDataResponse>>(null){
            override fun getRespDataSuccess(it: BaseResp<List<CategoryDataResponse>>) {
                Log.d(TAG, "主页Category${it.response}")
                dismissLoadingDialog()
                trainingProgramAdapter.setNewInstance(it.response?.toMutableList())
                // The login dialog is shown again after every successful category load while this
                // condition holds.
                if (AppUtils.isUserPhone()){
                    mLoginDialog.show()
                }
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

        })

    }

    override fun observe() {
        mineViewModel.mBannerList.observe(this, object : BaseStateObserver<List<Banner>>(null){
            override fun getRespDataSuccess(it: BaseResp<List<Banner>>) {
                if (it.response!!.isEmpty()){
                    return
                }
                // `create` hands the new banner list to the pager, which was configured in `init`.
                mBind.trainTopView.create(it.response)
                mBind.trainTopView.adapter.notifyDataSetChanged()
                dismissLoadingDialog()
            }


            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 消防员类型
     */
    override fun onSwitchingItemClick(categoryButton: LessonCategoryButtonRes, name: String, categoryId: Int) {
        // A `pageUrl` containing "XFYIntroduce" opens `FirefighterActivity`, and anything else
        // opens `GeneralListDisplayActivity`. Both receive the same extras, with the button id
        // passed as a string.
        if (categoryButton.pageUrl.contains("XFYIntroduce")){
            val intent = Intent(mContext, FirefighterActivity::class.java)
            intent.putExtra("nameType",name)
            intent.putExtra("categoryId",categoryId)
            intent.putExtra("buttonName",categoryButton.lessonProjectButtonId.toString())
            startActivity(intent)
        }else {
            val intent = Intent(mContext, GeneralListDisplayActivity::class.java)
            intent.putExtra("nameType",name)
            intent.putExtra("categoryId",categoryId)
            intent.putExtra("buttonName",categoryButton.lessonProjectButtonId.toString())
            startActivity(intent)
        }
    }

    /**
     * Delegates to the view's registered click listener, so a tap on the draggable button behaves
     * like a normal click.
     */
    fun performClickAction(view: View) {
        view.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Confirming the login dialog opens the login screen through the router.
     */
    override fun onLoginSure() {
        ARouter.getInstance().build("/login/LoginActivity").navigation()
    }

    override fun onLoginCancel() {

    }
}

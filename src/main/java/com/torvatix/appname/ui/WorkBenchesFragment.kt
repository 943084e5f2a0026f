/*
 * Shows a workbench screen with an auto-scrolling banner at the top and a three-column grid of
 * action tiles whose contents depend on the user's profile. init shows a loading dialog, registers
 * with EventBus and requests the banner list and user info. observe then fills the banner and
 * builds the grid when the responses arrive. Tapping a tile opens the sign-in screen, or for
 * marketing users requests a learning-record reset; on success the reset stores login flags and
 * relaunches MainActivity three seconds later. onDestroyView cancels that pending relaunch and
 * unregisters from EventBus.
 */
package com.torvatix.appname.ui

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvatix.appname.R
import com.zhpan.bannerview.BannerViewPager
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.databinding.FragmentWorkbenchesBinding
import com.torvatix.appname.ui.home.adapter.BannerAdapter
import com.torvatix.appname.ui.home.adapter.WorkBenChesAdapter
import com.torvatix.appname.ui.home.bean.Banner
import com.torvatix.appname.ui.home.ui.ScanCodeActivity
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.bean.UserInfo
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.ui.mine.viewmodel.SharedViewModel
import com.torvatix.appname.ui.workbenches.bean.WorkBencheBean
import com.torvatix.appname.ui.workbenches.ui.SignInManagementActivity
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.Decoration
import com.torvatix.appname.utils.LogUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkBenchesFragment : BaseVMFragment<FragmentWorkbenchesBinding>() {

	/**
	 * Scoped to the host activity, so other screens of the same activity can set showButton and
	 * make this fragment reload user info.
	 */
	private val sharedViewModel: SharedViewModel by activityViewModels()
	private val homeViewModel: HomeViewModel by viewModel()
	private val mineViewModel: MineViewModel by viewModel()
	var mWorkBenChesAdapter: WorkBenChesAdapter? = null
	/**
	 * Cleared and refilled on every successful user-info response, so repeated responses never
	 * duplicate tiles.
	 */
	var WorkBencheBeanList: MutableList<WorkBencheBean> = mutableListOf()
	var touchSlop: Float = 5f // 设置触摸滑动阈值
	var isDragging: Boolean = false
	var initialX: Float = 0f
	var initialY: Float = 0f
	/**
	 * Bound to the main looper so the delayed relaunch runs on the UI thread; its pending posts
	 * are dropped in onDestroyView.
	 */
	private val handler = Handler(Looper.getMainLooper())

	private fun requestCameraPermission() {
		XXPermissions.with(mContext)
			.permission(Manifest.permission.CAMERA)
			.request(object : OnPermissionCallback {
				override fun onGranted(permissions: List<String>, all: Boolean) {
					if (!all) return
					startActivity(Intent(context, ScanCodeActivity::class.java))
				}

				override fun onDenied(permissions: List<String>, never: Boolean) {
					if (never) XXPermissions.startPermissionActivity(mContext, permissions)
				}
			})
	}

	override fun getLayoutID(): Int {
		return R.layout.fragment_workbenches
	}

	override fun init() {
		// One dialog covers both requests below; each observer's success or end callback dismisses
		// it.
		showLoadingDialog()
		EventBus.getDefault().register(this)
		mineViewModel.getBannerList("3")
		mineViewModel.getUserInfo(KVUtil.user?.memberId.toString(), KVUtil.user?.planId.toString())


		// The banner rotates every 5000 ms with a 600 ms slide and no indicator; passing the
		// lifecycle lets the pager follow the fragment's lifecycle.
		val adapter = BannerAdapter()
		(mBind.workbenchesTopView as BannerViewPager<Banner>).setAdapter(adapter)
			.setLifecycleRegistry(lifecycle)
			.setInterval(5000)
			.setScrollDuration(600)
			.setAutoPlay(true)
			.setIndicatorVisibility(View.GONE)
			.setOnPageClickListener { view, i ->
				if (AppUtils.isFastClick())
					return@setOnPageClickListener
				val data = mBind.workbenchesTopView.data[i] as Banner
				val bannerUrl =
					if (data.addType == 1) "${"https://app.example/omsappwebapi/".substringBefore("omsappwebapi/")}#/aboutus" else if (data.addType == 2 && data.linkUrl != "") "https://exam.example/kaoshi/page${data.linkUrl}" else ""
				LogUtil.i("banner$bannerUrl")
				// An empty link means the banner has no target, so the tap does nothing.
				if (bannerUrl.isEmpty()) {
					return@setOnPageClickListener
				}
				ARouter.getInstance().build("/ui/WebActivity")
					.withString("web_link", bannerUrl).withString("web_title", data.title)
					.navigation()
			}.create()
		mBind.rvWorkbenches.addItemDecoration(Decoration.GridDecoration(36, 36, true))
	}

	override fun observe() {
		sharedViewModel.showButton.observe(viewLifecycleOwner) {
			// Reloads only when the flag is true, the check in isUserPhone fails and a user is
			// stored.
			if (it && !AppUtils.isUserPhone() && KVUtil.user != null) {
				mineViewModel.getUserInfo(
					KVUtil.user?.memberId.toString(),
					KVUtil.user?.planId.toString()
				)
			}
		}
		mineViewModel.mUserInfo.observe(this, object : BaseStateObserver<UserInfo>(null) {
			override fun getRespDataSuccess(it: BaseResp<UserInfo>) {
			dismissLoadingDialog()
			if (it.success) {
			WorkBencheBeanList.clear()
			WorkBencheBeanList.add(
				WorkBencheBean(
					title = "签到管理",
					imgIcon = R.mipmap.sign_in_management
				)
			)
			// The !! throws if a successful response carries no body. Only the "marketing"
			// identity gets the reset tile.
			if (it.response!!.dentityType == "marketing") {
				WorkBencheBeanList.add(
					WorkBencheBean(
						title = "一键复位",
						imgIcon = R.mipmap.work_one_click_reset
					)
				)
			}
			// A new adapter and grid manager are attached on each response, replacing the previous
			// ones.
			mWorkBenChesAdapter = WorkBenChesAdapter(WorkBencheBeanList, null)
			val gridLayoutManager = GridLayoutManager(activity, 3)
			mBind.rvWorkbenches.adapter = mWorkBenChesAdapter
			mBind.rvWorkbenches.layoutManager = gridLayoutManager
			mWorkBenChesAdapter?.let { adapter ->
				adapter.setOnItemClickListener { _, _, position ->
					if (AppUtils.isFastClick())
						return@setOnItemClickListener
					// Tiles are matched by their title text, so these strings must stay identical
					// to the titles added above.
					when (adapter.data[position].title) {
						"考试管理" -> {
							ToastUtil.showMsg("考试管理")
						}

						"签到管理" -> startActivity(
							Intent(
								mContext,
								SignInManagementActivity::class.java
							)
						)

						"一键复位" -> mineViewModel.setLearnRecordReset(KVUtil.courseData?.memberId.toString())
					}
				}
			}
		}else {
		ToastUtil.showMsg(it.message)
		}
		}

		override fun getRespDataEnd() {
			dismissLoadingDialog()
		}
	})
		mineViewModel.mBannerList.observe(this, object : BaseStateObserver<List<Banner>>(null) {
			override fun getRespDataSuccess(it: BaseResp<List<Banner>>) {
				// An empty list keeps the banners already shown; getRespDataEnd still closes the
				// dialog.
				if ((it.response!! as List<*>).isEmpty())
					return
				(mBind.workbenchesTopView as BannerViewPager<Banner>).refreshData(it.response as List<Banner>)
				mBind.workbenchesTopView.adapter.notifyDataSetChanged()
				dismissLoadingDialog()
			}

			override fun getRespDataEnd() {
				dismissLoadingDialog()
			}
		})
		mineViewModel.mLearnRecordReset.observe(this, object : BaseStateObserver<Any>(null) {
			override fun getRespDataSuccess(it: BaseResp<Any>) {
				dismissLoadingDialog()
				// The body is cast to Boolean; true means the reset succeeded, and any non-Boolean
				// body throws.
				if (it.response as Boolean) {
					ToastUtil.showMsg(it.message)
					// These values are stored before the relaunch so MainActivity starts logged in
					// at position "0".
					KVUtil.put("login", true)
					KVUtil.put("user_position", "0")
					// The relaunch waits 3000 ms and never happens if the view is destroyed first.
					handler.postDelayed({
						startActivity(Intent(mContext, MainActivity::class.java))
					}, 3000)
				} else {
					ToastUtil.showMsg(it.message)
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

	override fun onDestroyView() {
		super.onDestroyView()
		handler.removeCallbacksAndMessages(null)
		// Pairs with the register call in init, so the fragment stops receiving events once its
		// view is gone.
		EventBus.getDefault().unregister(this)
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(message: String?) {
	}


	override fun onResume() {
		super.onResume()
	}

}

/*
 * Loads the favourite's questions through homeViewModel.getVideoExamDetails and hands them to a
 * ViewPager2 adapter. showPage refreshes the type label, the "n/total" counter and the star icon
 * for the selected page. mExamList is the shared state: the star click and the favourite observer
 * read it at the pager's currentItem, and the previous/next buttons bound their moves by its size.
 * Toggling a favourite is a round trip: the click sends the request, and the mSubmitExamFavorite
 * observer flips the local flag only on success. onDestroy reports the outcome over EventBus.
 */
package com.torvatix.appname.ui.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityCollectionDetailsBinding
import com.torvatix.appname.ui.ScreenSlidePageCollectionFragment
import com.torvatix.appname.ui.customer.bean.MyCollection
import com.torvatix.appname.ui.home.bean.Exam
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.widget.ScreenSlidePagerColleationAdapter
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One favourite question from MyCollectionActivity ("examId", "position"): the question with its
 * answer and analysis, paged with previous/next, and the star that removes or restores the
 * favourite. On leaving, MyCollection(position, isFavorite) tells the list whether the row stays.
 */
class CollectionDetailsActivity : BaseActivity<ActivityCollectionDetailsBinding>(),
    ScreenSlidePageCollectionFragment.Callback {

    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Stays empty until the details response arrives, so the star click and showPage return early
     * before then.
     */
    private var mExamList: List<Exam> = ArrayList()
    /**
     * Row index in the caller's list, echoed back in the MyCollection event; 0 when the extra is
     * missing.
     */
    private var position = 0

    override fun getLayoutID(): Int = R.layout.activity_collection_details

    override fun init() {
        mBind.stbCollection.setTitle("收藏详情").setOnClickListener(object :
            SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {}
        })
        // Reviewing needs no exam clock, submit button or camera.
        mBind.tvExamCountdown.visibility = View.GONE
        mBind.tvSubmitTestPaperCollection.visibility = View.GONE
        mBind.llAnswerSheetCollection.visibility = View.GONE
        mBind.cameraViewExam.visibility = View.GONE
        position = intent.getIntExtra("position", 0)

        showLoadingDialog()
        // A missing examId reaches the view model as the string "null", because of toString.
        homeViewModel.getVideoExamDetails(intent?.getStringExtra("examId").toString())
        homeViewModel.mVideoExamDetails.observe(this, object :
            BaseStateObserver<List<Exam>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(message: String) {
                ToastUtil.showMsg(message)
            }

            override fun getRespDataSuccess(it: BaseResp<List<Exam>>) {
                dismissLoadingDialog()
                // The !! throws NullPointerException if a success carries no response body.
                mExamList = it.response!!
                // The third argument is the stored "size_float" int, 0 when nothing is stored.
                mBind.viewPagerCollection.adapter = ScreenSlidePagerColleationAdapter(
                    this@CollectionDetailsActivity, mExamList, KVUtil.getInt("size_float", 0)
                )
                // Fills the labels for the first page as soon as the data is in place.
                showPage(0)
            }
        })

        mBind.viewPagerCollection.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // This position is the page index and shadows the field, which keeps the caller's row
            // index.
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        mBind.tvPreviousQuestionCollection.setOnClickListener {
            if (mBind.viewPagerCollection.currentItem > 0) {
                mBind.viewPagerCollection.currentItem = mBind.viewPagerCollection.currentItem - 1
            } else {
                ToastUtil.showMsg("已经是第一题了")
            }
        }
        mBind.tvNextQuestion.setOnClickListener {
            // With 3 questions, currentItem 2 < 2 is false, so the toast shows. With an empty
            // list, size - 1 is -1, so the pager never moves.
            if (mBind.viewPagerCollection.currentItem < mExamList.size - 1) {
                mBind.viewPagerCollection.currentItem = mBind.viewPagerCollection.currentItem + 1
            } else {
                ToastUtil.showMsg("已经是最后一题了")
            }
        }

        // The star flips the favourite of the question on screen; the flag changes only when
        // the server accepts it.
        mBind.llPaperCollectionCollection.setOnClickListener {
            if (mExamList.isEmpty()) return@setOnClickListener
            val exam = mExamList[mBind.viewPagerCollection.currentItem]
            showLoadingDialog()
            // Sends "0" to remove a current favourite and "1" to add one. The ids come from the
            // stored user, not the course data, and become "null" when no user is stored.
            homeViewModel.submitExamFavorite(
                exam.examId.toString(), exam.type.toString(), if (exam.isFavorite) "0" else "1",
                KVUtil.getUser()?.lessonId.toString(), KVUtil.getUser()?.memberId.toString()
            )
        }
        homeViewModel.mSubmitExamFavorite.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(message: String) {
                ToastUtil.showMsg(message)
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                val exam = mExamList[mBind.viewPagerCollection.currentItem]
                // The flag is flipped locally rather than reloaded, so redrawing the current page
                // is enough to update the icon.
                exam.isFavorite = !exam.isFavorite
                ToastUtil.showMsg(if (exam.isFavorite) "收藏成功" else "已取消收藏")
                showPage(mBind.viewPagerCollection.currentItem)
            }
        })
    }

    private fun showPage(index: Int) {
        // Ignores calls made before the data loads or with an index outside the list.
        if (index !in mExamList.indices) return
        val exam = mExamList[index]
        mBind.tvContentType.text = exam.typeTitle
        // The counter is 1-based: index 2 of 5 questions reads "3/5".
        mBind.tvPositionNumberPagesCollection.text = "${index + 1}/${mExamList.size}"
        mBind.ivPaperCollection.setImageResource(
            if (exam.isFavorite) R.mipmap.paper_collection_icon else R.mipmap.paper_collection_un_icon
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mExamList.isNotEmpty()) {
            // The flag is true only if every question is still a favourite. With one of three
            // un-starred, the event carries false.
            EventBus.getDefault().post(MyCollection(position, mExamList.all { it.isFavorite }))
        }
    }

    // A favourite is reviewed, not answered: choosing an option changes nothing here.
    override fun onSingleChoice(id: Int) {
    }

    override fun onMultipleChoice(differentImageList: HashSet<Int>, differentImageList2: HashSet<Int>) {
    }
}

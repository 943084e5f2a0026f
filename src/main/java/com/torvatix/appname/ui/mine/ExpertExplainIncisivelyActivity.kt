/*
 * Shows the lessons of one course and sends taps either to a lesson screen or to registration.
 * init reads the guest flag and category from the intent, wires the title bar, observes
 * mStudOnlineCourse and sets up the list. onResume then requests the course, through
 * getGuestOnlineCourse for guests or getStudOnlineCourse with the stored user's memberId
 * otherwise. On success the observer fills the heading and replaces the list data, and each
 * observer callback closes the loading dialog that onResume opened.
 */
package com.torvatix.appname.ui.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityExpertIecturesBinding
import com.torvatix.appname.ui.PolyWeiActivity
import com.torvatix.appname.ui.RegistrationSelectActivity
import com.torvatix.appname.ui.mine.adapter.ExpertExplainAdapter
import com.torvatix.appname.ui.mine.bean.NetLesson
import com.torvatix.appname.ui.mine.bean.StudOnlineCourse
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 名师精讲
 */
class ExpertExplainIncisivelyActivity : BaseActivity<ActivityExpertIecturesBinding>() {

    private val mineViewModel by viewModel<MineViewModel>()
    /**
     * True when opened as a guest; it picks the guest request in onResume, keeps the register
     * button visible and is passed on to each lesson that is opened.
     */
    private var isTourist = false
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var expertExplainAdapter: ExpertExplainAdapter
    private var leftName: String? = null
    private var mCategoryId: String? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_expert_iectures
    }

    override fun init() {
        if (intent != null) {
            isTourist = intent.getBooleanExtra("isTourist", false)
            leftName = intent.getStringExtra("leftName")
            mCategoryId = intent.getStringExtra("mCategoryId")
        }
        // The back arrow closes the screen, and the other title-bar action does nothing.
        mBind.stbExpertIectures.setTitle(intent?.getStringExtra("titleName").toString())
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })
        // The success callback writes to expertExplainAdapter, which is assigned further down, and
        // it replaces the whole list with netLessons rather than adding to it.
        mineViewModel.mStudOnlineCourse.observe(this, object : BaseStateObserver<StudOnlineCourse>() {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<StudOnlineCourse>) {
                dismissLoadingDialog()
                mBind.tvTrainTitle.text = it.response!!.lessonName
                expertExplainAdapter.setNewInstance(it.response!!.netLessons!! as MutableList<NetLesson>)
            }

            override fun getRespSuccess() {
                dismissLoadingDialog()
            }
        })
        expertExplainAdapter = ExpertExplainAdapter(null, null)
        mBind.rvExpertIectures.adapter = expertExplainAdapter
        linearLayoutManager = LinearLayoutManager(this)
        mBind.rvExpertIectures.isNestedScrollingEnabled = false
        mBind.rvExpertIectures.layoutManager = linearLayoutManager

        // Opens the tapped lesson with its id as a string, its isPDF flag, the guest flag, the
        // category and the row index; for example, a tap on the third row sends position 2.
        expertExplainAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as NetLesson
            val intent = Intent(this@ExpertExplainIncisivelyActivity, PolyWeiActivity::class.java)
            intent.putExtra("lessonId", item.lessonId.toString())
            intent.putExtra("isPDF", item.isPDF)
            intent.putExtra("isTourist", isTourist)
            intent.putExtra("mCategoryId", mCategoryId)
            intent.putExtra("position", position)
            startActivity(intent)
        }

        mBind.tvExpertIecturesNow.setOnClickListener {
            val intent = Intent(this@ExpertExplainIncisivelyActivity, RegistrationSelectActivity::class.java)
            // The category is read again from the launching intent, the same extra that init
            // stored in mCategoryId.
            intent.putExtra("mCategoryId", getIntent().getStringExtra("mCategoryId"))
            startActivity(intent)
        }
    }

    /**
     * Runs on every return to this screen, so the course is fetched again and the loading dialog
     * shown each time the user comes back from a lesson.
     */
    override fun onResume() {
        super.onResume()
        showLoadingDialog()
        if (isTourist) {
            val lessonId = intent.getStringExtra("LessonId")
            mineViewModel.getGuestOnlineCourse(lessonId!!)

        } else {
            mineViewModel.getStudOnlineCourse(
                KVUtil.getUser()
                    ?.memberId.toString()
            )
        }
        // The register button shows for guests and for users whose userType is "unknow"; any other
        // type, or no stored user, hides it.
        if (isTourist) {
            mBind.tvExpertIecturesNow.visibility = View.VISIBLE
        } else {
            if ((KVUtil.getUser()?.userType ?: null) == "unknow") {
                mBind.tvExpertIecturesNow.visibility = View.VISIBLE
            } else {
                mBind.tvExpertIecturesNow.visibility = View.GONE
            }
        }
    }
}

/*
 * Lists a chapter-practice directory as a node tree and opens the exam screen for a tapped
 * chapter. newInstance stores an id in the arguments, and init copies it into currentID and wires
 * the list and the sign-up popup. lazyLoad requests the directory, and the observer turns the
 * response into nodes through parseData and replaces the adapter's list. Which lesson is
 * requested, and which chapters may be opened, both depend on whether the stored user's trueName
 * is empty.
 */
package com.torvatix.appname.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.databinding.FragmentSeeTheQuestionBinding
import com.torvatix.appname.ui.ExamInterfaceActivity
import com.torvatix.appname.ui.RegistrationSelectActivity
import com.torvatix.appname.ui.home.adapter.MyNodeAdapter
import com.torvatix.appname.ui.home.bean.LessonDirectory
import com.torvatix.appname.ui.home.bean.SubChildNode
import com.torvatix.appname.ui.home.bean.SubNode
import com.torvatix.appname.ui.home.bean.TitleNode
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.adapter.OnChildItemClickListener
import com.torvatix.appname.ui.mine.bean.ChildrenVideo
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.ExamType
import com.torvatix.appname.utils.ModeType
import com.torvatix.appname.window.MineExamWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeeTheQuestionFragment : BaseVMFragment<FragmentSeeTheQuestionBinding>(), OnChildItemClickListener {

    private val homeViewModel: HomeViewModel by viewModel()
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Built with this fragment, which implements OnChildItemClickListener.
     */
    val nodeAdapter = MyNodeAdapter(this)
    /**
     * Lazy, so mContext and mBind are read on first use in init rather than when the fragment is
     * constructed.
     */
    private val mMineExamWindow: MineExamWindow by lazy { MineExamWindow(mContext, mBind.clSeeTheQuestion) }

    /**
     * Set from arguments in init; the `!!` reads below throw if the fragment was created without
     * arguments.
     */
    var currentID: String? = null


    override fun getLayoutID(): Int {
        return R.layout.fragment_see_the_question
    }

    override fun init() {
        arguments?.let {
            currentID = it.getString(C_ID).toString()
        }
        mBind.rvSeeTheQuestionFragment.layoutManager = LinearLayoutManager(mContext)

        mBind.rvSeeTheQuestionFragment.adapter = nodeAdapter

        mMineExamWindow.setOnfitListener(object : MineExamWindow.OnfitListener {
            override fun onChange() {
                startActivity(Intent(mContext, RegistrationSelectActivity::class.java))
                mMineExamWindow.dismiss()
            }
        })
    }

    /**
     * A user whose trueName is exactly empty loads the lesson passed in via arguments. Any other
     * user loads the lessonId stored with their account.
     */
    override fun lazyLoad() {
        showLoadingDialog()
        if (KVUtil.getUser()?.trueName == "") {
            homeViewModel.getLessonDirectory(currentID!!, "0", "1")
        } else {
            homeViewModel.getLessonDirectory(KVUtil.getUser()?.lessonId.toString(), "0", "1")
        }
    }


    override fun observe() {
        homeViewModel.mLessonDirectory.observe(this, object : BaseStateObserver<List<LessonDirectory>>(null) {
            // Every callback closes the loading dialog shown in lazyLoad, so it cannot stay open
            // whichever way the request ends.
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<LessonDirectory>>) {
                dismissLoadingDialog()
                // Assumes every successful response carries a list. setList replaces whatever
                // the adapter already shows.
                val nodeData = parseData(it.response!!)
                nodeAdapter.setList(nodeData)
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
    }

    override fun onChildClick(childrenVideo: ChildrenVideo, i: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onSubChildClick(node: SubChildNode, i: Int) {
        if (KVUtil.getUser()?.trueName == "") {
            // Users without a real name may only try the first three chapters
            if (i < 3) {
                val intent = Intent(mContext, ExamInterfaceActivity::class.java)
                intent.putExtra("LearningCase", ExamType.getValueByName("理论章节练习"))
                intent.putExtra("mode", ModeType.EXAM.getValue())
                intent.putExtra("mExamName", "章节练习")
                // For example, a user who is not a phone user and is logged in with valid ids gets
                // "0"; everyone else gets "1".
                if (AppUtils.isUserPhone() || !AppUtils.isUserLoggedInWithValidIds()) {
                    intent.putExtra("chapterUserType", "1")
                } else {
                    intent.putExtra("chapterUserType", "0")
                }
                intent.putExtra("lessonDirId", node.mChildJsonOutput.id.toString())
                intent.putExtra("quesType", "3")
                // The trial path uses the lesson from the arguments, while the registered path at
                // the end uses the stored lessonId, matching the lesson lazyLoad requested for
                // each kind of user.
                intent.putExtra("lessonId", currentID!!)
                startActivity(intent)
            } else {
                // The popup's listener, set in init, opens RegistrationSelectActivity and then
                // dismisses the popup.
                mMineExamWindow.show(mBind.clSeeTheQuestion, "体验更多试题，请先报名！", false)
            }
        } else {
            val intent = Intent(mContext, ExamInterfaceActivity::class.java)
            intent.putExtra("LearningCase", ExamType.getValueByName("理论章节练习"))
            intent.putExtra("mode", ModeType.EXAM.getValue())
            intent.putExtra("mExamName", "章节练习")
            if (AppUtils.isUserPhone() || !AppUtils.isUserLoggedInWithValidIds()) {
                intent.putExtra("chapterUserType", "1")
            } else {
                intent.putExtra("chapterUserType", "0")
            }
            intent.putExtra("lessonDirId", node.mChildJsonOutput.id.toString())
            intent.putExtra("quesType", "3")
            intent.putExtra("lessonId", KVUtil.getUser()?.lessonId.toString())
            startActivity(intent)
        }

    }

    private fun resetUI() {
    }

    /**
     * groupBy keeps the order in which lessonIds first appear, and the item order inside each
     * group. For example, items with lessonIds A, B, A give a TitleNode A holding two SubNodes,
     * then a TitleNode B holding one. For category 1025 the same input gives the three SubNodes
     * flat: A1, A2, B1.
     */
    fun parseData(response: List<LessonDirectory>): List<BaseNode> {
        // Category 1025 shows the sub nodes flat, without lesson title nodes
        val type =
            if (KVUtil.getUser()?.categoryId == 1025)
                1
            else
                0
        val lessonDirectoryList = mutableListOf<BaseNode>()
        response.groupBy {
            it.lessonId
        }.forEach { (_, lessonsDir) ->
            val subNodes = lessonsDir.map { lesson ->
                SubNode(lesson.name, lesson.quesTotal.toString(), lesson.child.map { SubChildNode(it) })
            }
            if (type == 1) {
                lessonDirectoryList.addAll(subNodes)
            } else {
                // The title comes from the group's first item. Each SubNode carries the lesson
                // name, quesTotal as text, and its children wrapped as SubChildNode.
                lessonDirectoryList.add(TitleNode(lessonsDir.firstOrNull()?.lessonName ?: "", subNodes))
            }
        }

        return lessonDirectoryList
    }


    companion object {
        private const val C_ID = "Name"
        private const val INDEX = "index"

        /**
         * cid is stored under C_ID, which init reads into currentID.
         */
        fun newInstance(cid: String, index: String, z: Boolean) = SeeTheQuestionFragment().apply {
            arguments = Bundle().apply {
                putString(C_ID, cid)
                putString(INDEX, index)
                putBoolean("isPDF", z)
            }
        }
    }
}

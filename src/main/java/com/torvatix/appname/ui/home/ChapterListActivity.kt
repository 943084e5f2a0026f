/*
 * Lets the user pick chapters and sections from a course directory and returns the choice to the
 * caller as JSON. On init it loads the directory for the stored user's lessonId through
 * HomeViewModel, observes the result, and converts each LessonDirectory into a ChapterListSubNode
 * with wrapped children for ChapterListAdapter. The adapter keeps the selection state. The confirm
 * button reads the selected top nodes and child nodes, builds LessonDirectory entries from both,
 * and merges them without duplicate ids. It then serializes them with Gson and finishes with
 * RESULT_OK and the "lessonDirectoriesJson" extra.
 */
package com.torvatix.appname.ui.home

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityChapterListBinding
import com.torvatix.appname.ui.home.adapter.ChapterListAdapter
import com.torvatix.appname.ui.home.bean.ChapterListSubChildNode
import com.torvatix.appname.ui.home.bean.ChapterListSubNode
import com.torvatix.appname.ui.home.bean.LessonDirectory
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChapterListActivity : BaseActivity<ActivityChapterListBinding>() {

    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Created when the activity is constructed. It holds allSubNodes and the selected node lists
     * that are read when the user confirms.
     */
    val mChapterListAdapter = ChapterListAdapter(this)

    override fun getLayoutID() = R.layout.activity_chapter_list

    override fun init() {
        mBind.stbChapterList
            .setTitle("章节选择")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {

                }
            })

        // Any of the three observer callbacks below dismisses this dialog, whether the load
        // succeeds or ends otherwise.
        showLoadingDialog()
        val user = KVUtil.getUser()
        //获取课程目录
        homeViewModel.getLessonDirectory(user?.lessonId.toString(), "0", "1")
        mBind.rvChapterList.layoutManager = LinearLayoutManager(this)
        mBind.rvChapterList.adapter = mChapterListAdapter


        homeViewModel.mLessonDirectory.observe(this, object :
            BaseStateObserver<List<LessonDirectory>>(null) {


            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<List<LessonDirectory>>) {
                dismissLoadingDialog()
                // setList replaces whatever the adapter showed before with the parsed nodes.
                val list = parseData(it.response!!)
                mChapterListAdapter.setList(list)

            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }

        })

        //确定选择
        mBind.tvConfirmSelection.setOnClickListener {

            val selectedSubNodes = mChapterListAdapter.selectedSubNodes
            val selectedSubChildNodes = mChapterListAdapter.selectedSubChildNodes
            // 选择第一个列表的子项
            val result1 = selectedSubNodes.map { node ->
                val jsonOutputs = selectedSubChildNodes
                    .filter { it.mChildJsonOutput.pid == node.id.toInt() }
                    .map { it.mChildJsonOutput }
                // Each selected top node takes the selected children whose pid equals its id. For
                // example, node "12" with selected children of pid 12, 12 and 15 gets the two with
                // pid 12. Nodes left with no matching children are then filtered out.
                LessonDirectory(
                    examNumber = "",
                    fatherId = "",
                    name = "",
                    child =  jsonOutputs ,
                    id =  node.id.toInt(),
                    lessonName =  "",
                    fatherName =  node.name,
                    quesTotal =  0,
                    lessonId = 0, number = "", sortNO = "", unit = ""
                )
            }.filter { it.child!!.isNotEmpty() } // 由于顶层列表没有子节点，过滤掉空列表

            // 选择第二个列表中的子列表
            val result = selectedSubChildNodes.groupBy { it.mChildJsonOutput.pid }.mapNotNull { (pid, nodes) ->
                // 这里首先找到对应的顶层节点
                val topNode = findParentNodeById(pid)
                // 如果找到了对应的顶层节点，则将其作为 LessonDirectory 的一部分
                topNode?.let {
                    // Children are grouped by pid, and each group is attached to its parent found
                    // among all nodes. Groups whose pid matches no node are dropped by mapNotNull,
                    // so children can be returned even when their parent was not selected.
                    LessonDirectory(
                        child = nodes.map { it.mChildJsonOutput },
                        fatherId = topNode.id.toString(),
                        name = topNode.name,
                        id = topNode.id.toInt(),
                        fatherName = topNode.name,
                        examNumber = "",
                        lessonName = "",
                        quesTotal = 0,
                        lessonId = 0, number = "", sortNO = "", unit = ""
                    )
                }
            }
            // Entries from result1 come first, and entries from result are added only when their
            // id is not already present. For example, ids [12] and [12, 15] give [12, 15], with
            // entry 12 taken from result1 and its empty name and fatherId.
            val json = Gson().toJson(result1 + result.filter { r -> result1.none { it.id == r.id } })

            val intent = Intent()
            intent.putExtra("lessonDirectoriesJson", json)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Searches every loaded node, not only the selected ones, and parses each string id to Int for
     * the comparison.
     */
    private fun findParentNodeById(id: Int): ChapterListSubNode? {
        return mChapterListAdapter.allSubNodes.find { it.id.toInt() == id }
    }


    fun onSubNodeSelection(selectedNodes: List<ChapterListSubNode>) {

    }

    fun onSubChildSelection(selectedNodes: List<ChapterListSubChildNode>) {

    }

    /**
     * Keeps name, id and question total as strings on the node, and wraps each child one-to-one. A
     * directory with an empty child list gives a node with no children.
     */
    fun parseData(response: List<LessonDirectory>): List<ChapterListSubNode> {
        return response.map { lessonDirectory ->
            val children = lessonDirectory.child.map { childJsonOutput ->
                ChapterListSubChildNode(childJsonOutput)
            }
            ChapterListSubNode(lessonDirectory.name, lessonDirectory.id.toString(), lessonDirectory.quesTotal.toString(), children)
        }
    }
}

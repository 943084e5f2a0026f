/*
 * Runs a question-and-answer chat screen. The user picks a training topic, sends a question
 * through the view model, and gets the answer back as WebSocket chunks; the chunks are put back in
 * sort order and shown in one list entry. mCustomerMessageList backs ChatAdapter, and the send
 * response, the history responses, the timeout and the posted chunk handler each edit it on the
 * main thread and then notify the adapter by position. A successful send sets mItShouldSend and
 * starts a 20-second timeout, and each chunk restarts that timeout until an end chunk arrives; if
 * the timeout fires instead, it rewrites the last entry as an error and reports it. Topic choices
 * from the bottom-sheet fragments set bizType and its ids, and guests keep the choice in KVUtil so
 * that init can restore it.
 */
package com.torvatix.appname.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseActivity
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.network.WebSocketManager
import com.torvatix.appname.common.util.KVUtil
import com.torvatix.appname.common.util.ToastUtil
import com.torvatix.appname.common.widget.SimpleTitleBar
import com.torvatix.appname.databinding.ActivityWebMessageBinding
import com.torvatix.appname.ui.bottomsheetdialog.MessageFeedbackBottomSheetDialogFragment
import com.torvatix.appname.ui.bottomsheetdialog.MyBottomSheetDialogFragment
import com.torvatix.appname.ui.customer.LawsRegulationsFragment
import com.torvatix.appname.ui.customer.OperatorFragment
import com.torvatix.appname.ui.customer.SocietyTrainingFragment
import com.torvatix.appname.ui.mine.adapter.ChatAdapter
import com.torvatix.appname.ui.mine.bean.CustomerKnowledgeInfo
import com.torvatix.appname.ui.mine.bean.CustomerMessageList
import com.torvatix.appname.ui.mine.bean.KnowledgeListByBizType
import com.torvatix.appname.ui.mine.bean.WebSocketMessage
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.KeyboardUtil
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.utils.NetworkMonitor
import com.torvatix.appname.utils.NetworkUtils
import com.torvatix.appname.widget.WebSocketListener
import com.torvatix.appname.window.AiShareWindow
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 消防宝典页面
 */
@Route(path = "/ui/WebMessageActivity")
class WebMessageActivity : BaseActivity<ActivityWebMessageBinding>(), WebSocketListener,
    MyBottomSheetDialogFragment.BottomSheetDialogFragmentCallback,
    MessageFeedbackBottomSheetDialogFragment.MessageFeedbackBottomSheetDialogFragmentCallback,
    OperatorFragment.OnFragmentInteractionListener,
    SocietyTrainingFragment.OnFragmentInteractionListener,
    LawsRegulationsFragment.OnFragmentInteractionListener, TextToSpeech.OnInitListener {

    //当前点击的消息
    var mAdapterData: CustomerMessageList? = null

    //当前点击的消息位置
    var mPosition = 0

    //发送消息后返回的消息ID
    var mCustomerId = 0

    /**
     * Created in init, and most methods dereference it with !!, so none of them may run before
     * init has done so.
     */
    var adapter: ChatAdapter? = null

    //是否发送成功
    var isSuccessful = false

    /**
     * Kept so that the fragment interaction callbacks can dismiss the sheet. It is assigned only
     * when the select button is clicked, and those callbacks dereference it with !!.
     */
    private var bottomSheetFragment: MyBottomSheetDialogFragment? = null
    /**
     * The send handler sends bizId only when bizType is 2, and sends stationId and tradeId only
     * when bizType is 1.
     */
    private var bizId: Int = 0
    /**
     * Holds 1, 2 or 4 in this class. init derives 1 or 2 from the user's categoryId, the restore
     * step and the fragment callbacks set 1, 2 or 4, and the send handler uses it to choose which
     * ids go into the request.
     */
    private var bizType: Int = 0
    private var stationId: Int = 0
    private var tradeId: Int = 0
    private var isTimeout = false
    private val viewModel: MineViewModel by viewModel()
    private var mMessageFeedbackBottomSheetDialogFragment: MessageFeedbackBottomSheetDialogFragment? =
        null

    /**
     * Created by the network callback in init the first time a connection is reported. That
     * callback and onDestroy check isInitialized before they use it.
     */
    private lateinit var webSocketManager: WebSocketManager

    /**
     * Registered in onStart and unregistered in onDestroy. Its status callback, set at the end of
     * init, creates the WebSocket or reconnects it.
     */
    val networkMonitor: NetworkMonitor by lazy { NetworkMonitor(this) }

    /**
     * Built on first use, after the binding exists, and anchored to the coolayout view. Only the
     * share response observer shows it.
     */
    private val mAiShareWindow: AiShareWindow by lazy { AiShareWindow(this, mBind.coolayout) }

    /**
     * Kept together with the ids so that the selection sheet opens seeded with the current choice
     * and so that guest choices can be saved.
     */
    private var stationName = ""
    private var tradeName = ""
    private var bizName: String = ""


    private val handler = Handler(Looper.getMainLooper())
    /**
     * True from a successful send response until the answer ends, and while it is true the send
     * button does nothing. It is cleared by an end chunk, by the timeout, by the send observer's
     * end callback and when the network drops.
     */
    private var mItShouldSend: Boolean = false
    private val messageTimeout = 60000L // 60秒
    /**
     * Runs on the main thread when no chunk has arrived within the window set by startTimeout. It
     * turns the last list entry into a finished error answer, picks the error text from the
     * network state and from whether any chunks are still buffered, and reports that text under
     * the original message id.
     */
    private val timeoutRunnable = Runnable {
        mItShouldSend = false
        // With an empty list, clearing the in-flight flag above is the only change.
        if (!mCustomerMessageList.isNullOrEmpty()) {
            // 更新UI
            val data: CustomerMessageList = mCustomerMessageList.last()
            data.isEndMessage = true
            data.messageId = messageId
            data.isAnswer = true
            data.conversationId = -1//设置-1作为判断标识别异常
            // Read before the next line sets the field to 0, so the error report still names the
            // question this answer belonged to.
            val reportedOriginMessageId = data.originMessageId
            data.originMessageId = 0//过滤不进入已存在上一条ID和这次一样的数据
            // Online with chunks still buffered in tempSortedMessages gives the busy-server text.
            // Online with nothing buffered gives the retry text. Offline gives the network text.
            if (NetworkUtils.isNetworkAvailable(this)) {
                if (tempSortedMessages.isNotEmpty()) {
                    data.messageContent = "服务器繁忙中，麻烦稍后再试！"
                } else {
                    data.messageContent = "当前请求量较大，获取信息失败，请重新提问！"
                }
            } else {
                data.messageContent = "网络异常，请稍后重试！"
            }
            val dataJson = JSONObject().apply {
                put("customerUuid", uuid)
                put("messageId", reportedOriginMessageId.toString())
                put("appContent", data.messageContent.toString())
            }
            // Sends the error text to the server as a JSON body with customerUuid, messageId and
            // appContent. The end-of-answer path in onMessageReceived reports the full answer with
            // the same three fields.
            viewModel.appMessageError(
                dataJson.toString().toRequestBody("application/json".toMediaType())
            )
            // 触发 RecyclerView 更新UI
            adapter?.notifyItemChanged(mCustomerMessageList.size - 1)
            adapter?.stopLoadingAnimation()
            // 标记超时
            isTimeout = true
        }

    }
    /**
     * Removes a pending timeout from mainHandler. mainHandler is declared further down, but
     * construction finishes before anything can call this at runtime.
     */
    private fun cancelTimeout() {
        mainHandler.removeCallbacks(timeoutRunnable)
    }

    /**
     * Remembers the last keyboard state, so the layout listener acts once per show or hide instead
     * of on every layout pass.
     */
    private var isKeyboardVisible = false

    private var readAloudMessage = ""

    //朗读
    private lateinit var textToSpeech: TextToSpeech

    //正在朗读中
    var isReadingAloud = false

    //刷新
    private var mOnRefresh = false
    /**
     * Given to ChatAdapter through setNewInstance, so its indices are the positions passed to the
     * notify calls. New entries are appended at the end, except on pull-to-refresh, which puts the
     * fetched page in front.
     */
    var mCustomerMessageList: MutableList<CustomerMessageList> = mutableListOf()
    /**
     * Set at the start of init. Guests get the device id; logged-in users get their userId as
     * text. It identifies guests in requests and is appended to the WebSocket address.
     */
    private var uuid: String = ""
    private var titleHead = ""
    private var questionId: String = ""
    private var accumulatedMessage = ""

    //收到消息时更新的消息ID
    private var messageId: Int = 0


    // 定义一个SnapHelper
    private val snapHelper = LinearSnapHelper()

    //是否为第一条发送的消息
    private var isFirstMessageSent = true

    private fun scrollToBottom() {
        mBind.rvMessageList.post {
            mBind.rvMessageList.smoothScrollToPosition(adapter!!.itemCount - 1)
        }
    }

    /**
     * Applies one answer state, or a new entry, to the list. A stream update first looks for an
     * answer entry with the same originMessageId and rewrites it in place, so repeated chunks of
     * one answer keep updating a single row. If there is none, it fills the trailing entry whose
     * conversationId is 0, and only if that also fails does it append. A non-stream call always
     * appends. Every path ends by scrolling to the last item.
     */
    private fun addMessageToRecyclerView(
        content: String,
        isStream: Boolean,
        messageId: Int,
        isEnd: Boolean,
        conversationId: Int,
        originMessageId: Int,
        contentType: Int,
        bookName: String,
        bookCount: Int,
        contentCount: Int,
        searchContent: String
    ) {
        if (isStream) {
            // 查找是否已存在当前消息（根据原始消息ID）
            var existingMessagePosition = -1
            for (i in mCustomerMessageList.indices) {
                // Only answer entries can match, so other entries that share the same
                // originMessageId are left alone. Example: the first chunk for id 57 finds no
                // match and fills the blank trailing entry, setting isAnswer and originMessageId
                // 57; the second chunk for 57 then matches that entry here.
                if (mCustomerMessageList[i].originMessageId == originMessageId && mCustomerMessageList[i].isAnswer) {
                    existingMessagePosition = i
                    break
                }
            }
            LogUtil.i("打印比对的id数据 existingMessagePosition=$existingMessagePosition")
            if (existingMessagePosition != -1) {
                // 更新已有的消息，避免重复添加
                mCustomerMessageList[existingMessagePosition].apply {
                    messageContent = content
                    isEndMessage = isEnd
                    this.messageId = messageId
                    this.conversationId = conversationId
                    this.originMessageId = originMessageId
                    this.bookName = bookName
                    this.bookCount = bookCount
                    this.contentType = contentType
                    this.contentCount = contentCount
                    this.searchContent = searchContent
                }
                adapter!!.notifyItemChanged(existingMessagePosition)
                LogUtil.i("更新消息内容: position=$existingMessagePosition, content=$content")
            } else {
                // 替换最后一条占位消息（仅在新消息时执行）
                if (mCustomerMessageList.lastOrNull()
                        ?.let { it.conversationId == 0 } == true
                ) {  // 使用 == true 确保非空
                    mCustomerMessageList.last().apply {
                        isEndMessage = isEnd
                        this.messageId = messageId
                        isAnswer = true
                        messageContent = content
                        this.conversationId = conversationId
                        this.originMessageId = originMessageId
                        this.bookName = bookName
                        this.bookCount = bookCount
                        this.contentType = contentType
                        this.contentCount = contentCount
                        this.searchContent = searchContent
                    }
                    adapter!!.notifyItemChanged(mCustomerMessageList.size - 1)
                    LogUtil.i("更新占位符内容: position=${mCustomerMessageList.size - 1}, content=$content")
                } else {
                    // 插入新消息
                    val localMessage = CustomerMessageList(
                        conversationId, "", "", 0, "", "", "", true, false, false, false, true, false, false,
                        content, messageId, false, isEnd, originMessageId, contentType, bookName, bookCount,
                        contentCount, searchContent
                    )
                    mCustomerMessageList.add(localMessage)
                    val insertPosition = mCustomerMessageList.size - 1
                    adapter!!.notifyItemInserted(insertPosition)
                    LogUtil.i("插入新消息: position=$insertPosition, content=$content")
                }
            }
        } else {
            // 直接添加新消息
            val localMessage = CustomerMessageList(
                conversationId, "", "", 0, "", "", "", false, false, false, false, true, false, false,
                content, messageId, false, isEnd, originMessageId, contentType, bookName, bookCount,
                contentCount, searchContent
            )
            mCustomerMessageList.add(localMessage)
            val insertPosition = mCustomerMessageList.size - 1
            adapter!!.notifyItemInserted(insertPosition)
        }

        // 无论是流式还是非流式消息，最后都触发一次滚动
        smoothScrollToLastMessage(isAfterInsert = true, isStream = isEnd)
    }



    /**
     * 模拟AI回调的handler
     */
    private fun simulateAICallback(messageId: Int, content: String) {

        val handler = Handler(Looper.getMainLooper())

        // 模拟AI流式回调
        var displayedContent = ""
        val typingDelay = 150

        handler.postDelayed(object : Runnable {
            var index = 0
            override fun run() {
                if (index < content.length) {
                    displayedContent += content[index]
                    index++
                    updateAIMessage(messageId, displayedContent)
                    handler.postDelayed(this, typingDelay.toLong())
                }
            }
        }, 500)
    }



    /**
     * smooth Scroll To Last Message
     */
    private fun smoothScrollToLastMessage(
        isAfterInsert: Boolean,
        isStream: Boolean
    ) {
        // With isAfterInsert, the scroll is posted so it runs after the adapter change has been
        // laid out. If the last item has no view at that point, nothing scrolls. Without
        // isAfterInsert, the list jumps to the last position with no animation.
        val layoutManager = mBind.rvMessageList.layoutManager as LinearLayoutManager
        val itemCount = mBind.rvMessageList.adapter?.itemCount ?: 0
        // 插入后平滑滚动
        if (isAfterInsert && itemCount > 0) {
            val targetPosition = itemCount - 1  // 最后一个项目的索引
            mBind.rvMessageList.post {
                // 获取目标项视图
                val view = layoutManager.findViewByPosition(targetPosition)
                if (view != null) {
                    // 计算需要滚动的距离（底部对齐）
                    val distance = view.height - mBind.rvMessageList.height
                    if (distance > 0) {
                        // 平滑滚动到底部
                        mBind.rvMessageList.smoothScrollBy(0, distance)
                    } else {
                        // 如果内容高度小于等于 RecyclerView 高度，直接滚动到项（确保可见）
                        mBind.rvMessageList.smoothScrollToPosition(targetPosition)
                    }
                }

            }
        } else {
            // 普通新消息（AI回复完整后）或首条消息
            mBind.rvMessageList.scrollToPosition(itemCount - 1)
        }
    }

    /**
     * Adds the same globalLayoutListener instance that init adds, so onPause and onDestroy can
     * remove it by reference.
     */
    private fun startListeningForKeyboardChanges() {
        val rootView = findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun stopListeningForKeyboardChanges() {
        val rootView = findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Treats "the input method is accepting text" as the keyboard signal, and acts only when that
     * signal differs from isKeyboardVisible.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootView = findViewById<View>(android.R.id.content)

        if (isInputMethodActive() && !isKeyboardVisible) {
            isKeyboardVisible = true
            // 键盘起来了
            LogUtil.i("软键盘起来了开始执行滑动")
            // 设置一个延迟，确保输入法完全显示后再滑动
            rootView.postDelayed({
                val layoutManager = mBind.rvMessageList.layoutManager as LinearLayoutManager
                // 滚动到最后一个项目
                val targetPosition = mBind.rvMessageList.adapter?.let { it.itemCount - 1 } ?: 0
                layoutManager.scrollToPositionWithOffset(targetPosition, 0)
            }, 200)  // 延迟时间可根据实际情况调整
        } else if (!isInputMethodActive() && isKeyboardVisible) {
            isKeyboardVisible = false
            // 键盘隐藏了
            LogUtil.i("软键盘隐藏了")
        }
    }
    private val softKeyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootView = findViewById<View>(android.R.id.content)

        if (isInputMethodActive() && !isKeyboardVisible) {
            isKeyboardVisible = true
            // 键盘起来了
            LogUtil.i("软键盘起来了")
        } else if (!isInputMethodActive() && isKeyboardVisible) {
            isKeyboardVisible = false
            // 键盘隐藏了
            LogUtil.i("软键盘隐藏了")
        }
    }
    /**
     * InputMethodManager reports whether a view is currently accepting text. That follows input
     * focus; it does not measure the window.
     */
    private fun isInputMethodActive(): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.isAcceptingText
    }
    /**
     * Reports the keyboard as shown when the list height minus the bottom of the window's visible
     * frame is more than 15% of the list height. Example: a 2000 px list with the visible frame
     * ending at 1400 gives 600, which is above 300, so the result is true.
     */
    private fun isKeyboardShown(): Boolean {
        val visibleBounds = Rect()
        mBind.rvMessageList.getWindowVisibleDisplayFrame(visibleBounds)
        val heightDiff = mBind.rvMessageList.height - visibleBounds.bottom
        return heightDiff > mBind.rvMessageList.height * 0.15
    }

    /**
     * 显示空白框
     */
     fun addEmptyAnswer() {
        // Appends a blank entry with conversationId 0 and originMessageId 0. The zero
        // conversationId is what lets the first stream chunk take this row over in
        // addMessageToRecyclerView.
        val localMessage = CustomerMessageList(
            0, "", "", 0, "", "", "", true, false, false, false, true, false, false,
            "", 0, false, true, 0, 0, "", 0, 0, ""
        )
        mCustomerMessageList.add(localMessage)
        // The adapter is handed the list again before the insert is notified, and then the list
        // jumps to its end.
        adapter!!.setNewInstance(mCustomerMessageList)
        adapter!!.notifyItemInserted(mCustomerMessageList.size - 1)
        // 滚动到底部
        smoothScrollToLastMessage(isAfterInsert = false, isStream = false)
    }
    /**
     * 添加第一条消息
     */
     fun addFirstMessage(
        message: String,
        isStream: Boolean,
        messageId: Int,
        isEnd: Boolean,
        originMessageId: Int
    ) {
        // Stores the question with the current time as its timestamp and the send response's id as
        // originMessageId. addEmptyAnswer then appends the blank answer after it, so the list ends
        // with the question followed by the placeholder.
        val localMessage = CustomerMessageList(
            0, "", convertTimestampToFormattedDate(System.currentTimeMillis()), 0, "", "", "",
            false, false, false, false, true, false, false,
            message, messageId, false, isEnd, originMessageId, 0, "", 0, 0, ""
        )
        mCustomerMessageList.add(localMessage)
        adapter!!.setNewInstance(mCustomerMessageList)
        adapter!!.notifyItemInserted(mCustomerMessageList.size - 1)
        // 滚动到底部
        smoothScrollToLastMessage(isAfterInsert = false, isStream = false)

        addEmptyAnswer()//创建回答空框

    }

    /**
     * Convert Timestamp To Formatted Date
     */
    fun convertTimestampToFormattedDate(timestamp: Long): String {
        // Produces ISO 8601 style text with milliseconds and the zone offset; a zero offset is
        // written as Z. A new formatter is created on every call.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())

        val date = Date(timestamp)

        return sdf.format(date)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_web_message
    }


    /**
     * Wires the screen in this order: title bar and speech engine, refresh, uuid and bizType, the
     * first history request, adapter and list, send button, item actions, LiveData observers,
     * intent extras, restoring a guest's saved topic, and last the network monitoring that creates
     * the WebSocket. uuid is assigned before the first history request and before the WebSocket
     * address is built from it.
     */
    @RequiresApi(30)
    override fun init() {
        mBind.stbWebMessage.setTitle("消防宝典")
            .setOnClickListener(object : SimpleTitleBar.OnClickListener {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickOther() {
                }
            })

        // The activity is its own init listener, so onInit sets the language once the engine is
        // ready.
        textToSpeech = TextToSpeech(this, this)
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            override fun onDone(utteranceId: String?) {
            }

            override fun onError(utteranceId: String?) {
            }
        })

        //下拉刷新加载更早的消息
        mBind.srlMessageRefresh.setOnRefreshListener {
            // Pages back from the oldest loaded message: its messageId is the cursor and 20 is the
            // page size. Guests are identified by uuid and other users by the stored user token.
            if (mCustomerMessageList.size > 0) {
                val melid = mCustomerMessageList.first().messageId.toString()
                if (AppUtils.isUserPhone()) {
                    viewModel.getCustomerMessageList(uuid, melid, "", "20")
                } else {
                    viewModel.getCustomerMessageList(
                        "",
                        melid,
                        KVUtil.getString("user_token").toString(),
                        "20"
                    )
                }
                // Tells the history observer to put this page in front instead of appending it.
                mOnRefresh = true
            } else {
                // With nothing loaded there is no cursor, so no request is made and the spinner is
                // stopped after 3 seconds.
                Handler(Looper.getMainLooper()).postDelayed(
                    { mBind.srlMessageRefresh.isRefreshing = false },
                    3000
                )
            }

        }

        //uuid获取
        uuid = if (AppUtils.isUserPhone()) {
            AppUtils.getDeviceId(this)
        } else {
            KVUtil.user?.userId.toString()
        }
        //bizType获取
        if (KVUtil.user != null) {
            // A categoryId of 1026 selects bizType 1. Any other user, and the case with no stored
            // user, gets 2.
            bizType = if (KVUtil.user?.categoryId == 1026) 1 else 2
        } else {
            bizType = 2
        }
        // Only logged-in users with valid ids fetch their topic from the server. Guests restore a
        // stored topic later in init.
        if (!AppUtils.isUserPhone() && AppUtils.isUserLoggedInWithValidIds()) {
            viewModel.getCustomerKnowledgeInfo(
                bizType.toString(),
                (if (KVUtil.user == null) "0" else KVUtil.user?.memberId).toString()
            )
        }
        // Closed by the history observer on success or in its end callbacks.
        showLoadingDialog()
        //装载重置数据
        if (AppUtils.isUserPhone()) {
            viewModel.getCustomerMessageList(uuid, "", "", "20")
        } else {
            //非游客返回数据
            viewModel.getCustomerMessageList(
                "",
                "",
                KVUtil.getString("user_token").toString(),
                "20"
            )
        }

        // Opens the topic sheet seeded with the current bizType and names. The choice comes back
        // through the fragment interaction callbacks further down, which dismiss this sheet.
        mBind.ivSelectTrainingProgram.setOnClickListener { view ->
            bottomSheetFragment = MyBottomSheetDialogFragment.newInstance(
                bizType,
                bizName,
                stationName,
                tradeName
            )
            bottomSheetFragment!!.setCallback(this)
            bottomSheetFragment!!.show(supportFragmentManager, bottomSheetFragment!!.tag)
        }

        // TTS 按钮
        mBind.ivReadAloudPlay.setOnClickListener {
        }
        // Starts with no data; the history response fills the list.
        adapter = ChatAdapter(null)
        mBind.rvMessageList.layoutManager = LinearLayoutManager(this)
        mBind.rvMessageList.adapter = adapter
        mBind.rvMessageList.itemAnimator = null // 移除动画
        // Runs before every draw of the list. While isKeyboardShown holds, it keeps the list on
        // its last item, and returning true lets the draw go ahead.
        mBind.rvMessageList.viewTreeObserver.addOnPreDrawListener {
            if (isKeyboardShown()) {
                mBind.rvMessageList.scrollToPosition(adapter!!.itemCount - 1)
            }
            true
        }

        // 设置发送按钮点击事件
        mBind.tvSendMessage.setOnClickListener { view: View ->
            KeyboardUtil.closeKBoard(this, view)

            // Checks run in this order: network, no answer in flight, a topic chosen, non-blank
            // text, a connected socket. A failed check shows a toast and sends nothing. The topic
            // check also opens the picker, and the socket check also starts a connection.
            if (NetworkUtils.isNetworkAvailable(this)) {
                if (mItShouldSend) {
                    return@setOnClickListener//判断是否已经发出还没拿到返回数据
                }

                isTimeout = false
                // 校验课程和问题内容
                if (mBind.tvSelectTrainingTitle.text.isNullOrBlank()) {
                    ToastUtil.showMsg("请先选择课程")
                    mBind.ivSelectTrainingProgram.performClick()
                    return@setOnClickListener
                } else if (mBind.etMessageContent.text.isNullOrBlank()) {
                    ToastUtil.showMsg("请先输入您的问题")
                    return@setOnClickListener
                }

                // 检查WebSocket连接状态
                if (!webSocketManager.isConnected()) {
                    ToastUtil.showMsg("正在连接服务器，请稍候")
                    webSocketManager.connect()
                    return@setOnClickListener
                }

                // The body depends on bizType: 2 adds bizId, 1 adds stationId and tradeId, and 4
                // adds neither. Guests add customerUuid and other users the token. businessArea is
                // 1 only when the user's enrollChannel is 52.
                val sendMessage: JSONObject = JSONObject()
                if (bizType == 2) {
                    sendMessage.put("bizId", bizId)
                } else if (bizType == 1) {
                    sendMessage.put("stationId", stationId)
                    sendMessage.put("tradeId", tradeId)
                }
                sendMessage.put("bizType", bizType)
                if (AppUtils.isUserPhone()) {
                    sendMessage.put("customerUuid", uuid)
                } else {
                    sendMessage.put("token", KVUtil.getString("user_token"))
                }
                sendMessage.put("sourceType", "1").put(
                    "messageContent",
                    mBind.etMessageContent.text.trim().toString()).put(
                    "businessArea",
                    (if (KVUtil.user?.enrollChannel == 52) 1 else 0)
                )
                    .put("stype", 0)
                // The input box is not cleared here. The send response reads the text again to
                // build the question entry, and only then clears it.
                viewModel.sendCustomerMessage(
                    sendMessage.toString()
                        .toRequestBody("application/json".toMediaType())
                )
                // Set after the request goes out, so a second tap before the answer finishes
                // returns early at the in-flight check above.
                mItShouldSend = true  //标记已发出

            } else {
                ToastUtil.showMsg("网络异常，请稍后重试！")
            }


        }


        //输入框监听
        mBind.etMessageContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // 添加全局布局监听器（检测键盘显示隐藏）
        val viewTreeObserver = mBind.etMessageContent.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        //消息操作按钮
        adapter!!.addChildClickViewIds(
            R.id.ll_ai_share,
            R.id.ll_ai_replication,
            R.id.ll_ai_likes,
            R.id.ll_ai_doesn_like,
            R.id.ll_ai_read_aloud_play,
            R.id.tv_bookName_contentCount
        )
        // Records the tapped entry and its position before branching. The like, copy, share and
        // feedback responses act on these fields later, so they apply to whichever entry was
        // tapped last.
        adapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            mAdapterData = adapter.data[position] as CustomerMessageList
            LogUtil.i("打印下数据$mAdapterData")
            mPosition = position
            when (view.id) {
                R.id.ll_ai_read_aloud_play -> {
                    //朗读
                    LogUtil.i("打印下需要朗读的内容${readAloudMessage}")
                }

                R.id.ll_ai_share -> {
                    //分享
                    if (AppUtils.isUserPhone()) {
                        //游客
                        viewModel.getShareMessage(uuid, mAdapterData!!.messageId.toString(), "")
                    } else {
                        viewModel.getShareMessage(
                            "",
                            mAdapterData!!.messageId.toString(),
                            KVUtil.getString("user_token").toString()
                        )
                    }
                }

                R.id.ll_ai_replication -> {
                    //复制
                    if (AppUtils.isUserPhone()) {
                        // The clipboard copy happens in the mCopyMessage observer, after the
                        // server has accepted the request.
                        viewModel.getCopyMessage(uuid, mAdapterData!!.messageId.toString(), "")
                    } else {
                        viewModel.getCopyMessage(
                            "",
                            mAdapterData!!.messageId.toString(),
                            KVUtil.getString("user_token").toString()
                        )
                    }

                }


                R.id.ll_ai_likes -> {
                    //喜欢
                    if (AppUtils.isUserPhone()) {
                        //游客
                        if (!mAdapterData!!.isLiked) {
                            viewModel.getLikeMessage(
                                uuid,
                                mAdapterData!!.messageId.toString(),
                                ""
                            )
                        } else {
                            ToastUtil.showMsg("你已点过赞了")
                        }
                    } else {
                        if (!mAdapterData!!.isLiked) {
                            viewModel.getLikeMessage(
                                "",
                                mAdapterData!!.messageId.toString(),
                                KVUtil.getString("user_token").toString()
                            )
                        } else {
                            ToastUtil.showMsg("你已点过赞了")
                        }
                    }


                }

                R.id.ll_ai_doesn_like -> {
                    //不喜欢
                    mMessageFeedbackBottomSheetDialogFragment =
                        MessageFeedbackBottomSheetDialogFragment()
                    mMessageFeedbackBottomSheetDialogFragment!!.setCallback(this)
                    mMessageFeedbackBottomSheetDialogFragment!!.show(
                        supportFragmentManager,
                        mMessageFeedbackBottomSheetDialogFragment!!.tag
                    )
                }

                R.id.tv_bookName_contentCount -> {
                    //关键字检索
                    val intent = Intent(
                        this,
                        LegalRegulatoryActivity::class.java
                    )
                    // 传递数据
                    intent.putExtra("searchContent", mAdapterData!!.searchContent)
                    // 启动 Activity
                    startActivity(intent)

                }
            }
        }

        // Handles the send response, whose response value is the new message id as a number. It is
        // read as a Double and truncated, so 1234.0 becomes 1234. The handler starts the answer
        // timeout, clears the in-progress text map, adds the question entry from the still-filled
        // input box, and then clears the input.
        viewModel.mCustomerMessage.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                isSuccessful = it.success

                mCustomerId = (it.response as Double).toInt()
                startTimeout()  // 启动超时检查
                ongoingConversations.clear()
                if (originMessageId.length > 0) {
                    ongoingConversations.remove(originMessageId)
                }

                // The first question of an empty history goes through addFirstMessage, which also
                // adds the answer placeholder. Later questions are appended, and the adapter shows
                // its loading box for the returned id.
                if (isFirstMessageSent) {
                    addFirstMessage(mBind.etMessageContent.text.toString(), false, 0, true,(it.response as Double).toInt())
                    isFirstMessageSent = false//第一次发完以后修改权限，永远不会第一次了
                } else {
                    addMessageToRecyclerView(
                        mBind.etMessageContent.text.toString(), false, 0, true,0,
                        (it.response as Double).toInt(),
                        if (bizType == 4) {
                            4
                        } else {
                            0
                        },
                        "",
                        0,
                        0,
                        ""
                    )
                    adapter!!.setLoadingBox((it.response as Double).toInt())
                }
                mBind.etMessageContent.text.clear()
                // A full redraw follows the targeted notifications above, and then the list jumps
                // to its last entry.
                adapter!!.notifyDataSetChanged()
                mBind.rvMessageList.scrollToPosition(mCustomerMessageList.size - 1)
            }

            // This end callback clears mItShouldSend, so the user can send again.
            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
                mItShouldSend = false
            }
        })

        // Fills in the current topic for logged-in users. A response bizType of 2 sets bizId and
        // bizName; any other value sets the station and trade fields. The title shows station and
        // trade on two lines, or the station alone when tradeName is empty or null. bizType itself
        // is not changed here.
        viewModel.mCustomerKnowledgeInfo.observe(this, object : BaseStateObserver<CustomerKnowledgeInfo>(null) {
            override fun getRespDataEnd() {}
            override fun getRespDataSuccess(it: BaseResp<CustomerKnowledgeInfo>) {
                if (it.response != null) {
                    if (it.response!!.bizType == 2) {
                        mBind.tvSelectTrainingTitle.text = it.response!!.bizName.toString()
                        bizId = it.response!!.bizId
                        bizName = it.response!!.bizName
                    } else {
                        mBind.tvSelectTrainingTitle.text =
                            if (it.response!!.tradeName != "" && it.response!!.tradeName != null) it.response!!.stationName + "\n(" + it.response!!.tradeName + ")" else it.response!!.stationName.toString()
                        stationId = it.response!!.stationId
                        tradeId = it.response!!.tradeId
                        stationName = it.response!!.stationName
                        tradeName = it.response!!.tradeName
                    }
                }
            }

            override fun getRespExamTipsEnd(it: String) {}
        })
        viewModel.mCustomerMessageList.observe(this, object : BaseStateObserver<List<CustomerMessageList>>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
            override fun getRespDataSuccess(it: BaseResp<List<CustomerMessageList>>) {
                dismissLoadingDialog()
                // An empty page means there is no history, so the next send is treated as the
                // first one and gets a placeholder.
                if (it.response!!.isEmpty()) {
                    isFirstMessageSent = true
                    mBind.srlMessageRefresh.isRefreshing = false
                } else {
                    isFirstMessageSent = false
                    // A refresh page goes in front, and the range insert at 0 keeps the existing
                    // rows. The initial load is appended, handed to the adapter, and scrolled to
                    // its end after layout.
                    if (mOnRefresh) {
                        mCustomerMessageList.addAll(0, it.response!!)
                        mBind.srlMessageRefresh.isRefreshing = false
                        adapter!!.notifyItemRangeInserted(0, it.response!!.size)
                    } else {
                        mCustomerMessageList.addAll(it.response!!)
                        adapter!!.setNewInstance(mCustomerMessageList)
                        mBind.rvMessageList.post {
                            if ((adapter?.itemCount ?: 0) > 0) {
                                smoothScrollToLastMessage(isAfterInsert = false, isStream = false)
                            }
                        }
                    }
                }
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
        viewModel.mLikeMessage.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                if (it.success) {
                    // Marks mAdapterData as liked and redraws the row at mPosition. On failure the
                    // server message is shown.
                    mAdapterData!!.isLiked = it.success
                    adapter!!.notifyItemChanged(mPosition)//刷新喜欢变色
                } else {
                    ToastUtil.showMsg(it.message)
                }
                dismissLoadingDialog()
            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })

        viewModel.mCopyMessage.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    // Copies the local text of the tapped entry, not anything taken from the
                    // response.
                    AppUtils.copyToClipboard(this@WebMessageActivity, mAdapterData!!.messageContent)
                    ToastUtil.showMsg("复制成功")
                } else {
                    ToastUtil.showMsg(it.message)
                }

            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
        viewModel.mFeedbackMessage.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    // Closes the feedback sheet only on success. On failure the sheet stays open
                    // and the server message is shown.
                    mMessageFeedbackBottomSheetDialogFragment!!.dismiss()

                } else {
                    ToastUtil.showMsg(it.message)
                }

            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })
        viewModel.mShareMessage.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: BaseResp<Any>) {
                dismissLoadingDialog()
                if (it.success) {
                    // The question is taken as the item just before the tapped answer. At
                    // position 0 there is none, so an empty question is shared.
                    val list = mCustomerMessageList.getOrNull(mPosition-1)
                    mAiShareWindow.show(
                        mBind.coolayout,
                        list?.messageContent.orEmpty(),
                        mAdapterData!!.messageContent
                    )
                } else {
                    ToastUtil.showMsg(it.message)
                }

            }

            override fun getRespExamTipsEnd(it: String) {
                dismissLoadingDialog()
            }
        })


        //页面传入的参数
        val intent = intent
        // getStringExtra returns null when the extra is missing, and toString then stores the text
        // "null". questionId defaults to "0".
        if (intent != null) {
            titleHead = intent?.getStringExtra("titleHead").toString()
            questionId = intent.getIntExtra("questionId", 0).toString()
            LogUtil.i("打印下这是什么标题$titleHead")
        }

        LogUtil.i("是不是为空CustomerKnowledgeInfo" + KVUtil.customerKnowledgeInfo)
        // When no topic is stored, guests and users without valid ids are sent straight to the
        // topic picker.
        if (KVUtil.customerKnowledgeInfo == null) {
            if (AppUtils.isUserPhone() || !AppUtils.isUserLoggedInWithValidIds()) {
                LogUtil.i("是不是为空isUserPhone" + AppUtils.isUserPhone())
                mBind.ivSelectTrainingProgram.performClick()
            }
        }
        if (AppUtils.isUserPhone() || !AppUtils.isUserLoggedInWithValidIds()) {
            //游客
            //读取存储的岗位信息
            //bizType 1社会化 2岗位
            //只有社会化有 stationId tradeId stationName tradeName
            //只有岗位有 bizId bizName
            if (KVUtil.customerKnowledgeInfo != null) {
                // A stored bizType 4 restores laws and regulations. Otherwise an empty bizName
                // restores bizType 1 with the station and trade fields. Any other bizName restores
                // bizType 2 with bizId.
                if (KVUtil.customerKnowledgeInfo?.bizType == 4) {
                    // This check comes first because onFragmentRegulationsClick saves bizType 4
                    // with an empty bizName, which the next check would otherwise restore as
                    // bizType 1.
                    bizType = 4
                    bizName = "法律法规"
                    mBind.tvSelectTrainingTitle.text = bizName
                } else if (KVUtil.customerKnowledgeInfo?.bizName == "") {
                    //社会化
                    bizType = 1
                    stationName = KVUtil.customerKnowledgeInfo?.stationName.toString()
                    tradeName = KVUtil.customerKnowledgeInfo?.tradeName.toString()
                    // The stored ids are dereferenced with !!, so a saved record of this kind is
                    // expected to carry them.
                    stationId = KVUtil.customerKnowledgeInfo?.stationId!!
                    tradeId = KVUtil.customerKnowledgeInfo?.tradeId!!
                    if (tradeName == "") {
                        mBind.tvSelectTrainingTitle.text = stationName
                    } else {
                        mBind.tvSelectTrainingTitle.text = "$stationName\n($tradeName)"
                    }
                } else {
                    //岗位
                    bizType = 2
                    bizId = KVUtil.customerKnowledgeInfo?.bizId!!
                    bizName = KVUtil.customerKnowledgeInfo?.bizName.toString()
                    mBind.tvSelectTrainingTitle.text = bizName
                }
            }
        } else {
            //非游客删除存储的消息记录
            KVUtil.remove("user_message")
        }


        // 监听网络变化
        networkMonitor.setOnNetworkStatusChanged { isConnected ->
            runOnUiThread {
                // On the first connected report the socket is created, with uuid appended to the
                // address, and this activity receives its callbacks. Later connected reports
                // reconnect only when the socket is down.
                if (isConnected) {
                    if (!::webSocketManager.isInitialized) {
                        this.webSocketManager =
                            WebSocketManager(System.getProperty("app.ws.url", "wss://chat.example/omsappwebapi/websocket/imserver/") + uuid)
                        webSocketManager.setWebSocketListener(this)
                        // 开始连接
                        webSocketManager.connect()
                    } else {
                        if (webSocketManager.isConnected()) return@runOnUiThread
                        webSocketManager.attemptReconnect()
                    }
                } else {
                    ToastUtil.showMsg("网络异常，请稍后重试！")
                    // Losing the network clears the in-flight flag, so sending works again once
                    // the connection is back.
                    mItShouldSend = false
                }

            }
        }

    }

    /**
     * Replaces any pending timeout with a new 20-second one, so at most one timeoutRunnable is
     * queued on mainHandler at a time.
     */
    private fun startTimeout() {
        cancelTimeout()
        mainHandler.postDelayed(timeoutRunnable, 20 * 1000L)
    }
    /**
     * Cancels the pending timeout. Three seconds later it drops the ongoingConversations entry for
     * whatever originMessageId the field holds at that moment. Callers that still expect chunks
     * start a new timeout right after calling this.
     */
    private fun resetTimeout() {
        LogUtil.i("测试打印是否取消超时定时机制")
        cancelTimeout()
        mainHandler.postDelayed({
            if (originMessageId.length > 0) {
                ongoingConversations.remove(originMessageId)
            }

        }, 3000L)
    }

    /**
     * Main-thread handler for the answer timeout and for the delayed cleanup in resetTimeout.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A single background thread parses socket messages, so chunks are parsed and buffered one at
     * a time, in arrival order.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * The originMessageId of the latest chunk, as text. The parsing thread writes it; resetTimeout
     * and the send response read it.
     */
    private var originMessageId: String = ""
    /**
     * For each originMessageId, the (sort, content) pairs received so far. An entry is removed
     * when its end chunk has been shown, and whether the map is empty picks the timeout's error
     * text.
     */
    private val tempSortedMessages =
        ConcurrentHashMap<String, CopyOnWriteArrayList<Pair<Int, String>>>()
    /**
     * Latest joined answer text for each originMessageId. The send response clears it, and
     * resetTimeout removes single ids.
     */
    private val ongoingConversations = ConcurrentHashMap<String, String>()
    private val messageStatus =
        ConcurrentHashMap<String, Boolean>()

    /**
     * Handles one answer chunk. Parsing and buffering run on the executor. The joined text is then
     * posted to the main thread, which updates the list as a stream update and restarts or ends
     * the timeout; an end chunk also clears the in-flight flag, drops the buffer and reports the
     * full text. Blank text and parse failures only stop the loading animation.
     */
    override fun onMessageReceived(text: String?) {
        if (!text.isNullOrBlank()) {
            // Stopped as soon as a non-blank message arrives, before any parsing.
            adapter?.stopLoadingAnimation()

            executor.execute {

                try {
                    // 主线程 Handler
                    val handler = Handler(Looper.getMainLooper())
                    // JSON 解析
                    val message: WebSocketMessage =
                        KVUtil.gson.fromJson(text, WebSocketMessage::class.java)
                    val messageContent = message.messageContent
                    val isEndMessage = message.isEndMessage
                    val contentType = message.contentType
                    // Book name and search text are kept only for contentType 4; other types store
                    // empty strings.
                    val bookName =
                        if (contentType == 4) message.bookName else ""
                    val bookCount = message.bookCount
                    val contentCount = message.contentCount
                    val searchContent =
                        if (contentType == 4) message.searchContent else ""
                    val sort: Int = message.sort
                    val originMessageId: String = message.originMessageId.toString()

                    // Right after a send response isSuccessful holds that response's success flag,
                    // and when it is true the timeout started there keeps running. Once a chunk
                    // has been shown isSuccessful is false, so every later non-end chunk restarts
                    // the timeout here as well.
                    if (!isSuccessful && !isEndMessage) {
                        startTimeout()  // 启动超时检查
                        LogUtil.i("测试打印是否开启超时定时机制")
                    }

                    // A messageId of 0 keeps the last known id, so chunks without an id still
                    // carry it onto the row.
                    if (message.messageId != 0) {
                        this.messageId = message.messageId
                    }
                    // Kept so that resetTimeout can remove this id from ongoingConversations
                    // later.
                    this.originMessageId = originMessageId

                    LogUtil.i("打印下conversationId" + message.conversationId + ", messageContent: " + messageContent)

                    // 1. 将消息内容缓存到唯一会话 ID 中
                    if (!tempSortedMessages.containsKey(originMessageId)) {
                        tempSortedMessages[originMessageId] = CopyOnWriteArrayList()
                    }
                    // Every chunk is kept with its sort value, including duplicates, and the text
                    // is rebuilt from all parts each time. Example: sort 2 "lo" arriving before
                    // sort 1 "hel" still joins to "hello".
                    tempSortedMessages[originMessageId]?.add(sort to messageContent)

                    // 2. 按 sort 字段排序后拼接内容
                    val accumulatedMessage: String =
                        tempSortedMessages[originMessageId]?.sortedBy { it.first } // 按 sort 字段排序
                            ?.joinToString(separator = "") { it.second } ?: "消息内容为空"
                    ongoingConversations[originMessageId] = accumulatedMessage
                    // The list work is posted to the main thread with the values parsed from this
                    // chunk.
                    handler.post {
                        synchronized(ongoingConversations) {  // 确保 UI 更新是线程安全的
                            if (isEndMessage) {
                                LogUtil.i("结束消息，更新 RecyclerView: $accumulatedMessage")
                                // The end chunk writes the final text, with isEnd true, to the
                                // answer row.
                                addMessageToRecyclerView(
                                    accumulatedMessage,
                                    true,
                                    this.messageId,
                                    true,
                                    message.conversationId,
                                    message.originMessageId,
                                    contentType,
                                    bookName,
                                    bookCount,
                                    contentCount,
                                    searchContent
                                )
                                mItShouldSend = false//已经拿到全部内容
                                // Dropping the buffer gives the next question a fresh list for its
                                // id. If no other id is still buffered, a later timeout picks the
                                // retry text.
                                tempSortedMessages.remove(originMessageId)

                                val dataJson = JSONObject().apply {
                                    put("customerUuid", uuid)
                                    put(
                                        "messageId",
                                        message.originMessageId.toString()
                                    )
                                    put("appContent", accumulatedMessage)
                                }
                                // The complete answer is reported with the same JSON fields the
                                // timeout uses for its error text.
                                viewModel.appMessageError(
                                    dataJson.toString()
                                        .toRequestBody("application/json".toMediaType())
                                )

                            } else {
                                LogUtil.i("非结束消息，更新 RecyclerView: $accumulatedMessage")
                                addMessageToRecyclerView(
                                    accumulatedMessage,
                                    true,
                                    this.messageId,
                                    false,
                                    message.conversationId,
                                    message.originMessageId,
                                    contentType,
                                    bookName,
                                    bookCount,
                                    contentCount,
                                    searchContent
                                )
                            }
                            // Every chunk shown here cancels the timeout. A non-end chunk then
                            // starts a fresh 20 seconds; an end chunk leaves no timeout pending.
                            resetTimeout()
                            if (!isEndMessage) startTimeout()
                            isSuccessful = false
                        }
                        // 停止加载动画
                        adapter?.stopLoadingAnimation()
                    }
                } catch (e: Exception) {
                    // A chunk that fails to parse is dropped; only the loading animation stops.
                    adapter?.stopLoadingAnimation()
                }
            }
        }
    }

    /**
     * Binary frames, open, close and error events get no handling here. Reconnection is driven by
     * the network callback in init.
     */
    override fun onBinaryMessageReceived(bytes: ByteBuffer?) {
    }

    override fun onConnectionOpened() {
    }

    override fun onConnectionClosed(code: Int, reason: String?, remote: Boolean) {
    }

    override fun onError(e: Exception?) {
    }

    override fun onConfirmSelection(data: KnowledgeListByBizType, id: Int) {
    }

    /**
     * The monitor's callback, set in init, creates the WebSocket or reconnects it.
     */
    override fun onStart() {
        super.onStart()
        networkMonitor.register()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Paired with onResume, so the keyboard listener on the root view is attached only while the
     * screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        // 停止监听键盘变化
        stopListeningForKeyboardChanges()
    }

    override fun onResume() {
        super.onResume()
        // 开始监听键盘变化
        startListeningForKeyboardChanges()
    }

    /**
     * Closes the socket only if it was created, stops the adapter's speech, shuts the speech
     * engine down if it was assigned, and unregisters the network monitor.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除监听器
        mBind.etMessageContent.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        if (::webSocketManager.isInitialized) {
            webSocketManager.close() // 确保连接被关闭
        }
        //停止全部朗读
        adapter?.deleteReleaseTTs()
        if (::textToSpeech.isInitialized) {
            textToSpeech.shutdown()
        }
        networkMonitor.unregister()
    }

    /**
     * Stops the shared speech engine and clears isReadingAloud. textToSpeech is assigned in init,
     * so this cannot run before init.
     */
    fun stopReadingAloud() {
        isReadingAloud = false
        LogUtil.i("停止朗读")
        // 停止朗读
        textToSpeech.stop()
    }

    /**
     * Speak Text
     */
    private fun speakText(text: String, imageView: ImageView) {
        // 检查是否正在朗读，如果正在朗读，先停止
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }

        // 移除 URL 链接、标点符号和特殊字符
        val cleanText = text.replace("https?://\\S+|[\\p{P}\\p{S}]".toRegex(), "")

        // 设置语言
        textToSpeech.language = Locale.CHINA
        isReadingAloud = true

        // 开始朗读
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            override fun onDone(utteranceId: String?) {
                // 修改 isReadingAloud 为 false，表示朗读完成
                isReadingAloud = false
                // 在朗读结束时恢复为播放图标
                (imageView.context as Activity).runOnUiThread {
                    imageView.setImageResource(R.mipmap.read_aloud_play)
                }
            }

            override fun onError(utteranceId: String?) {
                isReadingAloud = false
                // 朗读过程中发生错误时也恢复为播放图标
                (imageView.context as Activity).runOnUiThread {
                    imageView.setImageResource(R.mipmap.read_aloud_play)
                }
            }
        })
        textToSpeech.speak(cleanText, TextToSpeech.QUEUE_FLUSH, null, "unique_utterance_id")
    }

    /**
     * 社会化培训文字处理
     */
    override fun onFragmentSocietyTrainingClick(
        stationName: String,
        tradeName: String,
        stationId: Int,
        tradeId: Int
    ) {
        // Selects bizType 1 with the given station and trade, then dismisses the sheet opened by
        // the select button. For guests and users without valid ids it saves a record with an
        // empty bizName and a zero bizId, which init restores as bizType 1.
        bizType = 1
        this.stationId = stationId
        this.tradeId = tradeId
        this.stationName = stationName
        this.tradeName = tradeName

        bottomSheetFragment!!.dismiss() // 关闭 BottomSheetDialogFragment

        // 根据不同的 text 值设置 tvSelectTrainingTitle 的文本
        if (tradeName == "") {
            mBind.tvSelectTrainingTitle.text = stationName
        } else {
            mBind.tvSelectTrainingTitle.text = "$stationName\n($tradeName)"
        }

        // 如果用户未登录或不符合条件，存储客户知识信息
        if (AppUtils.isUserPhone() || !AppUtils.isUserLoggedInWithValidIds()) {
            val customerKnowledgeInfo = CustomerKnowledgeInfo(
                bizId = 0,
                bizName = "",
                bizType = bizType,
                stationId = stationId,
                stationName = stationName,
                tradeId = tradeId,
                tradeName = tradeName
            )
            KVUtil.saveCustomerKnowledgeInfo(customerKnowledgeInfo)
        }
    }

    override fun onFragmentInteractionClick(data: KnowledgeListByBizType, id: Int) {
        // Selects bizType 2 with the chosen target as bizId and bizName. The saved guest record
        // has that bizName, so init restores it as bizType 2 provided targetName is not empty.
        bizType = 2

        // 关闭 BottomSheetDialogFragment
        bottomSheetFragment!!.dismiss()

        mBind.tvSelectTrainingTitle.text = data.targetName.toString()
        bizId = data.targetId
        bizName = data.targetName

        if (AppUtils.isUserPhone() || !AppUtils.isUserLoggedInWithValidIds()) {
            val customerKnowledgeInfo = CustomerKnowledgeInfo(
                bizId = data.targetId,
                bizName = data.targetName,
                bizType = bizType,
                stationId = 0,
                stationName = "",
                tradeId = 0,
                tradeName = ""
            )
            KVUtil.saveCustomerKnowledgeInfo(customerKnowledgeInfo)
        }
    }

    override fun onFragmentRegulationsClick(data: KnowledgeListByBizType, id: Int) {
        // Selects bizType 4. The saved guest record keeps the current station and trade fields
        // with an empty bizName, and init recognizes it by bizType 4 before it looks at bizName.
        mBind.tvSelectTrainingTitle.text = "法律法规"
        bizType = 4
        bizName = "法律法规"


        // 关闭 BottomSheetDialogFragment
        bottomSheetFragment!!.dismiss()
        if (AppUtils.isUserPhone() || !AppUtils.isUserLoggedInWithValidIds()) {
            val customerKnowledgeInfo = CustomerKnowledgeInfo(
                bizId = 0,
                bizName = "",
                bizType = bizType,
                stationId = stationId,
                stationName = stationName,
                tradeId = tradeId,
                tradeName = tradeName
            )
            KVUtil.saveCustomerKnowledgeInfo(customerKnowledgeInfo)
        }
    }

    /**
     * When the engine starts successfully its language is set to US English; on failure nothing is
     * done.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.language = Locale.US
        }
    }

    /**
     * Sends the feedback text for the entry tapped last, taken through mAdapterData. Guests pass
     * uuid and other users the token. The mFeedbackMessage observer closes the sheet on success.
     */
    override fun onMessageFeedbackConfirm(etMessageFeedback: String) {
        if (AppUtils.isUserPhone()) {
            //游客
            viewModel.getFeedbackMessage(
                uuid,
                etMessageFeedback,
                mAdapterData!!.messageId.toString(),
                ""
            )
        } else {
            viewModel.getFeedbackMessage(
                "", etMessageFeedback, mAdapterData!!.messageId.toString(),
                KVUtil.getString("user_token").toString()
            )
        }
    }

    private fun updateAIMessage(position: Int, content: String) {
        // 更新 AI 消息在列表中的内容
        mCustomerMessageList[position].messageContent = content
        adapter!!.notifyItemChanged(position)
    }
}

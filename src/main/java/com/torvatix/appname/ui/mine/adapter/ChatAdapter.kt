/*
 * Binds a chat message list to RecyclerView rows of three kinds (user message, answer, and answer
 * with a regulations summary) and renders each message body as Markdown. The Markdown renderer and
 * the text-to-speech engine are both built in onAttachedToRecyclerView, so rows can only be bound
 * after attach. Both are released on detach or through deleteReleaseTTs. One shared read-aloud
 * state records whether speech is running and for which position. Row binding and the speech
 * callbacks both read that state to pick the play-button icon. A placeholder row plus a dots view
 * shown or hidden during binding stand for a pending answer.
 */
package com.torvatix.appname.ui.mine.adapter

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.bean.CustomerMessageList
import com.torvatix.appname.ui.mine.bean.ReadAloudState
import com.torvatix.appname.utils.AppUtils
import com.torvatix.appname.utils.LogUtil
import com.torvatix.appname.view.ImageDialog
import com.torvatix.appname.view.LoadingDotsView

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolver
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler
import io.noties.markwon.image.ImageItem
import io.noties.markwon.image.ImageProps
import io.noties.markwon.image.ImageSize
import io.noties.markwon.image.ImageSizeResolverDef
import io.noties.markwon.image.MediaDecoder
import io.noties.markwon.image.SchemeHandler
import io.noties.markwon.inlineparser.BangInlineProcessor
import io.noties.markwon.inlineparser.MarkwonInlineParser
import io.noties.markwon.linkify.LinkifyPlugin

import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.commonmark.node.Image
import org.commonmark.parser.InlineParserFactory

/**
 * The constructor list becomes the base adapter's data. Every position index used here, including
 * the speech position, indexes that same list.
 */
class ChatAdapter(list: MutableList<CustomerMessageList>?) :  BaseMultiItemQuickAdapter<CustomerMessageList, BaseViewHolder>(list) {
    /**
     * This stays null until onAttachedToRecyclerView builds it. convert dereferences it with !!,
     * so binding before attach throws.
     */
    private var markwon: Markwon? = null

    /**
     * This is created on attach. It is stopped, shut down and set back to null on detach or in
     * deleteReleaseTTs, so any later tts?. call does nothing.
     */
    private var tts: TextToSpeech? = null
    /**
     * One instance serves all rows. isReading plus currentMessageIndex decide which single row
     * shows the playing icon.
     */
    private var readAloudState = ReadAloudState()

    var availableWidth: Int = 0
        private set

    /**
     * Returns the full display width in pixels, so any padding or margin of the list is not
     * subtracted.
     */
    private fun getRecyclerViewWidth(): Int {
        // 以屏幕宽度（px）代替 RecyclerView 宽度
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Parses timestamps with milliseconds and an offset such as "+08:00" or "Z" into epoch
     * milliseconds. A null result or a ParseException gives 0. A new formatter is built on each
     * call, because SimpleDateFormat instances are not thread-safe.
     */
    private fun parseDate(dateStr: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
        return try {
            format.parse(dateStr)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    /**
     * A cached pool starts threads on demand and reuses threads that are idle.
     */
    val executorService: ExecutorService = Executors.newCachedThreadPool()
    // 自定义图片 SchemeHandler 以支持 HTTP 或 HTTPS 格式图片链接
    val httpSchemeHandler: SchemeHandler = object : SchemeHandler() {
        // The raw string is used as a file path. The !! turns a null from createFromPath into a
        // NullPointerException.
        override fun handle(raw: String, uri: Uri): ImageItem {
            val drawable = Drawable.createFromPath(raw)!!
            return ImageItem.withResult(drawable)
        }

        override fun supportedSchemes(): MutableCollection<String> {
            // 返回此处理程序支持的 URL scheme 列表，这里是 http 和 https
            return mutableListOf("http", "https")
        }


    }
    /**
     * Only imageUrl is read on click. The drawable is held but never drawn by this span.
     */
    class ClickableImageSpan(private val drawable: Drawable, private val imageUrl: String) :  ClickableSpan() {


        override fun onClick(widget: View) {
            // 点击时提示图片 URL
            Toast.makeText(widget.context, "图片 URL: $imageUrl", Toast.LENGTH_SHORT).show()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super is not called here, so the span neither underlines the text nor applies the
            // link color. The text keeps its normal paint.
            ds.isUnderlineText = false // 取消下划线
        }


    }
    class ClickableImageSpanFactory(context: Context) : SpanFactory {
        var mContext: Context = context

        /**
         * Reads the link destination, not an image destination, and falls back to an empty string.
         * The load below blocks the calling thread until Glide finishes. A failed load throws from
         * get().
         */
        override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
            // 从渲染属性中获取图片 URL
            val imageUrl = props.get(CoreProps.LINK_DESTINATION) ?: ""

            // 使用 Glide 加载图片并返回一个 Drawable 对象
            val drawable = loadImageFromUrl(mContext, imageUrl)

            // 创建并返回 ClickableImageSpan 实例
            return ClickableImageSpan(drawable!!, imageUrl)
        }

        private fun loadImageFromUrl(context: Context, imageUrl: String): Drawable? {
            // 使用 Glide 加载图片
            return Glide.with(context).asDrawable().load(imageUrl).submit().get()
        }
    }
    /**
     * Only JPEG and PNG are declared. "image.jpg" is just the source name handed to
     * createFromStream, and the !! throws if decoding returns null.
     */
    val mediaDecoder: MediaDecoder = object : MediaDecoder() {
        override fun decode(type: String?, inputStream: InputStream): Drawable {
            return Drawable.createFromStream(inputStream, "image.jpg")!!
        }

        override fun supportedTypes(): MutableCollection<String>  {
            return mutableListOf("image/jpeg", "image/png")
        }


    }
    /**
     * A dimension with no unit counts as dp: a value of 100 at density 2.75 gives 100 × 2.75 + 0.5
     * = 275.5, truncated to 275 px. Any other unit goes to the default resolver. The density comes
     * from system resources and is computed lazily without locking.
     */
    class DensityImageSizeResolver : ImageSizeResolverDef() {
        // 缓存屏幕密度，减少重复计算
        private val density: Float by lazy(LazyThreadSafetyMode.NONE) { Resources.getSystem().displayMetrics.density }

        /**
         * 重写 resolveAbsolute 来处理 dp 转 px 的逻辑
         */
        public override fun resolveAbsolute(
            dimension: ImageSize.Dimension,
            canvasSize: Int,
            textSize: Float
        ): Int {
            // 如果 unit 为 null，直接默认为 dp（转换为 px）
            return if (dimension.unit == null) {
                (dimension.value * density + 0.5f).toInt()
            } else {
                // 如果 unit 不为 null，则调用父类方法
                super.resolveAbsolute(dimension, canvasSize, textSize)

            }
        }
    }

    // 点击图片链接时弹出图片预览
    class ImageLinkResolver(val original: LinkResolver) : LinkResolver {
        /**
         * Whatever link reaches this resolver opens an image preview dialog with the link string
         * as its source.
         */
        override fun resolve(view: View, link: String) {
            LogUtil.i("准备跳转")
            ImageDialog(view.context!!, link).show()
        }
    }


    /**
     * Turns <font color="…"> into a text color span. For example, "#FF0000" becomes opaque red.
     */
    class SpanTagHandler : SimpleTagHandler() {
        override fun getSpans(
            configuration: MarkwonConfiguration,
            renderProps: RenderProps,
            tag: HtmlTag
        ): Any? {
            val colorKey = "color"
            // Only the color attribute of <font> is used. A missing or empty value adds no span,
            // and neither does a string Color.parseColor does not know.
            val color = tag.attributes()[colorKey] as? String
            // A value that is not a String is cast to null by as?, so it falls into the empty
            // branch and adds no span.
            return if (TextUtils.isEmpty(color)) null else try {
                ForegroundColorSpan(
                    Color.parseColor(
                        color
                    )
                )
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        override fun supportedTags(): Collection<String> {
            return setOf("font")
        }
    }
    // 创建 InlineParserFactory
    val factory: InlineParserFactory = MarkwonInlineParser
        .factoryBuilder()
        .excludeInlineProcessor(BangInlineProcessor::class.java)
        .build()

    private var loadingDotsView: LoadingDotsView? = null
    private var loadingItemPosition: Int? = null
    /**
     * Maps each view type to its row layout. getItemViewType must return only these three values.
     */
    init {
        addItemType(VIEW_TYPE_ANSWER, R.layout.item_message_answer)
        addItemType(VIEW_TYPE_NORMAL, R.layout.item_message_normal)
        addItemType(LAWS_TYPE_REGULATIONS, R.layout.item_laws_regulations)
    }
    /**
     * Picks the type from the message rather than the base class's item type. isAnswer false gives
     * a user row; otherwise contentType 4 gives the regulations row and any other value gives a
     * plain answer row.
     */
    override fun getItemViewType(position: Int): Int {
        val message = data[position]
        return if (message.isAnswer == false) VIEW_TYPE_NORMAL else if (message.contentType == LAWS_TYPE_REGULATIONS) LAWS_TYPE_REGULATIONS else VIEW_TYPE_ANSWER
    }
    // 自定义加载图片函数
    fun loadImageFromUrl(context: Context, imageUrl: String): Drawable? {
        // Blocks the calling thread until Glide returns. Any exception gives null.
        return try {
            Glide.with(context).load(imageUrl).submit().get()
        } catch (e: Exception) {
            null
        }
    }



    /**
     * Plugins are applied in order. The last plugin sets the span factory for Markdown Image nodes
     * after ImagesPlugin has set its own. Images therefore appear as tappable LinkSpans that open
     * the preview dialog, not as drawn pictures.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        markwon = Markwon.builder(context)
            .usePlugin(io.noties.markwon.image.ImagesPlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(HtmlPlugin.create { plugin: HtmlPlugin ->
                plugin.addHandler(SpanTagHandler())// 注册 font 标签的颜色处理
            })
            .usePlugin(
                SoftBreakAddsNewLinePlugin.create()
            ).usePlugin(TablePlugin.create(context))

            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureSpansFactory(
                    builder: io.noties.markwon.MarkwonSpansFactory.Builder
                ) {
                            builder.setFactory(Image::class.java) { configuration, props ->
                                val url: String = ImageProps.DESTINATION.require(props)
                                LogUtil.i("打印下url数据信息" + url)
                                LinkSpan(configuration.theme(), url, ImageLinkResolver(configuration.linkResolver()))
                            }



                }
            })

            .build()

        // The init status is ignored, and the language is only set later, in startReading.
        tts = TextToSpeech(
            context
        ) { _ -> }

    }

    /**
     * Stops any running speech before the engine is shut down and dropped.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        stopReleaseReading()
        // 先停止和关闭TTS，再释放
        tts?.stop()
        tts?.shutdown()
        tts = null

    }

    /**
     * Appends at the end and notifies only that one position, size − 1, so other rows are not
     * rebound.
     */
    override fun addData(chatMessage: CustomerMessageList) {
        this.data.add(chatMessage)
        notifyItemInserted(this.data.size - 1)
    }
    /**
     * Appends a placeholder message built from fixed values plus the given conversationId. Its
     * index is stored in loadingItemPosition, which the !! below reads right after assigning it.
     */
    fun setLoadingBox(conversationId: Int){
        val loadingData = CustomerMessageList(
            0, "", "", 0, "", "", "", true, false, false, false, true,
            false, false, "", conversationId, false, false, 0, 0, "", 0, 0, ""
        )
        data.add(loadingData)
        loadingItemPosition = data.size -1
        notifyItemInserted(loadingItemPosition!!)
    }
    /**
     * This acts on the dots view of whichever row was bound last. If no row has been bound yet,
     * nothing happens.
     */
    private fun startLoadingAnimation() {
        loadingDotsView?.let {

            if (it!=null){
                it.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Same target as startLoadingAnimation: the last-bound row's dots view. It only hides the
     * view.
     */
    fun stopLoadingAnimation() {
        loadingDotsView?.let {

            if (it!=null){
                it.visibility = View.GONE
            }
        }
        // 停止动画
    }

    /**
     * The state is marked as reading this position before speech starts. onStop then compares
     * positions to tell an old utterance from the current one.
     */
    private fun startReading(position: Int, buttonView: ImageView) {
        readAloudState.isReading = true
        readAloudState.currentMessageIndex = position

        val message = data[position].messageContent

        tts?.let {
            if (it.isSpeaking) {
                it.stop()
            }
            // 去掉链接和标点符号后朗读
            val cleanedContent = message.replace(Regex("https?://\\S+|[\\p{P}\\p{S}]"), "")
            it.language = Locale.CHINA
            // The callbacks run off the main thread, so icon changes go through runOnUiThread.
            // This needs the button's context to be an Activity, or the cast throws.
            it.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    // 开始朗读
                }

                override fun onDone(utteranceId: String?) {
                    // 朗读完成
                    readAloudState.isReading = false
                    (buttonView.context as Activity).runOnUiThread {
                        buttonView.setImageResource(R.mipmap.read_aloud_play)
                    }
                }

                override fun onStop(utteranceId: String?, interrupted: Boolean) {
                    // Resets the icon only if reading has ended or another position has become
                    // current. Starting a different message therefore restores the previous row's
                    // icon.
                    if (!readAloudState.isReading || readAloudState.currentMessageIndex != position) {
                        (buttonView.context as Activity).runOnUiThread {
                            buttonView.setImageResource(R.mipmap.read_aloud_play)
                        }
                    }
                }

                override fun onError(utteranceId: String?) {
                    // 出错处理
                    readAloudState.isReading = false
                    (buttonView.context as Activity).runOnUiThread {
                        buttonView.setImageResource(R.mipmap.read_aloud_play)
                    }
                }
            })
            // QUEUE_FLUSH drops anything queued, and a fixed utterance id is reused. If speak
            // reports ERROR, the state is cleared and the method returns before the icon changes.
            if (it.speak(cleanedContent, TextToSpeech.QUEUE_FLUSH, null, "unique_utterance_id") == TextToSpeech.ERROR) {
                readAloudState.isReading = false
                return
            }
        }


        // 更新UI状态
        buttonView.setImageResource(R.mipmap.unread_aloud_play)
    }

    /**
     * isReading is cleared before stop(), so the onStop callback also sees reading as finished.
     */
    private fun stopReading(playButton: ImageView) {
        readAloudState.isReading = false
        readAloudState.progress = 0.0f
        // 停止TTS朗读
        tts?.stop()
        // 更新UI

        playButton.setImageResource(R.mipmap.read_aloud_play)
    }

    /**
     * Calls stop() only while the state says reading, then clears the flag.
     */
    private fun stopReleaseReading() {
        // 如果当前正在朗读，则停止
        if (readAloudState.isReading) {
            tts?.stop()
            readAloudState.isReading = false
        }
    }

    /**
     * Public release with the same steps as detach, for callers that need the engine freed
     * earlier.
     */
    fun deleteReleaseTTs() {
        stopReleaseReading()
        tts?.stop()
        tts?.shutdown()
        tts = null
    }


    /**
     * The annotation only marks the API requirement; nothing here checks the version at runtime.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun convert(helper: BaseViewHolder, item: CustomerMessageList) {
        val itemView = helper.getView<TextView>(R.id.aiTextView)
        val timeTextView = helper.getView<TextView>(R.id.timeTextView)
        // Overwritten on every bind, so only the most recently bound row's dots view is kept.
        loadingDotsView = helper.getView(R.id.loadingDotsView);
        LogUtil.i("打印下渲染的数据信息"+item.messageContent)
        itemView.setLineSpacing(0f, 1.0f)


        val node = markwon!!.parse(item.messageContent)
        val str = node.toString()
        markwon!!.render(node)
        // setMarkdown parses and renders the content itself, and this call is what fills the
        // TextView.
        markwon!!.setMarkdown(itemView, item.messageContent)
        LogUtil.i("打印下渲染的数据信息aiTextView"+itemView.text)

        // The previous message's time is passed so the formatter can compare the two. The first
        // row, or a holder without a position (−1), passes null.
        val preTime: String? = if (helper.adapterPosition > 0) {
            data[helper.adapterPosition - 1].createTime

        } else {
            null
        }

        timeTextView.text = AppUtils.formatMessageTime(item.createTime,preTime)


        when (helper.itemViewType) {
            LAWS_TYPE_REGULATIONS -> {
                // A null bookName hides the whole book header. Any non-null value, even an empty
                // one, shows it.
                if (item.bookName!=null){
                    helper.getView<TextView>(R.id.tv_bookname).text = item.bookName
                    helper.getView<LinearLayout>(R.id.ll_contentType).visibility = View.VISIBLE
                }else{
                    helper.getView<LinearLayout>(R.id.ll_contentType).visibility = View.GONE
                }
                val num_bookName = item.bookCount
                val num_contenType = item.contentCount
                val num_bookname_contentType = helper.getView<TextView>(R.id.tv_bookName_contentCount)
                // For example, bookCount 3 and contentCount 12 give "查看更多的 3 部法规 12 条相关内容".
                num_bookname_contentType.text = "查看更多的 ${num_bookName} 部法规 ${num_contenType}" + " 条相关内容"
                val playButtonAdapter = helper.getView<ImageView>(R.id.iv_read_aloud_play_adapter)
                itemView.gravity = Gravity.START
                itemView.setTextColor(Color.BLACK)
                if(item.isLiked){//点赞的AI容器
                    helper.getView<ImageView>(R.id.iv_ai_likes).setImageResource(R.mipmap.ai_loves_much)
                }else{
                    helper.getView<ImageView>(R.id.iv_ai_likes).setImageResource(R.mipmap.ai_likes)
                }
                // Dots appear only for answer rows whose conversationId is 0.
                if (item.conversationId==0&&item.isAnswer){
                    startLoadingAnimation()
                }else{
                    stopLoadingAnimation()
                }
                // 播放按钮的处理逻辑
                playButtonAdapter.setOnClickListener {
                    // While anything is being read, a tap on any row stops it; otherwise the tap
                    // starts reading this row. The position is read at click time, so it follows
                    // any later inserts.
                    if (readAloudState.isReading) {
                        stopReading(playButtonAdapter)
                    } else {
                        startReading(helper.adapterPosition, playButtonAdapter)
                    }
                }

                // 根据状态更新按钮显示
                if (readAloudState.isReading && readAloudState.currentMessageIndex == helper.adapterPosition) {
                    playButtonAdapter.setImageResource(R.mipmap.unread_aloud_play)
                } else {
                    playButtonAdapter.setImageResource(R.mipmap.read_aloud_play)
                }

            }
            // Same speech, like and loading handling as the regulations row, without the book
            // header.
            VIEW_TYPE_ANSWER -> {
                val playButtonAdapter = helper.getView<ImageView>(R.id.iv_read_aloud_play_adapter)
                itemView.gravity = Gravity.START
                itemView.setTextColor(Color.BLACK)
                if(item.isLiked){//点赞的AI容器
                    helper.getView<ImageView>(R.id.iv_ai_likes).setImageResource(R.mipmap.ai_loves_much)
                }else{
                    helper.getView<ImageView>(R.id.iv_ai_likes).setImageResource(R.mipmap.ai_likes)
                }
                if (item.conversationId==0&&item.isAnswer){
                    startLoadingAnimation()
                }else{
                    stopLoadingAnimation()
                }
                // 播放按钮的处理逻辑
                playButtonAdapter.setOnClickListener {
                    if (readAloudState.isReading) {
                        stopReading(playButtonAdapter)
                    } else {
                        startReading(helper.adapterPosition, playButtonAdapter)
                    }
                }

                // 根据状态更新按钮显示
                if (readAloudState.isReading && readAloudState.currentMessageIndex == helper.adapterPosition) {
                    playButtonAdapter.setImageResource(R.mipmap.unread_aloud_play)
                } else {
                    playButtonAdapter.setImageResource(R.mipmap.read_aloud_play)
                }

            }
            // User rows have no play or like controls, so only text alignment and color are set.
            VIEW_TYPE_NORMAL -> {
                 itemView.gravity = Gravity.START
                itemView.setTextColor(Color.BLACK)
            }



        }

    }

    /**
     * LAWS_TYPE_REGULATIONS is both a view type and the contentType value that getItemViewType
     * compares against. All three values must stay distinct.
     */
    companion object {
        const val VIEW_TYPE_NORMAL = 2
        const val VIEW_TYPE_ANSWER = 1
        const val LAWS_TYPE_REGULATIONS = 4
    }



}

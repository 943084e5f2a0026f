/*
 * Shows one page of book content. The serialized response in the arguments supplies an HTML title
 * and a Markdown body, which is rendered with Markwon. onAttach builds the renderer and requires
 * the host activity to implement Callback; init later reads the arguments and renders, so it
 * depends on onAttach having run first. The renderer handles images, autolinks, soft breaks as
 * newlines, tables, and HTML font tags whose color attribute becomes text colour, while Markdown
 * images become link spans. HomeViewModel is resolved lazily through Koin with this fragment as
 * its store owner.
 */
package com.torvatix.appname.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.LinearLayoutManager

import com.torvatix.appname.R
import com.torvatix.appname.common.base.BaseVMFragment
import com.torvatix.appname.databinding.FragmentLawsRegulationsPageBinding
import com.torvatix.appname.ui.customer.adapter.ScreenSlideFragmentAdapter
import com.torvatix.appname.ui.home.viewmodel.HomeViewModel
import com.torvatix.appname.ui.mine.adapter.ChatAdapter
import com.torvatix.appname.ui.mine.bean.BookContentByIdWithHighlightResponse
import com.torvatix.appname.utils.LogUtil

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler
import io.noties.markwon.image.ImageProps
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin

import org.commonmark.node.Image

class LawsRegulationsPageFragment : BaseVMFragment<FragmentLawsRegulationsPageBinding>() {
    // TODO: Rename and change types of parameters
    var param1: Any? = null
    var param2: Any? = null
    var mode: String? = null

    /**
     * Resolved on first access; the provider makes this fragment the ViewModelStore owner, so the
     * model is tied to the fragment's store. NONE skips locking, so access must stay on one
     * thread.
     */
    private val homeViewModel: HomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LawsRegulationsHomeViewModelInitializer(
            this,
            null,
            LawsRegulationsPageFragmentProvider(this),
            null,
            null
        )
    )

    private var mList = HashSet<Int>()
    private var mDeleteList = HashSet<Int>()

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var mScreenSlideFragmentAdapter: ScreenSlideFragmentAdapter

    private var itemList = ('A'..'Z').toList()
    var mLearningCase: Int? = 0
    private var isAdapterClickable = true
    private lateinit var markwon: Markwon

    override fun getLayoutID(): Int {
        return R.layout.fragment_laws_regulations_page
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // The value comes from newInstance; if it is missing or of another type, the casts below
        // throw.
        param1 = arguments?.getSerializable(ARG_PARAM1)
        // The title is parsed as HTML, so tags in it become styled text instead of showing
        // literally.
        mBind.tvBookContentTitleTitle.text = Html.fromHtml((param1 as BookContentByIdWithHighlightResponse).bookContentTitle)
        // Relies on onAttach having assigned markwon; reaching this first throws
        // UninitializedPropertyAccessException.
        markwon.setMarkdown(mBind.tvBookContentMark, (param1 as BookContentByIdWithHighlightResponse).bookContent)
    }

    override fun lazyLoad() {
        data?.get(param2)?.toString()
    }

    override fun observe() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because the builder and TablePlugin need a Context, which is available from
        // attach onward.
        markwon = Markwon.builder(context)
            .usePlugin(ImagesPlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(TablePlugin.create(context))
            .usePlugin(HtmlPlugin.create {
                // Sends HTML font tags to SpanTagHandler, so their color attribute is turned into
                // a ForegroundColorSpan.
                it.addHandler(
                    SpanTagHandler()
                )
            })
            .usePlugin(object : AbstractMarkwonPlugin() {
                // Replaces the span factory for Markdown image nodes, so an image produces a
                // tappable LinkSpan to its destination, resolved through
                // ChatAdapter.ImageLinkResolver around the configured resolver, rather than an
                // inline picture span.
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // override Image node
                    builder.setFactory(
                        Image::class.java
                    ) { configuration, props ->
                        val destination = ImageProps.DESTINATION.require(props)
                        LogUtil.i("打印下url数据信息$destination")
                        LinkSpan(
                            configuration.theme(),
                            destination,
                            ChatAdapter.ImageLinkResolver(configuration.linkResolver()),
                        )
                    }
                }

            })

            .build()
        // используем контекст активити
        if (context is Callback) {
            // The check makes a host without Callback fail at attach time instead of at a later
            // callback.
            callback = context
        } else {
            throw IllegalStateException("Activity must implement Callback interface")
        }
    }

    companion object {
        /**
         * Packs the values into arguments so they survive fragment recreation; init reads back
         * only ARG_PARAM1, and the other entries sit under their own literal keys.
         */
        fun newInstance(
            param1: BookContentByIdWithHighlightResponse,
            param2: Int,
            sizeFloat: Int,
            mLearningCase: Int,
            mode: String,
        ) =
            LawsRegulationsPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                    putInt("sizeFloat", sizeFloat)
                    putInt("mLearningCase", mLearningCase)
                    putString("mode", mode)
                }
            }

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

    var isAnswerKeyVisible = false
    private var data: MutableMap<Int, java.util.ArrayList<Int>>? = null


    fun onFontSizeChanged(size: Float) {
    }

    /**
     * Contract the host activity must meet, enforced in onAttach; one method takes a single Int,
     * the other two sets of Int.
     */
    interface Callback {
        fun onSingleChoice(share: Int)
        fun onMultipleChoice(list: HashSet<Int>, deleteList: HashSet<Int>)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Проверяем текущую ориентацию
        val currentOrientation = newConfig.orientation
    }

    var callback: Callback? = null

    /**
     * Colours text inside font tags from their color attribute; a tag without a usable colour gets
     * no span and its text renders plain.
     */
    class SpanTagHandler : SimpleTagHandler() {
        override fun getSpans(
            configuration: MarkwonConfiguration,
            renderProps: RenderProps,
            tag: HtmlTag
        ): Any? {
            val color: String? = tag.attributes()["color"]

            // Проверяем, что цвет не пустой. Если цвет не установлен, возвращаем null.
            return if (TextUtils.isEmpty(color)) {
                null
            } else {
                // Color.parseColor accepts forms such as #FF0000, #80FF0000 or a name like red;
                // anything else throws IllegalArgumentException, which is caught so that a value
                // like "bogus" yields null instead of breaking the render.
                try {
                    ForegroundColorSpan(Color.parseColor(color))
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        override fun supportedTags(): Collection<String> {
            // Only font is claimed, so this handler is never consulted for any other tag.
            return setOf("font")
        }
    }
}

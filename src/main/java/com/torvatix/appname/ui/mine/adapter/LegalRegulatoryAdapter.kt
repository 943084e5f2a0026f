/*
 * Binds legal and regulatory entries into a list, rendering each entry's title as HTML and its
 * body as Markdown through one Markwon instance shared by every row. The renderer is built when
 * the adapter is attached to a RecyclerView, so binding relies on that attach having happened
 * first. A nested tag handler turns HTML font tags that carry a color attribute into colored spans
 * inside the Markdown body. Each row is styled red or blue depending on whether the entry is
 * marked invalid.
 */
package com.torvatix.appname.ui.mine.adapter

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvatix.appname.R
import com.torvatix.appname.common.base.DataStateHelper
import com.torvatix.appname.common.base.RViewHolder
import com.torvatix.appname.ui.mine.bean.LegalRegulatoryData

import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin

import java.util.Objects

/**
 * 法律法规适配器
 */
class LegalRegulatoryAdapter (data: MutableList<LegalRegulatoryData>?, val dataHelper: DataStateHelper?, ) : BaseQuickAdapter<LegalRegulatoryData, RViewHolder>(R.layout.item_legal_regulatory_rv, data) {

    /**
     * Null until onAttachedToRecyclerView runs; convert dereferences it with !!, so binding a row
     * before attach throws a NullPointerException.
     */
    private var markwon: Markwon? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Rebuilt on every attach, combining image loading, HTML with the custom font-color
        // handler, automatic links, soft line breaks kept as new lines, and tables.
        markwon = Markwon.builder(context).usePlugin(ImagesPlugin.create()).usePlugin(HtmlPlugin.create { plugin ->
            plugin.addHandler(SpanTagHandler())
        })
            .usePlugin(LinkifyPlugin.create()).usePlugin(SoftBreakAddsNewLinePlugin.create()).usePlugin(TablePlugin.create(context)).build()
    }

    override fun convert(holder: RViewHolder, item: LegalRegulatoryData) {
        holder.setText(R.id.rv_bookContentTitle_text, Html.fromHtml(item.bookContentTitle))
        val view = holder.getView(R.id.rv_bookContent_text) as TextView
        val node = markwon!!.parse(item.bookContent)
        Objects.toString(node)
        markwon!!.render(node)
        // setMarkdown parses and renders the body itself and puts the styled result on the
        // TextView.
        markwon!!.setMarkdown(view, item.bookContent)
        var listBookName = holder.getView(R.id.tv_list_bookName) as TextView
        listBookName.setText(item.bookName)
        // Both branches set the same four views, so a recycled row never keeps the other state's
        // badge, background, icon or name color.
        if (item.isInvalid) {
            holder.getView<TextView>(R.id.tv_isInvalid).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_isInvalid).setBackgroundResource(R.drawable.item_legal_regulatory_ff3737)
            holder.getView<ImageView>(R.id.iv_book_icon_not).setImageResource(R.mipmap.book_red_icon)
            holder.getView<TextView>(R.id.tv_list_bookName).setTextColor(Color.parseColor("#FF3737"))

        } else {
            holder.getView<TextView>(R.id.tv_isInvalid).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_isInvalid).setBackgroundResource(R.drawable.item_legal_regulatory_txt)
            holder.getView<TextView>(R.id.tv_list_bookName).setTextColor(Color.parseColor("#3273F5"))
            holder.getView<ImageView>(R.id.iv_book_icon_not).setImageResource(R.mipmap.book_icon)
        }

    }

    class SpanTagHandler : SimpleTagHandler() {
        override fun getSpans(
            configuration: MarkwonConfiguration,
            renderProps: RenderProps,
            tag: HtmlTag
        ): Any? {
            // A missing or empty color attribute, or one Color.parseColor rejects, yields null and
            // leaves the tag's text uncolored; for example color="#3273F5" becomes a
            // ForegroundColorSpan of that color.
            val color = tag.attributes()["color"] as String?
            if (TextUtils.isEmpty(color)) {
                return null
            }
            val colorInt = try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                return null
            }
            return ForegroundColorSpan(colorInt)
        }

        override fun supportedTags(): Collection<String> {
            return setOf("font")
        }
    }

}

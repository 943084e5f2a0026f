/*
 * Robolectric tests of ChatAdapter. Each test builds a RecyclerView in a plain Activity, gives it
 * one answer message, and forces a 1080×1920 measure and layout so the row is bound. It then reads
 * the spans on the row's aiTextView. Markdown bold must become a StrongEmphasisSpan, a six-digit
 * font colour a ForegroundColorSpan, and a three-digit colour no colour span at all. setLoadingBox
 * adds a row whose loading dots are visible.
 */
package com.torvatix.appname.ui.mine.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.bean.CustomerMessageList
import io.noties.markwon.core.spans.StrongEmphasisSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The customer-service chat renders answers as Markdown with the app's <font color> tag. */
@RunWith(RobolectricTestRunner::class)
class ChatAdapterTest {

    @After
    fun tearDown() {
        // Stops the global Koin application so the next test can set Koin up afresh.
        stopKoin()
    }

    /**
     * Builds a message with fixed values for every field except the conversation id, the answer
     * flag and the content, which the tests choose.
     */
    private fun message(content: String, isAnswer: Boolean, conversationId: Int = 7) = CustomerMessageList(
        conversationId, "", "2024-05-01T10:00:00.000+08:00", 0, "", "", "", isAnswer, false, false, false, true,
        false, false, content, 1, false, false, 0, 0, "", 0, 0, ""
    )

    @Test
    fun answerIsRenderedAsMarkdownAndANewPlaceholderShowsTheDots() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        // The answer mixes Markdown bold with a font tag; the shown text drops both kinds of
        // markup, leaving 重点 红字.
        val adapter = ChatAdapter(mutableListOf(message("**重点** <font color=\"#ff0000\">红字</font>", true)))
        recycler.adapter = adapter
        activity.setContentView(recycler)
        // Measured and laid out by hand at 1080×1920, since the RecyclerView creates and binds its
        // rows only during a layout pass.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)

        val text = recycler.getChildAt(0).findViewById<TextView>(R.id.aiTextView)!!.text as Spanned
        assertEquals("重点 红字", text.toString().trim())
        val bold = text.getSpans(0, text.length, StrongEmphasisSpan::class.java)
        assertTrue(bold.isNotEmpty())
        val red = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // At least one colour span must carry exactly the colour that Color.parseColor gives for
        // #ff0000.
        assertTrue(red.any { it.foregroundColor == Color.parseColor("#ff0000") })

        // setLoadingBox(0) adds a second row; the list is measured and laid out again so that row
        // is bound, and its dots view must be VISIBLE.
        adapter.setLoadingBox(0)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val dots = recycler.getChildAt(1).findViewById<View>(R.id.loadingDotsView)!!
        assertEquals(View.VISIBLE, dots.visibility)
    }

    @Test
    fun aFontColourOfThreeHexDigitsShowsTheTextUncoloured() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        // #f00 has only three hex digits; the text still shows 红字 but carries no
        // ForegroundColorSpan.
        recycler.adapter = ChatAdapter(mutableListOf(message("<font color=\"#f00\">红字</font>", true)))
        activity.setContentView(recycler)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)

        val text = recycler.getChildAt(0).findViewById<TextView>(R.id.aiTextView)!!.text as Spanned
        assertEquals("红字", text.toString().trim())
        assertTrue(text.getSpans(0, text.length, ForegroundColorSpan::class.java).isEmpty())
    }
}

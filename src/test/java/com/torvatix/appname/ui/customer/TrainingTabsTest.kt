package com.torvatix.appname.ui.customer

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.ui.WebMessageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The consultation screen's project sheet: the operator tab lists the operator types from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrainingTabsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun operatorTabPicksATypeForTheChat() {
        StandInBackend.server
        val chat = Robolectric.buildActivity(WebMessageActivity::class.java,
            android.content.Intent().putExtra("titleHead", "在线咨询")).setup().get()
        chat.findViewById<android.view.View>(R.id.iv_select_training_program).performClick()
        until { chat.supportFragmentManager.fragments.any { it is BottomSheetDialogFragment } }
        // the sheet's pages belong to the activity (its pager adapter is built on it)
        until { chat.supportFragmentManager.fragments.any { it is OperatorFragment && it.view != null } }
        val operator = chat.supportFragmentManager.fragments.first { it is OperatorFragment }.requireView()
        val confirm = operator.findViewById<TextView>(R.id.btnConfirm)
        confirm.performClick()
        assertEquals("请先选择业务类型", ShadowToast.getTextOfLatestToast())

        val list = operator.findViewById<RecyclerView>(R.id.rv_operator_society_training)
        until { list.findViewById<TextView>(R.id.tv_targetname_content) != null }
        val row = list.findViewById<TextView>(R.id.tv_targetname_content)
        assertEquals("电工", row.text.toString())
        (row.parent as android.view.View).performClick()
        confirm.performClick()
        until { chat.findViewById<TextView>(R.id.tv_select_training_title).text.toString() == "电工" }
    }

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}

/*
 * Runs the profile flow for a newly registered user. The information page opens the completion
 * form, which refuses a submit until the required choices are made. The form is then filled and
 * saved through a confirm dialog, and the information page reloads to show what was saved.
 * Reopening the form with the same intent checks that saved values come back, including fields
 * that were never touched.
 */
package com.torvatix.appname.ui.mine

import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.MineScreens.awaitServer
import com.torvatix.appname.ui.mine.MineScreens.newUser
import com.torvatix.appname.window.AreaWheels
import com.torvatix.appname.window.ProvinceCityDistrictPopupWindow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My information: a new user completes the profile form (addresses and area included), and the information page shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineInformationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theCompletedProfileIsSavedAndShown() {
        newUser("13900000041")
        val page = Robolectric.buildActivity(MyInformationActivity::class.java).setup()
        val info = page.get()
        awaitServer()
        // 李四 is the trueName newUser registers with, so the page shows server data from its first
        // load.
        assertEquals("李四", info.findViewById<TextView>(R.id.tv_infor_mation_name)!!.text.toString())
        info.findViewById<View>(R.id.tv_supplement_improve)!!.performClick()
        val formIntent = shadowOf(info).nextStartedActivity

        val form = Robolectric.buildActivity(MyInformationPerfectActivity::class.java, formIntent).setup().get()
        awaitServer()
        val level = form.findViewById<TextView>(R.id.tv_information_culture)!!.text.toString()
        val commit = form.findViewById<View>(R.id.tv_information_commit)!!
        commit.performClick()
        // The first submit, made before any nation is chosen, is refused with this toast.
        assertEquals("请选择民族", ShadowToast.getTextOfLatestToast())
        pick(form.findViewById(R.id.ll_infomation_gender)!!, 1) // 女
        // No row is given, so the nation wheel is confirmed on the row it opens on, which the page
        // later shows as 汉.
        pick(form.findViewById(R.id.rl_nation_perfect)!!)
        form.findViewById<TextView>(R.id.et_infor_mation_card_nubmer_perfect)!!.text = "110101199202023456"
        form.findViewById<TextView>(R.id.et_infor_mation_card_nubmer_address_perfect)!!.text = "北京市东城区东华门大街1号"
        form.findViewById<View>(R.id.tv_perfect_detailed_address)!!.performClick()
        val area = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ProvinceCityDistrictPopupWindow
        // The area picked here later prefixes 体育东路2号 in tv_infor_corAddressDetail, and the
        // reopened form shows it joined by 、.
        AreaWheels.pickFirst(area)
        area.contentView.findViewById<View>(R.id.tv_sure_pop_city).performClick()
        form.findViewById<TextView>(R.id.et_perfect_address)!!.text = "体育东路2号"
        commit.performClick()
        // A complete submit first asks for confirmation in a dialog; tapping tv_confirm_save there
        // sends the form.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm_save)!!.performClick()
        awaitServer()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)

        // Pausing and resuming the information page makes it show the saved values without being
        // rebuilt.
        page.pause().resume()
        awaitServer()
        assertEquals("女", info.findViewById<TextView>(R.id.tv_infor_mation_gender)!!.text.toString())
        assertEquals("汉", info.findViewById<TextView>(R.id.tv_infor_mation_Nation)!!.text.toString())
        assertEquals("110101199202023456", info.findViewById<TextView>(R.id.tv_infor_mation_card_nubmer)!!.text.toString())
        assertEquals("北京市东城区东华门大街1号", info.findViewById<TextView>(R.id.tv_infor_HujiAddress)!!.text.toString())
        assertEquals("广东省广州市天河区体育东路2号", info.findViewById<TextView>(R.id.tv_infor_corAddressDetail)!!.text.toString())
        // the form opened again shows the area of the ids it saved
        val again = Robolectric.buildActivity(MyInformationPerfectActivity::class.java, formIntent).setup().get()
        awaitServer()
        assertEquals("广东省、广州市、天河区", again.findViewById<TextView>(R.id.tv_perfect_detailed_address)!!.text.toString())
        // the education level it showed and was not changed is the one saved, and no work time was made up
        assertEquals(level, again.findViewById<TextView>(R.id.tv_information_culture)!!.text.toString())
        assertEquals("", again.findViewById<TextView>(R.id.tv_go_work_time)!!.text.toString())
    }

    /** Opens a wheel window, turns its wheel to the row and confirms it. */
    private fun pick(opener: View, row: Int = 0) {
        opener.performClick()
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Row 0 leaves the wheel where it opened; any other row is set before the confirm tap.
        // Unlike the pick helper in the certification test, this one waits neither for the window
        // nor for the server.
        if (row > 0) window.findViewById<WheelView>(R.id.wv_duration).currentItem = row
        window.findViewById<View>(R.id.tv_sure_pop).performClick()
    }
}

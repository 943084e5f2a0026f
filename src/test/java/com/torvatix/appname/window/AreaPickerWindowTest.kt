/*
 * Opens ProvinceCityDistrictPopupWindow over a HelpCenterActivity, gives it one province bean and
 * the Koin MineViewModel, then picks by touch on its three wheels through AreaWheels. Each level
 * must be picked only after the previous level's list has loaded from the backend, which
 * AreaWheels waits for by the sizes of stringCity and stringDistrict. A listener captures the
 * three beans handed over on confirm, and the test checks them against the loaded lists and checks
 * that the window closed.
 */
package com.torvatix.appname.window

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.torvatix.appname.R
import com.torvatix.appname.StandInBackend
import com.torvatix.appname.ui.customer.HelpCenterActivity
import com.torvatix.appname.ui.mine.bean.CityDataBean
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean
import com.torvatix.appname.ui.mine.bean.RegionDataBean
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The province/city/district picker of the information forms: each pick on a wheel loads the next
 * level from the backend stand-in, and confirm hands back the three beans.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AreaPickerWindowTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun picksProvinceCityAndDistrict() {
        // The property is only read, so that the server object exists before the window's requests
        // go out.
        StandInBackend.server
        val host = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        val window = ProvinceCityDistrictPopupWindow(host, host.findViewById<ViewGroup>(android.R.id.content))
        // Stays null until the confirm button calls the listener.
        var picked: Triple<ProvinceDataBean?, CityDataBean?, RegionDataBean?>? = null
        window.setOnSelectItemPopUpListener(object : ProvinceCityDistrictPopupWindow.OnSelectItemPopUpListener {
            override fun onSelectItem(province: ProvinceDataBean?, city: CityDataBean?, region: RegionDataBean?) {
                picked = Triple(province, city, region)
            }
        })
        val province = Gson().fromJson("""{"categoryId":440000,"categoryName":"广东省","cintFlagOne":440000}""",
            ProvinceDataBean::class.java)
        window.setData(listOf(province), GlobalContext.get().get<MineViewModel>())
        window.show(host.window.decorView)
        AreaWheels.pickFirst(window)
        // the province's id (cintFlagOne) filters the cities, the city's the districts
        assertEquals(listOf("市", "广州市", "深圳市"), window.stringCity)
        assertEquals(listOf("区", "天河区", "越秀区"), window.stringDistrict)

        window.contentView.findViewById<android.view.View>(R.id.tv_sure_pop_city).performClick()
        assertEquals("广东省", picked!!.first!!.categoryName)
        assertEquals("广州市", picked!!.second!!.categoryName)
        // The district is compared with list row 1, the row the wheel was moved to.
        assertEquals(window.stringDistrict[1], picked!!.third!!.categoryName)
        // Confirming also closes the window.
        assertEquals(false, window.isShowing)
    }
}

/** Picks on the area window's wheels as a finger does. */
object AreaWheels {
    /** The first province, its first city and that city's first district (row 0 is each wheel's placeholder). */
    fun pickFirst(window: ProvinceCityDistrictPopupWindow) {
        // Each wheel is tapped only after the level it depends on has loaded more than its
        // placeholder row.
        val root = window.contentView
        tapRowBelowCentre(root.findViewById(R.id.provincePicker))
        until { window.stringCity.size > 1 }
        tapRowBelowCentre(root.findViewById(R.id.cityPicker))
        until { window.stringDistrict.size > 1 }
        tapRowBelowCentre(root.findViewById(R.id.areaPicker))
    }

    /**
     * Taps a point a seventh of the wheel's height below its centre; on a 700-pixel wheel that is
     * y = 350 + 100 = 450. The test expects this to move the wheel from the placeholder to item 1.
     */
    private fun tapRowBelowCentre(wheel: WheelView) {
        // A wheel not yet laid out has height 0, so the tap point could not be computed.
        until { wheel.height > 0 }
        val y = wheel.height / 2f + wheel.height / 7f
        val t = SystemClock.uptimeMillis()
        // DOWN and UP at the same point 50 ms apart make a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.width / 2f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.width / 2f, y, 0))
        until { wheel.currentItem == 1 }
        // Idles another 300 ms of looper time so work posted after the wheel settles runs before
        // the next wheel.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    }

    /**
     * Same polling as in the workbench tests: up to ten seconds, advancing the main looper 20 ms
     * and sleeping 10 ms each round.
     */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}

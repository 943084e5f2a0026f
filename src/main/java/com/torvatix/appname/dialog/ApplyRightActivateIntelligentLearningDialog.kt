/*
 * Collects a province and a start date in a full-screen dialog that can't be cancelled, and passes
 * both to the listener on confirm. The caller supplies provinces and an initial date string
 * through setData. Picking a province in the lazily built popup stores its id. Tapping the date
 * field opens a bottom popup of year, month and day wheels, limited to the current month and the
 * next two. The stateless companion helpers rebuild the day list on wheel changes, and confirming
 * writes the date into the field whose text the callback sends.
 */
package com.torvatix.appname.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.torvatix.appname.R
import com.torvatix.appname.ui.home.bean.AppraisalStationList
import com.torvatix.appname.window.ProvinceApplyRightKtWindow

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ApplyRightActivateIntelligentLearningDialog(
    context: Context,
    private val listener: ApplyRightActivateDialogListener
) : Dialog(context) {
    /**
     * Date string from setData, passed to the picker; it stays empty until setData runs.
     */
    private var date: String = ""
    private var tvIntelligentLearningCancelDismiss: TextView? = null
    private var tvIntelligentLearningSure: TextView? = null
    private var tvProvinceName: TextView? = null
    private var tvApplyRightActivate: TextView? = null

    //省份ID
    private var provinceId: Int = 0

    //省份窗口
    private val mProvinceApplyRightKtWindow: ProvinceApplyRightKtWindow by lazy {
        ProvinceApplyRightKtWindow(context, findViewById(R.id.ll_popup_apply_right_activate))
    }
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //取消标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.popup_apply_right_activate_intelligent_learning)
        //点击外部不可取消
        setCanceledOnTouchOutside(false)
        //不可取消
        setCancelable(false)
        val layoutParams = WindowManager.LayoutParams()
        //设置dialog的宽高为屏幕的宽高
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Assigning flags replaces every flag on these fresh params, leaving only dim-behind set.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.5f
        window?.attributes = layoutParams
        //设置Window背景色为半透明
        val colorDrawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(colorDrawable)


        tvIntelligentLearningCancelDismiss =
            findViewById(R.id.tv_intelligent_learning_cancel_dismiss)
        tvIntelligentLearningSure = findViewById(R.id.tv_intelligent_learning_sure)
        tvProvinceName = findViewById(R.id.tv_province_name)
        tvApplyRightActivate = findViewById(R.id.tv_apply_right_activate)
        //许可
        tvIntelligentLearningSure!!.setOnClickListener {
            // Sends the stored id as text plus whatever the date field shows, which is the
            // layout's text until a date is confirmed.
            listener.onConfirmApply(provinceId.toString(), tvApplyRightActivate!!.text.toString())
            dismiss()
        }
        //取消
        tvIntelligentLearningCancelDismiss!!.setOnClickListener {
            dismiss()
        }
        //选则开通省份
        tvProvinceName!!.setOnClickListener {
            mProvinceApplyRightKtWindow.showAtLocation(
                window?.decorView, Gravity.CENTER,
                0, 0
            )
        }
        //选择时间戳
        tvApplyRightActivate!!.setOnClickListener {
            // Each tap inflates and shows a new picker popup.
            showDatePicker(it, date)
        }
    }

    // 获取Activity上下文
    private fun getActivityContext(context: Context): Activity? {
        // Activity is tested first because an Activity is itself a ContextThemeWrapper; only one
        // wrapper level is unwrapped, so a deeper chain yields null.
        return when (context) {
            is Activity -> context
            is ContextThemeWrapper -> context.baseContext as? Activity
            else -> null
        }
    }

    private fun showDatePicker(anchorView: View, date: String) {
        // 确保在有效的 Activity 上下文中运行
        val currentContext = context
        val activity = getActivityContext(currentContext)

        // Without an Activity, no picker is built; the user only sees a toast.
        if (activity == null) {
            Toast.makeText(context, "无法获取Activity上下文", Toast.LENGTH_SHORT).show()
            return
        }

        val calendar: Calendar = Calendar.getInstance()
        val currentYear: Int = calendar[Calendar.YEAR]
        // The +1 turns the 0..11 calendar month into the 1..12 form used by getNextMonths,
        // updateDays and the wheel labels.
        val currentMonth: Int = calendar[Calendar.MONTH] + 1 // 月份从0开始，所以加1
        val currentDay: Int = calendar[Calendar.DAY_OF_MONTH]

        // 使用 Activity 上下文创建布局
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.picker_layout, null)
        val yearPicker = view.findViewById<WheelView>(R.id.wheel_view_year)
        val monthPicker = view.findViewById<WheelView>(R.id.wheel_view_month)
        val dayPicker = view.findViewById<WheelView>(R.id.wheel_view_day)

        // 设置初始日期，解析失败时使用当前日期
        val selectedCalendar = Calendar.getInstance()

        // A blank or malformed date makes parse throw, and the catch falls back to now.
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val initialDate = dateFormat.parse(date)
            selectedCalendar.time = initialDate!!
        } catch (e: Exception) {
            selectedCalendar.time = Date()
        }

        // 获取从当前月开始的三个月份
        val months = getNextMonths(currentMonth, 3)
        // For month 11, months is [11, 12, 1]; 1 is below 11, so the range wraps and next year is
        // offered too. Month 5 gives [5, 6, 7] with no wrap.
        val isCrossYear = months.any { it < currentMonth }

        // 年份设置
        val availableYears = if (isCrossYear) {
            listOf(currentYear.toString(), (currentYear + 1).toString())
        } else {
            listOf(currentYear.toString())
        }
        yearPicker.adapter = ArrayWheelAdapter(availableYears)
        yearPicker.setCyclic(false) // 不自动循环

        // 月份设置
        val monthStrings = months.map { it.toString().padStart(2, '0') }
        monthPicker.adapter = ArrayWheelAdapter(monthStrings)
        monthPicker.setCyclic(false) // 不自动循环

        // 日期设置
        updateDays(currentYear, currentMonth, currentDay, dayPicker, currentYear, currentMonth)

        // 监听器：年份改变时按当前选中的年月刷新日期
        val yearChangedListener = OnItemSelectedListener {
            // Reads both wheels' positions rather than the event index, so the days follow the
            // pair as shown.
            val selectedMonth = monthStrings[monthPicker.currentItem].toInt()
            val selectedYear = availableYears[yearPicker.currentItem].toInt()
            updateDays(
                currentYear, currentMonth, currentDay, dayPicker,
                selectedYear, selectedMonth
            )
        }

        // 设置监听器
        yearPicker.setOnItemSelectedListener(yearChangedListener)
        monthPicker.setOnItemSelectedListener(OnItemSelectedListener { index ->
            val selectedMonth = monthStrings[index].toInt()
            // The month alone decides the year: with [11, 12, 1], picking 1 gives currentYear + 1
            // and moves the year wheel to index 1, keeping both wheels consistent.
            val selectedYear = getSelectedYearByMonth(
                isCrossYear, currentMonth, currentYear, selectedMonth
            )

            // indexOf is -1 only when the year isn't listed; the wheel moves only if its position
            // differs.
            val yearIndex = availableYears.indexOf(selectedYear.toString())
            if (yearIndex != -1 && yearIndex != yearPicker.currentItem) {
                yearPicker.currentItem = yearIndex
            }

            updateDays(
                currentYear, currentMonth, currentDay, dayPicker,
                selectedYear, selectedMonth
            )
        })

        // 重置选择
        yearPicker.currentItem = 0
        monthPicker.currentItem = 0
        dayPicker.currentItem = 0

        // 创建PopupWindow
        val popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 显示PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)

        // 按钮事件处理
        view.findViewById<Button>(R.id.button_confirm).setOnClickListener {
            // Indices match because they read the same lists the wheels got; the day comes from
            // whatever adapter the last wheel change installed.
            val selectedYearValue = availableYears[yearPicker.currentItem]
            val selectedMonthValue = monthStrings[monthPicker.currentItem]
            val selectedDayValue =
                dayPicker.adapter.getItem(dayPicker.currentItem)


            // Parts are zero-padded: year Y, month 3 and day 7 give "Y-03-07", the yyyy-MM-dd
            // shape the picker parses.
            val selectedDate = "$selectedYearValue-$selectedMonthValue-$selectedDayValue";
            // 更新界面
            tvApplyRightActivate!!.text = selectedDate

            // 关闭窗口
            popupWindow.dismiss()
        }

        view.findViewById<Button>(R.id.button_cancel).setOnClickListener {
            // 取消时关闭窗口
            popupWindow.dismiss()
        }
    }

    companion object {
        // 获取从当前月开始的连续n个月
        private fun getNextMonths(currentMonth: Int, count: Int): List<Int> {
            val months = mutableListOf<Int>()
            var month = currentMonth

            for (i in 0 until count) {
                months.add(month)
                month++
                if (month > 12) {
                    month = 1
                }
            }

            return months
        }

        // 根据选择的月份计算对应的年份
        private fun getSelectedYearByMonth(
            isCrossYear: Boolean,
            currentMonth: Int,
            currentYear: Int,
            selectedMonth: Int
        ): Int {
            // With [11, 12, 1] from year Y, month 1 gives Y + 1, while 11 and 12 give Y; without a
            // wrap it is always Y.
            return if (isCrossYear && selectedMonth < currentMonth) {
                currentYear + 1
            } else {
                currentYear
            }
        }

        // 年份或月份改变时，按两个滚轮当前选中的年月刷新日期 (WheelItemSelectedListener)
        @JvmStatic
        fun onYearMonthSelected(
            years: List<*>, yearPicker: WheelView, months: List<*>, monthPicker: WheelView,
            currentYear: Int, currentMonth: Int, currentDay: Int, dayPicker: WheelView, index: Int
        ) {
            // Converts untyped entries through toString, so a non-numeric entry makes toInt throw.
            val selectedMonth = months[monthPicker.currentItem].toString().toInt()
            val selectedYear = years[yearPicker.currentItem].toString().toInt()
            updateDays(currentYear, currentMonth, currentDay, dayPicker, selectedYear, selectedMonth)
        }

        // 更新日期
        private fun updateDays(
            currentYear: Int, currentMonth: Int, currentDay: Int,
            dayPicker: WheelView, selectedYear: Int, selectedMonth: Int
        ) {
            // Gregorian leap rule: 2024 and 2000 give 29 February days, while 1900 and 2023 give
            // 28.
            val lastDayOfMonth = when (selectedMonth) {
                4, 6, 9, 11 -> 30
                2 -> {
                    if (selectedYear % 4 == 0 && (selectedYear % 100 != 0 || selectedYear % 400 == 0)) {
                        29 // 闰年
                    } else {
                        28 // 非闰年
                    }
                }

                else -> 31
            }

            // 生成日期列表
            val daysList = mutableListOf<String>()
            // Past days are skipped only for the current year and month: today being the 20th of a
            // 30-day month gives "20".."30", eleven entries. Any other month lists every day from
            // 1.
            if (selectedYear == currentYear && selectedMonth == currentMonth) {
                // 当前日期到月底
                if (currentDay <= lastDayOfMonth) {
                    for (d in currentDay..lastDayOfMonth) {
                        daysList.add(d.toString().padStart(2, '0'))
                    }
                }
            } else {
                // 整个月的日期
                for (d in 1..lastDayOfMonth) {
                    daysList.add(d.toString().padStart(2, '0'))
                }
            }

            // 更新日期选择器
            dayPicker.adapter = ArrayWheelAdapter(daysList)
            dayPicker.setCyclic(false)
        }
    }

    // 显示省份入口
    private fun showProvinceByActive(mAreaListProvinceByActive: List<AppraisalStationList>) {
        //设置数据
        if (mAreaListProvinceByActive.isEmpty()) {
            // An empty list attaches neither data nor listener, so the popup keeps what it had
            // before.
            return
        }
        mProvinceApplyRightKtWindow.setData(mAreaListProvinceByActive)
        mProvinceApplyRightKtWindow.setOnSelectItemPopUpListener(object :
            ProvinceApplyRightKtWindow.OnSelectItemPopUpListener {
            // -1 restores the hint only; the name text and provinceId keep their last values.
            override fun onSelectItem(i: Int) {
                //点击重置
                if (i != -1) {
                    tvProvinceName!!.text = mAreaListProvinceByActive[i].name
                    //设置省份ID
                    provinceId = mAreaListProvinceByActive[i].provinceId
                } else {
                    //重置
                    tvProvinceName!!.hint = "请选择省"
                }

            }
        })
    }

    //设置数据 (mAreaListProvinceByActive)
    fun setData(mAreaListProvinceByActive: List<AppraisalStationList>, date: String) {
        // Must run before the date field is tapped for the date to reach the picker.
        showProvinceByActive(mAreaListProvinceByActive)
        this.date = date
    }

    // 年月组合，toString 只输出两位月份
    data class YearMonth(val year: Int, val month: Int) {
        /**
         * Only the zero-padded month is printed: YearMonth(Y, 3) gives "03", whatever the year.
         */
        override fun toString(): String = month.toString().padStart(2, '0')
    }
}

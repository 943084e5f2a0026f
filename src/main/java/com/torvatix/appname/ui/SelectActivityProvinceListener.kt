/*
 * Applies a province chosen in the province popup to RegistrationSelectActivity. A non-negative
 * position whose entry isn't the "选择省" placeholder shows its name and stores cintFlagOne as
 * provinceId. It then requests that province's schools and resets the school field to its "学校"
 * hint. A negative position resets the province field to the "选择省" hint.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.databinding.ActivityRegistrationSelectBinding
import com.torvatix.appname.ui.mine.bean.AreaListProvinceByActive
import com.torvatix.appname.window.ProvinceByActiveKtWindow

/**
 * description: 确认选中的 省 item
 */
class SelectActivityProvinceListener(
    private val optionsItems: List<AreaListProvinceByActive>,
    private val activity: RegistrationSelectActivity
) : ProvinceByActiveKtWindow.OnSelectItemPopUpListener {
    override fun onSelectItem(position: Int) {
        // Non-negative positions index optionsItems directly, so they must be in range.
        if (position > -1) {
            val provinceStr = optionsItems[position].categoryName
            val provinceInt = optionsItems[position].cintFlagOne
            // The placeholder entry leaves province, provinceId and school untouched.
            if (provinceStr.toString() != "选择省") {
                (activity.mBind as ActivityRegistrationSelectBinding).tvChooseProvince.text =
                    provinceStr
                activity.provinceId =
                    if (optionsItems[position].categoryName == "选择省") 0 else optionsItems[position].cintFlagOne
                // Unlike the payment fragment, this clears the school field after issuing the
                // request rather than before it.
                activity.mineViewModel.getAllSchools(provinceInt.toString())
                (activity.mBind as ActivityRegistrationSelectBinding).tvChooseSchool.text =
                    "" //清除选择的学校
                (activity.mBind as ActivityRegistrationSelectBinding).tvChooseSchool.hint =
                    "学校" //恢复默认选项
            }
        } else {
            (activity.mBind as ActivityRegistrationSelectBinding).tvChooseProvince.text = ""
            (activity.mBind as ActivityRegistrationSelectBinding).tvChooseProvince.hint = "选择省"
        }


    }
}

/*
 * Applies a province chosen in the province popup to RegistrationPaymentFragment. For any
 * non-negative position whose entry isn't the "选择省" placeholder, it clears the chosen school,
 * shows the province name, stores cintFlagOne as provinceId and asks MineViewModel for that
 * province's schools. A negative position blanks the province field back to its hint.
 */
package com.torvatix.appname.ui

import com.torvatix.appname.databinding.FragmentRegistrationPaymentBinding
import com.torvatix.appname.ui.mine.bean.AreaListProvinceByActive
import com.torvatix.appname.window.ProvinceByActiveKtWindow

/**
 * description: 确认选中的 省 item
 */
class PaymentProvinceSelectListener(
    private val optionsItems: List<AreaListProvinceByActive>,
    private val fragment: RegistrationPaymentFragment
) : ProvinceByActiveKtWindow.OnSelectItemPopUpListener {
    override fun onSelectItem(position: Int) {
        // Negative positions mean nothing was picked; any other index must lie inside optionsItems
        // or the lookup throws.
        if (position > -1) {
            val provinceStr = optionsItems[position].categoryName
            val provinceInt = optionsItems[position].cintFlagOne
            // Picking the placeholder entry changes nothing, so the current province and school
            // stay as they were.
            if (provinceStr.toString() != "选择省") {
                (fragment.mBind as FragmentRegistrationPaymentBinding).tvChooseSchool.text = ""//清除选择的学校
                (fragment.mBind as FragmentRegistrationPaymentBinding).tvChooseSchool.hint = "学校"//恢复默认选项
                (fragment.mBind as FragmentRegistrationPaymentBinding).tvChooseProvince.text =
                    provinceStr
                fragment.provinceId =
                    if (optionsItems[position].categoryName == "选择省") 0 else optionsItems[position].cintFlagOne
                fragment.mineViewModel.getAllSchools(provinceInt.toString())
            }
        } else {
            (fragment.mBind as FragmentRegistrationPaymentBinding).tvChooseProvince.text = ""
            (fragment.mBind as FragmentRegistrationPaymentBinding).tvChooseProvince.hint = "选择省"
        }

    }
}

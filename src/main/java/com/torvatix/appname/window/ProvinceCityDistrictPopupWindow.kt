/*
 * Shows a full-screen bottom popup with three WheelView columns for province, city and district,
 * and reports the chosen beans through OnSelectItemPopUpListener. The constructor inflates the
 * layout and wires the cancel and confirm clicks. setData then fills the province wheel and
 * subscribes to MineViewModel LiveData, so each province pick requests cities and each city pick
 * requests districts. Every wheel list starts with a placeholder entry ("省", "市", "区") at index 0,
 * so wheel index i maps to bean index i-1, and a placeholder pick is reported as null. The confirm
 * handler indexes the label lists that setData fills, so setData has to run first.
 */
package com.torvatix.appname.window

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.torvatix.appname.R
import com.torvatix.appname.common.network.BaseResp
import com.torvatix.appname.common.network.BaseStateObserver
import com.torvatix.appname.common.util.LoadingViewUtil
import com.torvatix.appname.ui.mine.bean.CityDataBean
import com.torvatix.appname.ui.mine.bean.ProvinceDataBean
import com.torvatix.appname.ui.mine.bean.RegionDataBean
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import com.torvatix.appname.utils.LogUtil

class ProvinceCityDistrictPopupWindow(
    val context: Context,
    val parent: ViewGroup
) :
    PopupWindow() {

    private var mListener: OnSelectItemPopUpListener? = null
    private var tvCancel: TextView? = null
    private var tvSure: TextView? = null
    /**
     * Beans set by setData and by the two observers; their order matches the wheel labels that
     * follow the leading placeholder.
     */
    private var mProvinceList: List<ProvinceDataBean>? = null
    private var mCityDataBean: List<CityDataBean>? = null
    private var mRegionDataBean: List<RegionDataBean>? = null

    /**
     * Labels for the province wheel: "省" followed by one categoryName per province, so this list
     * is one longer than mProvinceList.
     */
    val strings = mutableListOf<String>()
    val stringCity = mutableListOf<String>()
    val stringDistrict = mutableListOf<String>()


    private var provinceWheel: WheelView? = null
    private var cityWheel: WheelView? = null
    private var districtWheel: WheelView? = null

    private var ll_popup_sport_type: RelativeLayout? = null

    /**
     * Hold the string returned by loadCities or loadDistricts; after any province change this is
     * "city_id_0", because loadCities returns the result of loadDistricts(0).
     */
    private var selectedProvinceId: String? = null
    private var selectedCityId: String? = null



    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.popup_province_city_district, null, false)

        // The popup covers the full display size in pixels.
        val mDisplayMetrics = context.resources.displayMetrics
        width = mDisplayMetrics.widthPixels
        height = mDisplayMetrics.heightPixels

        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
        setupListeners()
    }

    private fun bindView(contentView: View) {
        // 初始化WheelView
        ll_popup_sport_type = contentView.findViewById(R.id.ll_popup_distance_city)
        provinceWheel = contentView.findViewById(R.id.provincePicker)
        cityWheel = contentView.findViewById(R.id.cityPicker)
        districtWheel = contentView.findViewById(R.id.areaPicker)

        tvCancel = contentView.findViewById(R.id.tv_tv_cancel_pop_city)
        tvSure = contentView.findViewById(R.id.tv_sure_pop_city)
    }

    // 占位城市数据，只返回默认项
    private fun getCitiesFromNetwork(provinceCode: String): List<String> {
        return listOf("市")
    }

    // 占位区县数据，只返回默认项
    private fun getDistrictsFromNetwork(cityCode: String): List<String> {
        return listOf("区")
    }

    /**
     * Resets the city wheel to the single "市" entry from getCitiesFromNetwork, then resets the
     * district wheel the same way; the returned string comes from that district reset, not from
     * the province.
     */
    private fun loadCities(provinceIndex: Int): String {
        // Only passed to getCitiesFromNetwork, which returns the same list whatever code it gets.
        val provinceCode = "province_id_$provinceIndex"

        val cities = getCitiesFromNetwork(provinceCode)
        val cityAdapter = ArrayWheelAdapter(cities)
        cityWheel?.adapter = cityAdapter
        cityWheel?.setCyclic(false)
        cityWheel?.currentItem = 0


        // 重置区县数据
        return loadDistricts(0)
    }

    /**
     * Resets the district wheel to the single "区" entry and returns "city_id_" plus the given
     * index, so an index of 2 gives "city_id_2".
     */
    private fun loadDistricts(cityIndex: Int): String {
        val cityCode = "city_id_$cityIndex"

        val districts = getDistrictsFromNetwork(cityCode)
        val districtAdapter = ArrayWheelAdapter(districts)
        districtWheel?.adapter = districtAdapter
        districtWheel?.setCyclic(false)
        districtWheel?.currentItem = 0

        return cityCode
    }

    private fun setupListeners() {
        // 取消按钮
        tvCancel?.setOnClickListener {
            dismiss()
        }

        // 确定按钮
        tvSure?.setOnClickListener {
            // Index 0 of each wheel is its placeholder, so a placeholder pick gives null and any
            // other index i selects bean i-1; a province wheel at 3 gives mProvinceList[2].
            if (mListener != null) {

                val province = if (strings[provinceWheel?.currentItem!!] == "省") {
                    null
                } else {
                    mProvinceList?.get(provinceWheel?.currentItem!!-1)
                }

                // After loadCities resets the city wheel its current item is 0, and stringCity[0]
                // is always "市", so the city resolves to null even if stringCity still holds names
                // from an older response.
                val city = if (stringCity[cityWheel?.currentItem!!] == "市") {
                    null
                } else {
                    mCityDataBean?.get(cityWheel?.currentItem!!-1)
                }

                val region = if (stringDistrict[districtWheel?.currentItem!!] == "区") {
                    null
                } else {
                    mRegionDataBean?.get(districtWheel?.currentItem!!-1)
                }

                mListener!!.onSelectItem(province,city,region)
            }
            // Dismisses whether or not a listener was set.
            dismiss()
        }

        // 设置选择监听
        provinceWheel?.setOnItemSelectedListener { index: Int ->
            selectedProvinceId=  loadCities(index)
        }

        cityWheel?.setOnItemSelectedListener { index: Int ->
            selectedCityId = loadDistricts(index)
        }

    }


    /**
     * 设置数据
     */
    fun setData(provinceItems:List<ProvinceDataBean>,mineViewModel: MineViewModel) {
        //初始化 省数据
        mProvinceList = provinceItems

        // The placeholders go in first so that index 0 of each wheel is the "no choice" entry the
        // confirm handler tests for.
        strings.add("省")
        stringCity.add("市")
        stringDistrict.add("区")

        // Shows only "市" and "区" until city or district data arrives.
        loadCities(0)

        for (provinceItem in provinceItems){
            strings.add(provinceItem.categoryName)
        }

        val adapter = ArrayWheelAdapter(strings)
        provinceWheel?.adapter = adapter
        provinceWheel?.setCyclic(false)
        provinceWheel?.currentItem = 0
        // Index 0 is the "省" placeholder, so index-1 picks the bean. Index 1 requests cities for
        // provinceItems[0] by its cintFlagOne and clears the district wheel while the request
        // runs.
        provinceWheel?.setOnItemSelectedListener { index: Int ->

            //加载市数据
            if (index > 0) {

                mineViewModel.getCityAreaListByProvinceId(provinceItems[index-1].cintFlagOne.toString())
                loadDistricts(0)
            } else {
                loadCities(0)
            }
        }


        // The activity cast serves as the LifecycleOwner, so these observers follow the activity's
        // lifecycle rather than the popup's; a context that is not an AppCompatActivity throws
        // ClassCastException here.
        mineViewModel.mCityAreaListByProvinceId.observe(context as AppCompatActivity, object : BaseStateObserver<List<CityDataBean>>(null){
            override fun getRespDataSuccess(resp: BaseResp<List<CityDataBean>>) {
                LoadingViewUtil.dismissLoadingDialog()
                // The confirm handler indexes this list with cityWheel.currentItem - 1.
                mCityDataBean = resp.response!!
                // Trims the labels back to the "市" placeholder so each response replaces the
                // previous names instead of appending to them; at size 1 only the placeholder is
                // there already.
                if (stringCity.size >= 2) {
                    stringCity.clear()
                    stringCity.add("市")
                }
                resp.response!!.forEach {
                    stringCity.add(it.categoryName)
                }
                val cityAdapter = ArrayWheelAdapter(stringCity)
                cityWheel?.adapter = cityAdapter

                cityWheel?.setCyclic(false)
                cityWheel?.currentItem = 0
                // The listener captures this response, so city index i requests districts for
                // resp.response[i-1] of the latest city list, and index 0 resets the districts.
                cityWheel?.setOnItemSelectedListener { index : Int ->
                    //获取区数据
                    if (index > 0) {
                        mineViewModel.getRegionAreaListByCityId(resp.response!![index-1].cintFlagOne.toString())
                    } else {
                        loadDistricts(0)
                    }
                }
            }
            // Each of these callbacks dismisses the loading dialog, whichever outcome the observer
            // reports.
            override fun getRespDataEnd() {
                LoadingViewUtil.dismissLoadingDialog()
            }
            override fun getRespSuccess() {
                LoadingViewUtil.dismissLoadingDialog()
            }
        })

        mineViewModel.mRegionAreaListByCityId.observe(context as AppCompatActivity, object : BaseStateObserver<List<RegionDataBean>>(null){
            override fun getRespDataSuccess(resp: BaseResp<List<RegionDataBean>>) {
                LoadingViewUtil.dismissLoadingDialog()
                LogUtil.i("区数据打印")
                mRegionDataBean = resp.response!!
                // Same trim as for cities, keeping "区" at index 0.
                if (stringDistrict.size >= 2) {
                    stringDistrict.clear()
                    stringDistrict.add("区")
                }
                resp.response!!.forEach {
                    stringDistrict.add(it.categoryName)
                }

                val districtAdapter = ArrayWheelAdapter(stringDistrict)
                districtWheel?.adapter = districtAdapter

                districtWheel?.setCyclic(false)
                districtWheel?.currentItem = 0}

            override fun getRespDataEnd() {
                LoadingViewUtil.dismissLoadingDialog()
            }

            override fun getRespSuccess() {
                LoadingViewUtil.dismissLoadingDialog()
            }
        })
    }

    
    fun setOnSelectItemPopUpListener(listener: OnSelectItemPopUpListener?) {
        this.mListener = listener
    }

    /**
     * Shows the popup at the bottom of the constructor's parent view with no offset.
     */
    fun show(anchor: View?) {
        if (anchor != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }


    /**
     * Gets null for any wheel left on its placeholder entry.
     */
    interface OnSelectItemPopUpListener {
        fun onSelectItem(province: ProvinceDataBean?, city: CityDataBean?, region: RegionDataBean?)
    }
}

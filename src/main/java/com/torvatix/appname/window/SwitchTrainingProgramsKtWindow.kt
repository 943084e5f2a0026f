/*
 * A full-screen popup that lists the categoryName of each VisitorCategoryDropDownList and reports
 * the tapped one together with its lessonName. The init block inflates the layout, sizes the
 * window to the display and looks up its views through bindView. setData must run before setTitle,
 * because setTitle uses the adapter that setData creates. setOnSelectItemPopUpListener must be set
 * before a row is tapped, because the click handler dereferences the listener with !!. show places
 * the popup against the bottom edge of a target view.
 */
package com.torvatix.appname.window

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvatix.appname.R
import com.torvatix.appname.ui.mine.adapter.SwitchTrainingProgramsAdapter
import com.torvatix.appname.ui.mine.bean.VisitorCategoryDropDownList

//更多选择课程
class SwitchTrainingProgramsKtWindow(val context: Context, val parent: ViewGroup) :
    PopupWindow()
{

    /**
     * The views are looked up once in bindView and are nullable because findViewById may find
     * nothing; setData dereferences them with !!, which throws if an id is missing from the
     * layout.
     */
    private var rv_duration_switch: RecyclerView? = null
    private var ll_popup_sport_type: RelativeLayout? = null
    private var iv_cancel_pop_switch: ImageView? = null
    private var tv_sure_pop: TextView? = null

    private var mListener: OnSelectItemPopUpListener? = null
    private var mSwitchTrainingProgramsAdapter: SwitchTrainingProgramsAdapter? = null

    init {
        // The layout is inflated without a parent, so the popup's size comes from the width and
        // height set on the next lines.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_switch_training_programs, null, false)
        val outMetrics = context.resources.displayMetrics
        // Width and height are the full display size in pixels, so the popup covers the whole
        // screen.
        width = outMetrics.widthPixels
        height = outMetrics.heightPixels
        setAnimationStyle(R.style.alpha_window_anim)
        // A focusable popup receives key input such as back, and outside touches are not delivered
        // as dismiss requests.
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        ll_popup_sport_type = contentView.findViewById(R.id.ll_popup_distance_switch) as RelativeLayout?
        rv_duration_switch = contentView.findViewById(R.id.rv_duration_switch) as RecyclerView?
        iv_cancel_pop_switch = contentView.findViewById(R.id.iv_cancel_pop_switch) as ImageView?
        tv_sure_pop = contentView.findViewById(R.id.tv_sure_pop_switch) as TextView?
    }

    /**
     * data must be non-null because !! throws on null. Names keep the order of data, and an empty
     * list gives an empty list view. Each call replaces the adapter and adds one more divider
     * decoration.
     */
    fun setData(data: List<VisitorCategoryDropDownList>?) {
        val item = mutableListOf<String>()
        for (i in data!!) {
            item.add(i.categoryName)
        }
        mSwitchTrainingProgramsAdapter =
            SwitchTrainingProgramsAdapter(item, null)
        rv_duration_switch!!.layoutManager = LinearLayoutManager(context);
        rv_duration_switch!!.adapter = mSwitchTrainingProgramsAdapter
        rv_duration_switch!!.addItemDecoration(DividerItemDecoration(rv_duration_switch!!.context, DividerItemDecoration.VERTICAL))
        iv_cancel_pop_switch!!.setOnClickListener { dismiss() }


        // A tap maps the row's name back to every data item with the same categoryName. For
        // example, two items both named "A" produce two callbacks, each with its own lessonName.
        // The popup stays open after the callback.
        mSwitchTrainingProgramsAdapter!!.setOnItemClickListener { adapter, _, position ->
            val beans = adapter.data[position] as String
            for (bean in data) {
                if (bean.categoryName == beans) {
                    //回调给别的地方的
                    mListener!!.onSelectItem(beans, bean.lessonName)
                }
            }

        }
    }

    fun setOnSelectItemPopUpListener(listener: OnSelectItemPopUpListener?) {
        mListener = listener
    }

    /**
     * This needs the adapter from setData and a non-null title, and it redraws every row.
     */
    fun setTitle(title: String?) {
        mSwitchTrainingProgramsAdapter!!.setTitle(title!!)
        mSwitchTrainingProgramsAdapter!!.notifyDataSetChanged()
    }

    /**
     * A null target shows nothing. For a target whose top is at y=300 with height 100, y becomes
     * 400. With Gravity.BOTTOM that offset is measured up from the bottom of the screen.
     */
    fun show(target: View?) {
        if (target != null) {
            val array = IntArray(2)
            target.getLocationOnScreen(array)
            val y = array[1] + target.height
            showAtLocation(target, Gravity.BOTTOM, array[0], y)
        }
    }

    /**
     * item is the tapped categoryName and lessonName comes from the matching data entry.
     */
    interface OnSelectItemPopUpListener {
        fun onSelectItem(item: String, lessonName: String)
    }
}

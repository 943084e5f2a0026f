/*
 * Base for fragments that bind a layout through data binding. onCreateView inflates the subclass's
 * layout id into mBind and returns its root. onAttach hands the framework a context pinned to font
 * scale 1.0 but keeps the original context in mContext, which the loading dialog uses. onDestroy
 * unbinds.
 */
package com.torvatix.appname.common.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.torvatix.appname.widget.GlobalLoadingDialog

abstract class BaseFragment<T : ViewDataBinding> : Fragment(){
    lateinit var mBind: T
    lateinit var mContext: Context
    val TAG: String = this.javaClass.simpleName

    fun showLoadingDialog() {
        GlobalLoadingDialog.show(mContext,"")
    }

    fun dismissLoadingDialog() {
        if (GlobalLoadingDialog.isShowing()) {
            GlobalLoadingDialog.hide()
        }
    }
    private fun applyOverrideConfiguration(context: Context): Context {
        // Copies the configuration so the passed context's own configuration is left unchanged;
        // for example, a fontScale of 1.3 becomes 1.0 only in the new context.
        val configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }

    override fun onAttach(context: Context) {
        super.onAttach(applyOverrideConfiguration(context))
        mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        mBind = DataBindingUtil.inflate(inflater, getLayoutID(), container, false)
        return mBind.root
    }

    abstract fun getLayoutID(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds in onDestroy, not onDestroyView, so mBind stays reachable between those two
        // callbacks.
        mBind.unbind()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
    }

}

package com.torvatix.appname.common.base

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

/**
 * The base of the app's fragments: once the binding's view exists, init() sets up the views and
 * observe() attaches the LiveData observers; lazyLoad() fetches the data when the fragment is
 * first resumed (in a pager, when its page is first shown), and again after its view is rebuilt.
 */
abstract class BaseVMFragment<VB : ViewDataBinding> : BaseFragment<VB>() {
    private var isLoaded = false

    abstract fun init()

    abstract fun observe()

    open fun lazyLoad() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observe()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }
}

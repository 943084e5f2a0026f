/*
 * Resolves MineViewModel from the given activity's ViewModelStore through Koin's getViewModel each
 * time it is invoked, passing the qualifier, the parameters producer and the activity's Koin
 * scope.
 */
package com.torvatix.appname.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.torvatix.appname.ui.mine.viewmodel.MineViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.getViewModel

class PolyWeiMineViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MineViewModel> {
    override fun invoke(): MineViewModel {
        return getViewModel(
            viewModelStore = activity.viewModelStore,
            clazz = MineViewModel::class,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}

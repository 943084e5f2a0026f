/*
 * ViewModel holding one Boolean flag as LiveData. setShowButton uses setValue, so it must be
 * called on the main thread. Observers see only the read-only LiveData returned by getShowButton.
 */
package com.torvatix.appname.ui.mine.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class SharedViewModel extends ViewModel {
    @NotNull
    private final MutableLiveData<Boolean> _showButton = new MutableLiveData<>();

    @NotNull
    public final LiveData<Boolean> getShowButton() {
        return this._showButton;
    }

    public final void setShowButton(boolean show) {
        this._showButton.setValue(show);
    }

}

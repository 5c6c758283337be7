/*
 * An empty ViewModel subclass with no state or behaviour of its own.
 */
package com.velbefen.flyon.mona.biometry.viewmodel;

import androidx.lifecycle.ViewModel;

class ScanIdViewModel extends ViewModel {

    public ScanIdViewModel() {
        super();
    }
}

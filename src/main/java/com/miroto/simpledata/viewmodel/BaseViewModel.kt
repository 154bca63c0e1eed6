package com.miroto.simpledata.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

/** BaseAppViewModel for view models made without an Application: disposes its subscriptions in onCleared. */
open class BaseViewModel : ViewModel() {
    val disposables = mutableListOf<Disposable>()

    override fun onCleared() {
        super.onCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }
}

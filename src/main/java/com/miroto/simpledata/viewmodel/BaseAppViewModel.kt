/*
 * Android ViewModel base that gathers RxJava Disposables in a list. When the ViewModel is cleared,
 * it disposes every entry and empties the list.
 */
package com.miroto.simpledata.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.Disposable

open class BaseAppViewModel(application: Application) : AndroidViewModel(application) {


    val disposables = mutableListOf<Disposable>()

    override fun onCleared() {
        super.onCleared()
        disposables.forEach {
            it.dispose()
        }
        disposables.clear()
    }
}

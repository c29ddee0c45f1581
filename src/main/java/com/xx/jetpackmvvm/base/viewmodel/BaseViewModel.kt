package com.xx.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The base of the screens' view models; their requests run in its scope on the main thread, which
 * ends when the view model is cleared.
 */
open class BaseViewModel : ViewModel() {

    val requestScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        requestScope.cancel()
    }
}

package com.xx.jetpackmvvm.base.ext

import com.xx.jetpackmvvm.base.network.BaseResponse
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a request in the view model's scope: a successful answer's data goes to success, a failed
 * answer or a failure to error.
 */
fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job = requestScope.launch {
    runCatching { block() }
        .onSuccess { response ->
            if (response.isSucces()) success(response.getResponseData())
            else error(IllegalStateException(response.getResponseMsg()))
        }
        .onFailure { if (it is CancellationException) throw it else error(it) }
}

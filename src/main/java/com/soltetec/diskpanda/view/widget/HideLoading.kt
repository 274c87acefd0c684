/*
 * Hides the loading view of the given LoadView from a coroutine.
 */
package com.soltetec.diskpanda.view.widget

import com.soltetec.diskpanda.listener.LoadView
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.hideLoading(
    loadView:LoadView
) {
    loadView.hideLoadingView()
}

/*
 * Wraps hideLoadingView in a suspend block runnable in any coroutine scope.
 */
package com.soltetec.diskpanda.view.fragment.detail

import kotlinx.coroutines.CoroutineScope

internal fun TvFileFragment.hideLoadingBlock(): suspend CoroutineScope.() -> Unit = {
    hideLoadingView()
}

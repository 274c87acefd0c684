/*
 * Wraps showLoadingView in a suspend block runnable in any coroutine scope.
 */
package com.soltetec.diskpanda.view.fragment.detail

import kotlinx.coroutines.CoroutineScope

internal fun TvFileFragment.showLoadingBlock(): suspend CoroutineScope.() -> Unit = {
    showLoadingView()
}

/*
 * Folds the LoadView callbacks into one Compose-observable flag that composables read through
 * isLoading(), so a dialog recomposes when loading starts or stops.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.mutableStateOf

class StatefulDialogLoadView : LoadView {
    private val loadingState = mutableStateOf(false)
    fun isLoading(): Boolean {
        return loadingState.value
    }

    private fun setLoading(b: Boolean) {
        loadingState.value = b
    }

    override fun hideLoadingPage() {
        setLoading(false)
    }

    override fun hideLoadingView() {
        setLoading(false)
    }

    /**
     * An error page is not shown separately here; it only ends loading.
     */
    override fun showErrorPage() {
        setLoading(false)
    }

    override fun showLoadingPage() {
        setLoading(true)
    }

    override fun showLoadingView() {
        setLoading(true)
    }
}

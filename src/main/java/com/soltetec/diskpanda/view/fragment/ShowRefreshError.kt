/*
 * Puts the throwable's message into the fragment's loading-status error view.
 */
package com.soltetec.diskpanda.view.fragment

private fun ArticleDetailFragment.showRefreshError(throwable: Throwable) {
        binding.loadingStatus.showError(throwable.message ?: "")
}

/*
 * Wraps the fragment's hideLoadingView under the name hideLoading.
 */
package com.soltetec.diskpanda.view.fragment.detail

internal fun TextFileBrowserFragment.hideLoading() {
    hideLoadingView()
}

/*
 * Wraps the fragment's showLoadingView under the name showLoading, pairing with hideLoading.
 */
package com.soltetec.diskpanda.view.fragment.detail

internal fun TextFileBrowserFragment.showLoading() {
    showLoadingView()
}

/*
 * Shows the fragment's loading indicator by delegating to showLoadingView.
 */
package com.soltetec.diskpanda.view.fragment.detail

/**
 * 展示加载中提示。
 */
fun VideoBrowserFragment.runShowLoading() {
    showLoadingView()
}

/*
 * Suspending wrapper that shows the fragment's loading view.
 */
package com.soltetec.diskpanda.view.fragment.detail

suspend fun showLoading(fragment: TvFileFragment) = fragment.showLoadingView()

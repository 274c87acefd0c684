/*
 * Shows a load-failed message and re-enables the image view; it touches views, so it must run on
 * the main thread.
 */
package com.soltetec.diskpanda.view.fragment.detail

import kotlinx.coroutines.CoroutineScope

internal class LoadFailedAction(private val fragment: SingleImageBrowserFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.binding.tvViewOriginImg.text = "Load failed"
        fragment.binding.imageView.isEnabled = true
    }
}

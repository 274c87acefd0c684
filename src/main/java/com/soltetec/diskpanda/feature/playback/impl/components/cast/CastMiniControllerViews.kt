/*
 * Holds the six mini-controller views as lateinit fields filled by layout code; isReady is true
 * only once all six are set, and notifyMaybeReady then calls the callback with true.
 */
package com.soltetec.diskpanda.feature.playback.impl.components.cast

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * Holder for the inflated mini-controller views,
 * read by CastMiniControllerController.bind().
 */
class CastMiniControllerViews(
    private val onReadyChanged : (Boolean) -> Unit = {},
) {
    lateinit var visibilityRoot : View
    lateinit var container : View
    lateinit var ivPlayAndPause : ImageView
    lateinit var loading : ProgressBar
    lateinit var progressBar : ProgressBar
    lateinit var ivTvImage : ImageView

    fun isReady() : Boolean = ::visibilityRoot.isInitialized &&
        ::container.isInitialized && ::ivPlayAndPause.isInitialized &&
        ::loading.isInitialized && ::progressBar.isInitialized &&
        ::ivTvImage.isInitialized

    // Never reports false, and fires again on each call after readiness.
    fun notifyMaybeReady() {
        if (isReady()) {
            onReadyChanged(true)
        }
    }
}

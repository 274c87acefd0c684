/*
 * Holds the two callbacks a reader download is given to show and hide loading.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface ReaderNativePreviewLoadCallbacks {
    fun showLoading()

    fun hideLoading()
}

/*
 * Show and hide loading hooks that every startComicFileDownload in these ports takes.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface ComicNativePreviewLoadCallbacks {
    fun showLoading()
    fun hideLoading()
}

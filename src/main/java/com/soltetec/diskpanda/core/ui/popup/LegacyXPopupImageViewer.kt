/*
 * Opens the album-saving image viewer in four ways: a one-item list from a URL, a gallery at a
 * start page, a single image tied to a source ImageView, or a nullable URL. Each public entry
 * point passes a configuration lambda to show, which creates the viewer, configures it and
 * displays it through a new XPopup builder. Every configuration attaches the same Glide loader.
 */
package com.soltetec.diskpanda.core.ui.popup

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * Legacy XPopup image viewer setup.
 */
object LegacyXPopupImageViewer {
    private val imageLoader = SmartGlideImageLoader()

    @JvmStatic
    fun showSingleUrl(context: Context, url: String) {
        show(context) { singleUrlConfigure(url, it) }
    }

    @JvmStatic
    fun showGallery(activity: Activity, startIndex: Int, urls: List<String>) {
        // A negative start index such as -2 is raised to 0, but an index past the end of urls is
        // passed on unchanged.
        val selectedIndex = startIndex.coerceAtLeast(0)
        show(activity) { galleryConfigure(urls, selectedIndex, it) }
    }

    @JvmStatic
    fun showFromImageView(anchor: ImageView, url: String) {
        show(anchor.context) { fromImageViewConfigure(anchor, url, it) }
    }

    @JvmStatic
    fun showUrl(context: Context, url: String?) {
        // A null, empty or whitespace-only url opens nothing.
        if (url.isNullOrBlank()) {
            return
        }
        show(context) { urlConfigure(url, it) }
    }

    private fun show(context: Context, configure: (AlbumSaveImageViewerPopupView) -> Unit) {
        val view = AlbumSaveImageViewerPopupView(context)
        // The configuration runs before asCustom, so the viewer already has its URLs and loader
        // when it is shown.
        configure(view)
        XPopup.Builder(context).asCustom(view).show()
    }

    @JvmStatic
    @JvmName("galleryConfigure")
    internal fun galleryConfigure(urls: List<String>, startIndex: Int, view: AlbumSaveImageViewerPopupView) {
        view.setImageUrls(urls.toMutableList())
        view.setSrcView(null, startIndex)
        view.setXPopupImageLoader(imageLoader)
    }

    private fun urlConfigure(url: String, view: AlbumSaveImageViewerPopupView) {
        view.setSingleSrcView(null, url)
        view.setXPopupImageLoader(imageLoader)
    }

    private fun fromImageViewConfigure(imageView: ImageView, url: String, view: AlbumSaveImageViewerPopupView) {
        view.setSingleSrcView(imageView, url)
        view.setXPopupImageLoader(imageLoader)
    }

    private fun singleUrlConfigure(url: String, view: AlbumSaveImageViewerPopupView) {
        view.setImageUrls(listOf(url))
        view.setSrcView(null, 0)
        view.setXPopupImageLoader(imageLoader)
    }
}

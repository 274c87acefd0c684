/*
 * Declares suspending binding of an image into a given ImageView, either from an ImgBrowser item
 * or from a NativeOfflineImage.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import android.widget.ImageView
import com.soltetec.diskpanda.model.ImgBrowser

interface NativeImageBindPlatformPort {
    suspend fun bindImage(context: Context, item: ImgBrowser, imageView: ImageView)

    suspend fun bindOfflineImage(context: Context, item: NativeOfflineImage, imageView: ImageView)
}

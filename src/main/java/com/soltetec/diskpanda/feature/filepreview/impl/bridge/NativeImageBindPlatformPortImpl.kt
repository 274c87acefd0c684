/*
 * Loads preview images into an ImageView through GlideUtils, always switching to the main
 * dispatcher first. bindImage picks a single source by priority. The local original file comes
 * first, then the download URL wrapped in ImgGlideUrl with oss_fid and hash, then the thumbnail.
 * bindOfflineImage loads the path worked out by resolvedLoadPath.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.widget.ImageView

import com.soltetec.diskpanda.utils.glide.ImgGlideUrl
import com.soltetec.diskpanda.core.ui.glide.GlideUtils
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageBindPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImage
import com.soltetec.diskpanda.model.ImgBrowser

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class NativeImageBindPlatformPortImpl @Inject constructor() : NativeImageBindPlatformPort {
    override suspend fun bindImage(
        context: Context,
        item: ImgBrowser,
        imageView: ImageView,
    ) {
        // Glide loads into the view on the main thread, so either method may be called from any
        // dispatcher.
        withContext(Dispatchers.Main) {
            when {
                // The local file wins even when a download URL or thumbnail is also set.
                item.originFile != null -> {
                    GlideUtils.load(context, item.originFile!!.path, imageView)
                }

                // Null, empty or whitespace-only URLs are skipped, and the next branch is tried.
                item.download_url.isNullOrBlank().not() -> {
                    GlideUtils.load(
                        context,
                        ImgGlideUrl(
                            item.download_url,
                            item.oss_fid,
                            item.hash,
                        ),
                        imageView,
                    )
                }

                item.thumb.isNullOrBlank().not() -> {
                    GlideUtils.load(context, item.thumb, imageView)
                }

                else -> Unit
            }
        }
    }

    override suspend fun bindOfflineImage(
        context: Context,
        item: NativeOfflineImage,
        imageView: ImageView,
    ) {
        withContext(Dispatchers.Main) {
            // The resolved path is wrapped in a File, so Glide loads it as a local file.
            GlideUtils.load(
                context,
                File(item.resolvedLoadPath()),
                imageView,
            )
        }
    }
}

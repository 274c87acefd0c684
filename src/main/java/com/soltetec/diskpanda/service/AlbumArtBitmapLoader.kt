/*
 * Loads album art as a Bitmap through Glide and blocks until it is ready; a null or blank thumb,
 * or a failed load, gives the app logo.
 */
package com.soltetec.diskpanda.service

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.R

internal suspend fun loadAlbumArtBitmap(service: MusicPlayService, thumb: String?): Bitmap {
    return try {
        val model: Any = thumb?.takeIf { it.isNotBlank() } ?: R.mipmap.ic_logo_normal
        Glide.with(service).asBitmap().load(model).submit().get()
    } catch (_: Exception) {
        Glide.with(service).asBitmap().load(R.mipmap.ic_logo_normal).submit().get()
    }
}

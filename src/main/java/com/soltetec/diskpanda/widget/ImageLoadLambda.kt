/*
 * Loads a file's thumbnail, circle-cropped, into a Compose state that the widget reads, and clears
 * that state when there is no thumbnail path.
 */
package com.soltetec.diskpanda.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.glance.ImageProvider
import com.soltetec.diskpanda.model.FilePreviewModel

internal suspend fun loadRecentThumb(
    filePreviewModel: FilePreviewModel,
    context: Context,
    recentImageProvider: MutableState<ImageProvider?>
) {
    val thumb = filePreviewModel.thumb ?: ""
    if (thumb.length > 0) {
        // 默认使用圆形裁剪
        val circleBitmap: Bitmap? = try {
            BitmapUtils.loadBitmap(context, thumb, 800, 800, false)?.let { BitmapUtils.toCircleBitmap(it) }
        } catch (e: Exception) {
            null
        }
        // A thrown or null load leaves the state unchanged; only a null or empty path resets it to
        // null.
        if (circleBitmap != null) {
            recentImageProvider.value = ImageProvider(circleBitmap)
        }
    } else {
        recentImageProvider.value = null
    }
}

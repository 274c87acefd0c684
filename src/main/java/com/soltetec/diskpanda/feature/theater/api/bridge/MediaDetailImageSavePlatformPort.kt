/*
 * Hook for saving a poster or backdrop image to the gallery.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.app.Activity
import android.content.Context

/**
 * 电影海报/背景图长按保存到相册。
 */
interface MediaDetailImageSavePlatformPort {
    /**
     * The result comes back through onComplete as a success flag and a nullable message, not as a
     * return value.
     */
    fun onImageSaveClick(
        context: Context,
        activity: Activity,
        url: String,
        onComplete: (success: Boolean, message: String?) -> Unit,
    )
}

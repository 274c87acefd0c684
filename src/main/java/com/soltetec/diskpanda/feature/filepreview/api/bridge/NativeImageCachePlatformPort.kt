/*
 * Declares a cached-file lookup where all three keys and the result may be null.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import java.io.File

interface NativeImageCachePlatformPort {
    fun getCachedFile(context: Context, url: String?, ossFid: String?, hash: String?): File?
}

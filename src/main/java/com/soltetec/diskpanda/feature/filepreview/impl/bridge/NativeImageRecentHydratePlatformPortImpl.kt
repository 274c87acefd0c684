/*
 * Turns recent-file preview models into ImgBrowser items by serialising each one to JSON with
 * fastjson and parsing it back, which copies the fields whose names match. Each item's originFile
 * is then set from the cache port, and it stays null when the original image is not cached.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageCachePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageRecentHydratePlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImgBrowser
import javax.inject.Inject

class NativeImageRecentHydratePlatformPortImpl @Inject constructor(
    private val imageCachePlatformPort: NativeImageCachePlatformPort,
) : NativeImageRecentHydratePlatformPort {
    override suspend fun hydrateRecentImages(
        context: Context,
        files: List<FilePreviewModel>,
    ): List<ImgBrowser> {
        // One cache lookup runs per file, one after another, and output order follows input order.
        // An empty input gives an empty list.
        return files.map { file ->
            JSON.parseObject(
                JSON.toJSONString(file),
                ImgBrowser::class.java,
            ).also { browser ->
                browser.originFile = imageCachePlatformPort.getCachedFile(
                    context = context,
                    url = browser.download_url.orEmpty(),
                    ossFid = browser.oss_fid.orEmpty(),
                    hash = browser.hash.orEmpty(),
                )
            }
        }
    }
}

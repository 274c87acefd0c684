/*
 * Lambda-friendly callback reporting the download URL picked for a quality.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.DownloadUrl

fun interface OnSelectDownloadQualityListener {
    fun onSelectQuality(downloadUrl: DownloadUrl)
}

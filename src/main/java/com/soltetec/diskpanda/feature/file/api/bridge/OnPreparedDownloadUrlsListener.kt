/*
 * Lambda-friendly callback that receives the prepared download URLs as an ArrayList.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.DownloadUrl
import java.util.ArrayList

fun interface OnPreparedDownloadUrlsListener {
    fun onPreparedDownloadUrls(urls: ArrayList<DownloadUrl>)
}

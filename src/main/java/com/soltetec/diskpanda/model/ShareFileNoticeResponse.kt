/*
 * Wraps a nullable list of ShareFileNotice items, defaulting to null rather than an empty list.
 */
package com.soltetec.diskpanda.model

import java.util.ArrayList

data class ShareFileNoticeResponse(
    val list: ArrayList<ShareFileNotice>? = null
)

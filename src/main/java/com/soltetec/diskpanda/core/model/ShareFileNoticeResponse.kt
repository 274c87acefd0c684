/*
 * Wraps a nullable list of ShareFileNotice entries, which stays null when none is given.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class ShareFileNoticeResponse(
    val list: ArrayList<ShareFileNotice>? = null
)

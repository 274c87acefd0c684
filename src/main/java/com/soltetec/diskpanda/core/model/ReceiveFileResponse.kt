/*
 * Carries a list of shared file entries, which stays null unless it is supplied.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class ReceiveFileResponse(
    val share_list: ArrayList<FilePreviewEntry>? = null
)

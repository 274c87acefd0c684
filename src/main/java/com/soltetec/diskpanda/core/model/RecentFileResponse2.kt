/*
 * Carries a list of file entries, which stays null unless it is supplied.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class RecentFileResponse2(
    val file_list: ArrayList<FilePreviewEntry>? = null
)

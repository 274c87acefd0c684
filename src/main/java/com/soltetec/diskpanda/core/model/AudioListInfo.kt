/*
 * Carries an optional title, remark and file for one audio list entry.
 */
package com.soltetec.diskpanda.core.model

import java.io.File

data class AudioListInfo(
    val title: String? = null,
    val remark: String? = null,
    val file: File? = null,
)

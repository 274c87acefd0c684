/*
 * Wraps srt_list, the per-language subtitle groups, which is null when absent.
 */
package com.soltetec.diskpanda.model

import java.util.ArrayList

data class SubtitleResponse(
    val srt_list: ArrayList<SubtitleLanguage>? = null
)

/*
 * Bundles a titled audio list's owner details, its items and an AudioProgress, and every field has
 * a default.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.AudioProgress
import java.util.ArrayList

/**
 * total is a separate field and is not derived from the size of file_list.
 */
data class AudioListDetail(
    val title: String? = null,
    val uid: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val remark: String? = null,
    val total: Int = 0,
    val add_time: Long = 0L,
    val file_list: ArrayList<AudioItem>? = null,
    val progress: AudioProgress? = null
)

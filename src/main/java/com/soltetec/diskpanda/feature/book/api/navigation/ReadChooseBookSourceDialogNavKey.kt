package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 选择书源弹窗。
 */
@Serializable
data class ReadChooseBookSourceDialogNavKey(
    val parentFid: String,
    val fid: String,
    val shareFid: String,
    val shareUid: String,
    val time: Long,
    val epub: Int,
    val novelId: String? = null,
    val bookId: String? = null,
    val sourceId: String? = null,
    val chapterIndex: Int,
    val selectSourceId: String = "",
) : DiskPandaNavKey

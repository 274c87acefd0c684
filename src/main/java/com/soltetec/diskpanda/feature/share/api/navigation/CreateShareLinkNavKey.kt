/*
 * Serializable navigation key carrying the file id, source user id and read-only value to the
 * share-link screen.
 */
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 创建分享链接页导航键。
 */
@Serializable
data class CreateShareLinkNavKey(
    val fid: String,
    val fromUid: String,
    val readOnly: Int,
) : DiskPandaNavKey {
    /**
     * Returns fid unchanged, with no mapping applied.
     */
    val realFid: String
        get() = this.fid
}

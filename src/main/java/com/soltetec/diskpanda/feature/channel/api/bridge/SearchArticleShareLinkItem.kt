/*
 * Describes one shared file or folder attached to a searched article; every text field here may be
 * null.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class SearchArticleShareLinkItem(
    val fid: String?,
    val fileName: String?,
    val thumb: String?,
    val isDir: Int,
    val type: Int,
    val shareLink: String?,
    val key: String?,
    val password: String?,
)

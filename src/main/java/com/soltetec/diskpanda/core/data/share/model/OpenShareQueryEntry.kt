/*
 * Pairs the sharer's name, avatar and integer share type with its list of OpenShareFileEntry
 * items.
 */
package com.soltetec.diskpanda.core.data.share.model

data class OpenShareQueryEntry(
    val sharerName: String,
    val sharerAvatar: String,
    val shareType: Int,
    val files: List<OpenShareFileEntry>,
)

/*
 * Holds book details for display; only wordCount is non-null.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

data class EpubBookDisplayInfo(
    val name: String?,
    val author: String?,
    val clazz: String?,
    val desc: String?,
    val wordCount: Long,
)

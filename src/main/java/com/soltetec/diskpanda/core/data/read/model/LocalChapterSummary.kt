/*
 * Pairs a chapter's index with its title for local catalog lists.
 */
package com.soltetec.diskpanda.core.data.read.model

data class LocalChapterSummary(
    val index: Int,
    val title: String
)

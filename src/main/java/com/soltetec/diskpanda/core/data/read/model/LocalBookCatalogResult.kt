/*
 * Output of a local catalog load; convertedEpubPath defaults to null.
 */
package com.soltetec.diskpanda.core.data.read.model

data class LocalBookCatalogResult(
    val bookUrl: String,
    val chapters: List<LocalChapterSummary>,
    val convertedEpubPath: String? = null
)

/*
 * Input for loading a local catalog; forceRefresh defaults to false.
 */
package com.soltetec.diskpanda.core.data.read.model

data class LocalBookCatalogParams(
    val localPath: String,
    val fileName: String,
    val fid: String,
    val forceRefresh: Boolean = false
)

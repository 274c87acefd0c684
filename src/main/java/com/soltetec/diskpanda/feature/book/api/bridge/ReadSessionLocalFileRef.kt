/*
 * Pairs a local file path with its file name.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

data class ReadSessionLocalFileRef(val localPath: String, val fileName: String)

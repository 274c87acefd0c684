/*
 * Holds one detail row's file id, title and a subtitle that defaults to empty.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail

internal data class FileDetailRowUi(
    val fid: String,
    val title: String,
    val subtitle: String = "",
)

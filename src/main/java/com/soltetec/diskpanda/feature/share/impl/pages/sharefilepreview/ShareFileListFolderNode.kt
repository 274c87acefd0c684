/*
 * Pairs a parent id with a file name; equality compares both.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview

public data class ShareFileListFolderNode(
  public val parentId: String,
  public val fileName: String,
)

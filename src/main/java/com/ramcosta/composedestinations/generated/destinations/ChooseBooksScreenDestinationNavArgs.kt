/*
 * Carries the single list argument that ChooseBooksScreenDestination encodes into its route and
 * reads back.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.model.FilePreviewModel

public data class ChooseBooksScreenDestinationNavArgs(
  public val selectIds: ArrayList<FilePreviewModel>,
)

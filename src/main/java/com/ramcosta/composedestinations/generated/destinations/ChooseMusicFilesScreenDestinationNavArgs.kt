package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * ChooseMusicFilesScreen
 *
 */
public data class ChooseMusicFilesScreenDestinationNavArgs(
  public val selectFiles: java.util.ArrayList<FilePreviewModel>,
)

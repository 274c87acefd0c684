/*
 * Holds the single mandatory FilePreviewModel argument of the audio detail destination.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.model.FilePreviewModel

public data class AudioDetailScreenDestinationNavArgs(
    val fileModel: FilePreviewModel
)

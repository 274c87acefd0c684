/*
 * Pairs a file preview with an observable integer status, marked Immutable for Compose.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.StateFlow

@Immutable
data class FileModelWithStatus(
  val file: FilePreviewModel,
  val status: StateFlow<Int>
)

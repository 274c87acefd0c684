/*
 * Sealed events of the cover chooser: one launches cropping a source File into an output Uri, and
 * one reports a saved cover URL.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.net.Uri
import java.io.File

sealed interface VideoChooseCoverEvent {
    data class LaunchCrop(val sourceFile: File, val outputUri: Uri) : VideoChooseCoverEvent
    data class CoverSaved(val fid: String, val imgUrl: String) : VideoChooseCoverEvent
}

/*
 * Routes one argument to one of five handlers chosen by a fixed index, passing the stored target
 * lambda along with it. Any other index just runs target and ignores the argument.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload

import android.net.Uri

import com.avery.subtitle.model.Subtitle
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.playback.impl.navigation.onPreviewFileSelected
import com.soltetec.diskpanda.feature.playback.impl.navigation.onSubtitleSelected
import com.soltetec.diskpanda.feature.playback.impl.navigation.showOpenSubtitle
import com.soltetec.diskpanda.service.DownloadService

// One callback type shared by several one-argument lambdas; caseIndex selects which body runs.
class DispatchingCallback(
    @JvmField val caseIndex: Int,
    @JvmField val target: () -> Unit,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Each branch casts obj to the type its handler expects, so a wrong or null argument makes
        // the cast throw before the handler runs. The result is whatever the chosen handler
        // returns.
        return when (caseIndex) {
            0 -> onSubtitleFilePicked(target, obj as Uri)
            1 -> showOpenSubtitle(obj as String, target)
            2 -> onPreviewFileSelected(target, obj as FilePreviewBridgeDto)
            3 -> onSubtitleSelected(target, obj as Subtitle)
            4 -> DownloadService.DownloadBinder.startAllTaskError(target, obj as Throwable)
            else -> target()
        }
    }
}

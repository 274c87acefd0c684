/*
 * Builds a FileMoreActionDownloadHandlers from a FileMoreActionHandlerContext supplied on each
 * call and seven injected download-related ports. The factory holds nothing beyond those ports.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadCoordinatorPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadFeedbackPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadOfflinePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadQueryPort
import javax.inject.Inject

/**
 * The seven ports are kept for the factory's lifetime and reused by every handler set it creates.
 * Only the context differs from one call to the next.
 */
class FileMoreActionDownloadHandlersFactory @Inject constructor(
    private val chooseDownloadQualityRouterPort: ChooseDownloadQualityRouterPort,
    private val downloadRuleHintRouterPort: DownloadRuleHintRouterPort,
    private val downloadPlatformPort: FileMoreActionDownloadPlatformPort,
    private val downloadOfflinePort: FileMoreActionDownloadOfflinePlatformPort,
    private val downloadCoordinatorPort: FileMoreActionDownloadCoordinatorPort,
    private val downloadFeedbackPort: FileMoreActionDownloadFeedbackPort,
    private val downloadQueryPort: FileMoreActionDownloadQueryPort,
) {
    /**
     * Because create is internal, only code in the same module can ask for download handlers. ctx
     * is the only argument, so it is the only input that changes between calls.
     */
    internal fun create(ctx: FileMoreActionHandlerContext): FileMoreActionDownloadHandlers {
        // Each call yields a fresh instance. The named arguments keep each port bound to its
        // parameter even if the constructor's parameter order changes.
        return FileMoreActionDownloadHandlers(
            ctx = ctx,
            chooseDownloadQualityRouterPort = chooseDownloadQualityRouterPort,
            downloadRuleHintRouterPort = downloadRuleHintRouterPort,
            downloadPlatformPort = downloadPlatformPort,
            downloadOfflinePort = downloadOfflinePort,
            downloadCoordinatorPort = downloadCoordinatorPort,
            downloadFeedbackPort = downloadFeedbackPort,
            downloadQueryPort = downloadQueryPort,
        )
    }
}

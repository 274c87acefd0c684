/*
 * Opens the choose-upload-file panel and routes the user's choice back to the caller. show gives
 * the request an id and registers the three callbacks under that id in
 * ChooseUploadFilePendingHandlers. It then publishes the state to ChooseUploadFileCoordinator and
 * only after that navigates to a ChooseUploadFileNavKey, which carries just the id. updateFile and
 * dismiss act on the coordinator alone.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseUploadFileRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseUploadFileUiState
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseUploadFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateChooseUploadFile
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFileCoordinator
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFilePendingHandlers
import java.util.UUID
import javax.inject.Inject

/**
 * 选上传面板宿主端口实现。
 */
class ChooseUploadFileRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
) : ChooseUploadFileRouterPort {
    override fun show(
        context: Context,
        uiState: ChooseUploadFileUiState,
        onSkip: (Boolean) -> Unit,
        onReplace: (Boolean) -> Unit,
        onDismiss: () -> Unit,
        navigator: Navigator?,
    ): String {
        // A blank or whitespace-only requestId is replaced with a random UUID, so every
        // registration has a non-blank key.
        val requestId = uiState.requestId.ifBlank { UUID.randomUUID().toString() }
        val stateWithRequest = uiState.copy(requestId = requestId)
        // Handlers and state are set up before navigating, because the nav key holds only the id.
        ChooseUploadFilePendingHandlers.register(
            requestId = requestId,
            onSkip = onSkip,
            onReplace = onReplace,
            onDismiss = onDismiss,
        )
        ChooseUploadFileCoordinator.show(stateWithRequest)
        val navKey = ChooseUploadFileNavKey(requestId = requestId)
        // With a Navigator the panel is pushed in-app; without one, the overlay platform port
        // dispatches it using the context.
        if (navigator != null) {
            navigator.navigateChooseUploadFile(navKey)
        } else {
            overlayNavigationPlatformPort.dispatchChooseUploadFile(context, navKey)
        }
        // This is the id actually used, which differs from uiState.requestId when that value was
        // blank.
        return requestId
    }

    override fun updateFile(uiState: ChooseUploadFileUiState) {
        // The request id is not reassigned here, so the state passed in must already carry it.
        ChooseUploadFileCoordinator.update(uiState)
    }

    override fun dismiss() {
        ChooseUploadFileCoordinator.clear()
    }
}

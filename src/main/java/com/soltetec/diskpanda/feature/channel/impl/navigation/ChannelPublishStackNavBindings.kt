package com.soltetec.diskpanda.feature.channel.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelPublishFileSelectPort
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.choosePublishFilesEntry
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.publishArticleEntry
import compose.EntryScope

/**
 * Wires file picking for publishing: nested picks go through publishFileSelectPort with the
 * current selection, and icons come from fileIconPort.
 */
fun EntryScope.choosePublishFilesStackEntryWithBindings(
    navigator: Navigator,
    publishFileSelectPort: ChannelPublishFileSelectPort,
    fileIconPort: ChannelChatFileIconPort,
) {
    choosePublishFilesEntry(
        navigator = navigator,
        openNestedPublishFiles = { activity, currentList, onFinish ->
            publishFileSelectPort.openChoosePublishFilePicker(
                navigator = navigator,
                activity = activity,
                currentList = currentList,
                onFinish = onFinish,
            )
        },
        getFileIcon = { file ->
            resolveChoosePublishFileIcon(file, fileIconPort)
        },
    )
}

// A file counts as shared when flagged so or when it comes from another file (fidOrg not "0").
private fun resolveChoosePublishFileIcon(
    file: ChannelFilePreviewDto,
    fileIconPort: ChannelChatFileIconPort,
): Any =
    fileIconPort.getFileIcon(
        isDir = file.isDir == 1,
        isShare = file.isShared == 1 || file.fidOrg != "0",
        fileThumb = file.thumb,
        fileName = file.fileName,
    )

/**
 * Wires the publish page; a successful publish first asks the profile to refresh and then goes
 * back, so the previous screen gets the notification before it shows again.
 */
fun EntryScope.publishArticleStackEntryWithBindings(
    navigator: Navigator,
    profileRefreshNotifier: ChannelProfileRefreshNotifier,
    publishFileSelectPort: ChannelPublishFileSelectPort,
    bridgeUiHostPort: ChannelBridgeUiHostPort,
    fileIconPort: ChannelChatFileIconPort,
) {
    // Collaborate and send-copy pickers share one port call and differ only by the sendCopy flag
    // and the dialog seed taken from the view model; openBridgeHeroCreate does nothing here.
    publishArticleEntry(
        navigator = navigator,
        onNavigateBackWithSuccess = {
            profileRefreshNotifier.notifyProfileRefresh()
            navigator.goBack()
        },
        onOpenChocollaborateFiles = { vm ->
            publishFileSelectPort.openChoosePublishFiles(
                navigator = navigator,
                sendCopy = false,
                collaborateUserDialogDef = vm.collaborateDialogSeed(),
            )
        },
        onOpenSendCopyFiles = { vm ->
            publishFileSelectPort.openChoosePublishFiles(
                navigator = navigator,
                sendCopy = true,
                collaborateUserDialogDef = vm.sendCopyDialogSeed(),
            )
        },
        openBridgeHeroCreate = {},
    )
}

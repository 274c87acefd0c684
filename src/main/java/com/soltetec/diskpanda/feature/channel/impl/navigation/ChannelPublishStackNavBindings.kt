/*
 * Wires the publish flow's file chooser and publish-article page. The publish page opens the
 * chooser through ChannelPublishFileSelectPort with a sendCopy flag and a seed list from
 * PublishArticleViewModel. A ChoosePublishFilesDoneResult arriving on the result event bus, under
 * the key ChoosePublishFilesDoneResult::class.toString(), is handled by publishFilesResultEffect.
 * It routes the files into one of the view model's two lists by that flag. File icons come from
 * ChannelChatFileIconPort, falling back to a default mipmap when it returns null.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelPublishFileSelectPort
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.choosePublishFilesEntry
import compose.EntryScope
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.result.getResultEventBus
import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesDoneResult
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel
import androidx.navigation3.runtime.result.ResultEffect

fun EntryScope.choosePublishFilesStackEntryWithBindings(
    navigator: Navigator,
    publishFileSelectPort: ChannelPublishFileSelectPort,
    fileIconPort: ChannelChatFileIconPort,
) {
    // Nested picking goes to the port's openChoosePublishFilePicker with the current list, and
    // onFinish is passed straight through as onFilesSelected. The page's own callback therefore
    // receives the picked files.
    choosePublishFilesEntry(
        navigator = navigator,
        openNestedPublishFiles = { activity, currentList, onFinish ->
            publishFileSelectPort.openChoosePublishFilePicker(
                navigator = navigator,
                activity = activity,
                currentFiles = currentList,
                onFilesSelected = onFinish,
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
        isShared = file.isShared == 1 || file.fidOrg != "0",
        thumb = file.thumb.orEmpty(),
        fileName = file.fileName,
    ) ?: R.mipmap.ic_file_type_default

/**
 * On success, the profile refresh notification is sent before navigating back.
 */
fun EntryScope.publishArticleStackEntryWithBindings(
    navigator: Navigator,
    profileRefreshNotifier: ChannelProfileRefreshNotifier,
    publishFileSelectPort: ChannelPublishFileSelectPort,
    bridgeUiHostPort: ChannelBridgeUiHostPort,
    fileIconPort: ChannelChatFileIconPort,
) {
    // Collaborate and send-copy pickers share one port call and differ only by the sendCopy flag
    // and the dialog seed taken from the view model; picked files come back through
    // publishFilesResultEffect.
    publishArticleEntry(
        navigator = navigator,
        onPublishSuccess = {
            profileRefreshNotifier.notifyProfileRefresh()
            navigator.goBack()
        },
        onCollaborateClick = { vm ->
            openCollaborateFilePicker(publishFileSelectPort, navigator, vm)
        },
        onSendCopyClick = { vm ->
            openSendCopyFilePicker(publishFileSelectPort, navigator, vm)
        },
        resultEffectBlock = publishFilesResultEffect,
    )
}

/**
 * 监听 [ChoosePublishFilesDoneResult]，按是否发送副本更新发布文章页的文件列表。
 */
val publishFilesResultEffect: @Composable (PublishArticleViewModel) -> Unit = { viewModel ->
    val onResult: suspend (ChoosePublishFilesDoneResult) -> Unit = { result ->
        if (result.sendCopy) {
            // Results flagged sendCopy go to the send-copy list. Every other result, including
            // each collaborate pick, goes to the collaborate list below.
            viewModel.updateSendCopyFiles(result.files)
        } else {
            viewModel.updateCollaborateFiles(result.files)
        }
    }
    val resultEventBus = getResultEventBus()
    ResultEffect(ChoosePublishFilesDoneResult::class.toString(), resultEventBus, onResult)
}

/**
 * Opens the chooser in collaborate mode (sendCopy = false), with vm.collaborateDialogSeed() as the
 * starting selection.
 */
internal fun openCollaborateFilePicker(
    publishFileSelectPort: ChannelPublishFileSelectPort,
    navigator: Navigator,
    vm: PublishArticleViewModel,
) {
    publishFileSelectPort.openChoosePublishFiles(
        navigator = navigator,
        sendCopy = false,
        selectedFiles = vm.collaborateDialogSeed(),
    )
}

/**
 * Mirrors openCollaborateFilePicker but with sendCopy = true and vm.sendCopyDialogSeed(). Keep
 * both in step with the branches of publishFilesResultEffect.
 */
internal fun openSendCopyFilePicker(
    publishFileSelectPort: ChannelPublishFileSelectPort,
    navigator: Navigator,
    vm: PublishArticleViewModel,
) {
    publishFileSelectPort.openChoosePublishFiles(
        navigator = navigator,
        sendCopy = true,
        selectedFiles = vm.sendCopyDialogSeed(),
    )
}

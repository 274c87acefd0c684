/*
 * Registers the file-action stack's navigation entries on an EntryScope and wires each entry's
 * callbacks to the supplied ports, the navigator and the navigation handler objects. The top-level
 * composable values adapt the icon bindings to the lambda shapes the entries expect. The internal
 * functions at the end are one-call wrappers that the callbacks delegate to. Most callbacks
 * capture navigator and context, run only when an entry's screen fires them, and then act on the
 * captured instances.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.CameraPermissionHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.moreTorrentEntry
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityPendingHandlers
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintOverlayPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickHandlerPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadFileRouterPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.moveFileNavKeyChooseDir
import com.soltetec.diskpanda.feature.file.api.navigation.moveFileNavKeySaveDir
import com.soltetec.diskpanda.feature.file.impl.pages.outofmemory.openManageStorageDestination
import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectActionRepository
import com.soltetec.diskpanda.feature.offline.impl.navigation.downloadSubtitleEntry
import com.soltetec.diskpanda.feature.offline.impl.navigation.navigateDownloadSubtitle
import com.soltetec.diskpanda.feature.offline.impl.navigation.offlineMoreActionEntry
import com.soltetec.diskpanda.feature.payment.api.navigation.navigatePayDialog
import com.soltetec.diskpanda.feature.payment.api.navigation.navigateSpacePaymentDialog
import compose.EntryScope

val moveFileIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, mod ->
    MainTabFileActionStackFileIconBindings.MoveFileIcon(fileItem, mod)
}

/**
 * Null sizes and state become zero before drawing, so (null, null, null) reaches
 * DownloadProgressButton as 0L, 0L and 0.
 */
val downloadProgressButton: @Composable (String, Long?, Long?, Int?, () -> Unit, Modifier) -> Unit =
    { text, downloadedSize, totalSize, loudingState, actionClick, mod ->
        MainTabFileActionStackFileIconBindings.DownloadProgressButton(text, downloadedSize ?: 0L, totalSize ?: 0L, loudingState ?: 0, actionClick, mod)
    }

/**
 * Passed to fileMoreActionEntryWithBindings below.
 */
val shareInnerFileIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, mod ->
    MainTabFileActionStackFileIconBindings.ShareInnerFileIcon(fileItem, mod)
}

/**
 * Passed to shareInnerFileEntry below.
 */
val shareFileIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, mod ->
    MainTabFileActionStackFileIconBindings.ShareInnerFileIcon(fileItem, mod)
}

/**
 * Takes a file name and a thumbnail string instead of a FileItemDto; used by fileHistoryEntry.
 */
val fileHistoryIcon: @Composable (String, String, Modifier) -> Unit = { fileName, thumb, mod ->
    MainTabFileActionStackFileIconBindings.FileHistoryIcon(fileName, thumb, mod)
}

val fileSelectIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, modifier ->
    MainTabFileActionStackFileIconBindings.FileSelectIcon(fileItem, modifier)
}

/**
 * Given to openWithAppEntry together with downloadProgressButton.
 */
val openWithAppFileIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, mod ->
    MainTabFileActionStackFileIconBindings.OpenWithAppFileIcon(fileItem, mod)
}

/**
 * Only registers entries. The lambdas run later, but bound references such as
 * navEntriesPlatformPort::showShortToast fix their port now, and
 * downloadRuleHintOverlayPort.overlayContent is read once here.
 */
internal fun EntryScope.assembleMainTabFileActionStackNavEntries(
    navigator: Navigator,
    context: Context,
    cameraPermissionHostPort: CameraPermissionHostPort,
    navEntriesPlatformPort: MainTabFileActionStackNavEntriesPlatformPort,
    navigationPlatformPort: MainTabFileActionStackNavigationPlatformPort,
    fileInteropPlatformPort: MainTabFileActionStackFileInteropPlatformPort,
    uploadPickerBindings: MainTabFileActionStackUploadPickerBindings,
    downloadRuleHintRouterPort: DownloadRuleHintRouterPort,
    downloadRuleHintOverlayPort: DownloadRuleHintOverlayPort,
    torrentContentRouterPort: TorrentContentRouterPort,
    addCloudDownloadPlatformPort: AddCloudDownloadPlatformPort,
    wifiUploadFileRouterPort: WifiUploadFileRouterPort,
    fileMoreActionClickHandlerPort: FileMoreActionClickHandlerPort,
    fileSelectActionPlatformPort: FileSelectActionPlatformPort,
    fileSelectActionDownloadPlatformPort: FileSelectActionDownloadPlatformPort,
    outOfMemoryRouterPort: OutOfMemoryRouterPort,
    channelMsgHintRouterPort: ChannelMsgHintRouterPort,
    fileSelectActionRepository: FileSelectActionRepository,
) {

    // The lambda takes forShareFlow, shareFid, fromUid and isFromShare from the nav key and passes
    // them with the dto to the share-inner parent-directory navigation.
    fileMoreActionEntryWithBindings(
        navigator,
        context,
        fileMoreActionClickHandlerPort,
        { navKey, dto ->
            MainTabFileActionStackNavigationHandlers.navigateShareInnerFileParentDirectory(
                navigator,
                dto,
                navKey.forShareFlow,
                navKey.shareFid,
                navKey.fromUid,
                navKey.isFromShare,
            )
        },
        shareInnerFileIcon,
    )

    // Callbacks in order: open the files screen for a fid, show the out-of-memory route with this
    // navigator, and show a toast message.
    moveFileEntry(
        navigator,
        { fid ->
            navigationPlatformPort.navigateToFiles(context, fid)
        },
        {
            outOfMemoryRouterPort.show(context, navigator)
        },
        {
            showShortToast(navEntriesPlatformPort, it)
        },
        {},
    )

    fileSelectEntry(
        navigator,
        {},
    )

    // Named arguments pass the channel hint router, both select-action ports and the repository
    // straight through.
    fileSelectActionEntryWithBindings(
        navigator = navigator,
        context = context,
        channelMsgHintRouterPort = channelMsgHintRouterPort,
        fileSelectActionPlatformPort = fileSelectActionPlatformPort,
        fileSelectActionDownloadPlatformPort = fileSelectActionDownloadPlatformPort,
        fileSelectActionRepository = fileSelectActionRepository,
    )

    downloadSubtitleEntry(
        navigator,
        navEntriesPlatformPort::showShortToast,
    )


    // The offline file JSON is passed unchanged to the download-subtitle route.
    offlineMoreActionEntry(
        navigator,
        { offlineFileJson ->
            openDownloadSubtitle(navigator, offlineFileJson)
        },
    )

    // The upload callback turns null fid and fromUid into empty strings via orEmpty. The Wi-Fi
    // upload callback passes them on as received. The audio-list callback passes fileModelJson and
    // fromUid on. The last callback starts payment with the captured context.
    addFileDialogEntry(
        navigator,
        cameraPermissionHostPort,
        { uris, parentId, parentPath, fid, fromUid ->
            uploadPickerBindings.onUploadUris(context, uris, parentId, parentPath, fid.orEmpty(), fromUid.orEmpty())
        },
        { parentId, parentPath, fid, fromUid ->
            wifiUploadFileRouterPort.open(context, parentId, parentPath, fid, fromUid, navigator)
        },
        { fileModelJson, fromUid ->
            MainTabFileActionStackNavigationHandlers.openAudioList(navigator, fileModelJson, fromUid)
        },
        {
            navEntriesPlatformPort.onStartPay(context)
        },
    )


    // The file-path callback receives (filePath, flag, savePath) but openByFilePath takes
    // (filePath, savePath, flag). Keep that reordering if either signature changes. The fid
    // callback keeps its order.
    addCloudDownloadEntry(
        navigator,
        { applySavePath ->
            chooseParentDirectory(navigator, applySavePath)
        },
        {
            navigationPlatformPort.onNavigateTransfer(context)
        },
        { filePath, flag, savePath ->
            torrentContentRouterPort.openByFilePath(context, filePath, savePath, flag, navigator)
        },
        { fid, fileName, savePath ->
            torrentContentRouterPort.openByFid(context, fid, fileName, savePath, navigator)
        },
        fileInteropPlatformPort::resolveTorrentUri,
        navEntriesPlatformPort::showShortToast,
    )


    // Named arguments hand the torrent router and the cloud-download port to the torrent menu
    // entry.
    moreTorrentEntry(
        navigator = navigator,
        context = context,
        torrentContentRouterPort = torrentContentRouterPort,
        addCloudDownloadPlatformPort = addCloudDownloadPlatformPort,
    )

    // Opening a local file in another app goes through the file-interop port with its local path
    // and file name.
    openWithAppEntry(
        navigator,
        { localPath, fileName ->
            openFileWithOtherApp(fileInteropPlatformPort, localPath, fileName)
        },
        openWithAppFileIcon,
        downloadProgressButton,
    )

    // The first callback forwards the file JSON, the chosen version, its index, shareFid and
    // fromUid to the history more-action route. The second opens a channel profile by uid.
    fileHistoryEntry(
        navigator,
        { fileModelJson, version, index, shareFid, fromUid ->
            openFileHistoryMoreAction(navigator, fileModelJson, version, index, shareFid, fromUid)
        },
        { uid ->
            openChannelProfile(navigator, uid)
        },
        fileHistoryIcon,
    )

    // Image previews use the captured context. Saving first opens the save-directory chooser,
    // which hands the chosen path to onSave.
    fileHistoryActionEntry(
        navigator,
        { url ->
            navigatePreviewImage(context, url)
        },
        { onSave ->
            chooseSaveDirectory(navigator, onSave)
        },
        navEntriesPlatformPort::showShortToast,
    )


    // Image picking and cropping go through uploadPickerBindings with the captured context. The
    // crop call also receives the source and output URIs and the launcher.
    folderCoverEntry(
        navigator,
        { onSelected ->
            uploadPickerBindings.onPickFebBoxImage(context, navigator, onSelected)
        },
        { sourceUri, outputUri, launcher ->
            uploadPickerBindings.onLaunchCrop(context, sourceUri, outputUri, launcher)
        },
        navEntriesPlatformPort::showShortToast,
    )


    // Takes only the navigator, so any result passing happens inside the entry itself.
    chooseDownloadPathEntry(
        navigator = navigator,
    )

    // The quality callback takes eleven values and forwards them through deliverDownloadQuality.
    // The second callback consumes the pending handler for the given requestId.
    chooseDownloadQualityEntry(
        navigator,
        { requestId, downloadUrlJson, quality, downloadUrl, index, text, size, flag, subjectImdbId, subtitleImdbId, time ->
            deliverDownloadQuality(requestId, downloadUrlJson, quality, downloadUrl, index, text, size, flag, subjectImdbId, subtitleImdbId, time)
        },
        { requestId ->
            ChooseDownloadQualityPendingHandlers.consume(requestId)
        },
        navEntriesPlatformPort::showShortToast,
    )

    // The single callback opens the pay dialog.
    noHighDataEntry(
        navigator,
        {
            openPayDialog(navigator)
        },
    )

    // Callbacks in order: mark the out-of-memory dialog showing, mark it dismissed, open the pay
    // dialog, open the space-payment dialog, and open storage management.
    outOfMemoryEntry(
        navigator,
        {
            markOutOfMemoryShowing(navEntriesPlatformPort)
        },
        {
            markOutOfMemoryDismissed(navEntriesPlatformPort)
        },
        {
            openPayDialog(navigator)
        },
        {
            openSpacePaymentDialog(navigator)
        },
        {
            openManageStorage(navigator)
        },
    )

    // The first lambda supplies the initial UI state from the router's rememberUiState. The
    // confirm callback receives the requestId and the "don't remind today" choice.
    downloadRuleHintEntry(
        navigator,
        {
            initialDownloadRuleHintState(downloadRuleHintRouterPort)
        },
        downloadRuleHintOverlayPort.overlayContent,
        { requestId, dontRemindToday ->
            downloadRuleHintRouterPort.onDownloadConfirmed(context, requestId, dontRemindToday)
        },
        { flag ->
            downloadRuleHintRouterPort.onEditRule(context, flag, navigator)
        },
    )

    // The dto may be null and is passed on unchanged with the share flags.
    shareInnerFileEntry(
        navigator,
        { dto, forShareFlow, shareFid, fromUid, isFromShare ->
            openSharedFileParentDirectory(navigator, dto, forShareFlow, shareFid, fromUid, isFromShare)
        },
        shareFileIcon,
    )


    // The dialog content looks up its handlers by the nav key's requestId.
    chooseUploadFileEntry(
        navigator = navigator,
    )

    editInputEntry(
        navigator = navigator,
    )

    createMarkEntry(
        navigator = navigator,
    )
}

/**
 * Forwards the message unchanged to the platform toast.
 */
internal fun showShortToast(navEntriesPlatformPort: MainTabFileActionStackNavEntriesPlatformPort, message: String) =
    navEntriesPlatformPort.showShortToast(message)

/**
 * The JSON string is passed as the route argument as received.
 */
internal fun openDownloadSubtitle(navigator: Navigator, offlineFileJson: String) =
    navigator.navigateDownloadSubtitle(offlineFileJson)

/**
 * Opens the directory chooser built with both flags set to true. Whatever string the chooser
 * returns goes to applySavePath unchanged.
 */
internal fun chooseParentDirectory(navigator: Navigator, applySavePath: (String) -> Unit) {
    navigator.navigate(
        moveFileNavKeyChooseDir(true, true) { dto ->
            // An empty path is passed on when no directory was chosen
            applySavePath(dto)
        }
    )
}

/**
 * Delegates to the platform port with the same path and name.
 */
internal fun openFileWithOtherApp(fileInteropPlatformPort: MainTabFileActionStackFileInteropPlatformPort, localPath: String, fileName: String) =
    fileInteropPlatformPort.openFileWithOtherApp(localPath, fileName)

/**
 * Forwards all six values in the same order to the history more-action navigation.
 */
internal fun openFileHistoryMoreAction(navigator: Navigator, fileModelJson: String, version: FileVersionDto, index: Int, shareFid: String, fromUid: String) =
    MainTabFileActionStackNavigationHandlers.navigateFileHistoryMoreAction(
        navigator,
        fileModelJson,
        version,
        index,
        shareFid,
        fromUid,
    )

/**
 * Opens the channel profile for the uid.
 */
internal fun openChannelProfile(navigator: Navigator, uid: String) =
    MainTabFileActionStackNavigationHandlers.navigateChannelProfile(navigator, uid)

/**
 * Needs a Context, unlike the navigator-based helpers.
 */
internal fun navigatePreviewImage(context: Context, url: String) =
    MainTabFileActionStackNavigationHandlers.previewImage(context, url)

/**
 * Uses the save-directory key and takes no flags, unlike chooseParentDirectory. The chosen string
 * goes to onSave unchanged.
 */
internal fun chooseSaveDirectory(navigator: Navigator, onSave: (String) -> Unit) {
    navigator.navigate(
        moveFileNavKeySaveDir { dto ->
            onSave(dto)
        }
    )
}

// The two subject/subtitle ids are not forwarded: deliverQuality takes nine values.
@Suppress("UNUSED_PARAMETER")
internal fun deliverDownloadQuality(
    requestId: String,
    downloadUrlJson: String,
    quality: String,
    downloadUrl: String,
    index: Int,
    text: String?,
    size: Long,
    flag: Boolean,
    subjectImdbId: String,
    subtitleImdbId: String,
    time: Long,
) = ChooseDownloadQualityPendingHandlers.deliverQuality(
    requestId,
    downloadUrlJson,
    quality,
    downloadUrl,
    index,
    text,
    size,
    flag,
    time,
)

/**
 * Opens the pay dialog, shared by the no-high-data and out-of-memory entries.
 */
internal fun openPayDialog(navigator: Navigator) = navigator.navigatePayDialog()

/**
 * Called from the out-of-memory entry's first callback.
 */
internal fun markOutOfMemoryShowing(navEntriesPlatformPort: MainTabFileActionStackNavEntriesPlatformPort) =
    navEntriesPlatformPort.markOutOfMemoryShowing()

/**
 * Pairs with markOutOfMemoryShowing through the entry's second callback.
 */
internal fun markOutOfMemoryDismissed(navEntriesPlatformPort: MainTabFileActionStackNavEntriesPlatformPort) =
    navEntriesPlatformPort.markOutOfMemoryDismissed()

/**
 * Opens the space-payment dialog through the payment module's navigator extension.
 */
internal fun openSpacePaymentDialog(navigator: Navigator) = navigator.navigateSpacePaymentDialog()

/**
 * Navigates through an extension defined in the out-of-memory page package.
 */
internal fun openManageStorage(navigator: Navigator) = navigator.openManageStorageDestination()

/**
 * The state comes from rememberUiState on the router port.
 */
internal fun initialDownloadRuleHintState(downloadRuleHintRouterPort: DownloadRuleHintRouterPort) =
    downloadRuleHintRouterPort.rememberUiState()

/**
 * Forwards the same six values in order to navigateShareInnerFileParentDirectory.
 */
internal fun openSharedFileParentDirectory(navigator: Navigator, dto: FileItemDto?, forShareFlow: Boolean, shareFid: String, fromUid: String, isFromShare: Int) =
    MainTabFileActionStackNavigationHandlers.navigateShareInnerFileParentDirectory(
        navigator,
        dto,
        forShareFlow,
        shareFid,
        fromUid,
        isFromShare,
    )

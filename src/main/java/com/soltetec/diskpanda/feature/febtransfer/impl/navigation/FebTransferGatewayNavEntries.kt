/*
 * Registers the Navigation 3 entries for the transfer feature, mapping each transfer NavKey type
 * to a composable that builds its screen. Each composable wires the screen's callbacks to the
 * Navigator and to FebTransferRootNavBindings, and most create a Hilt view model keyed by the
 * navigation key's id. Screens report changes through the result event bus: the detail screen
 * sends a list-changed result that the list entry counts, and the links screen sends a
 * links-changed result that the detail entry reacts to by reloading. Only the create and
 * torrent-content entries carry bottom-sheet metadata. febTransferGatewayEntries is the one public
 * function, and it must be called inside an entry provider scope.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskCompleteNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskDetailNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CreateFebTransferNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferFilesNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferLinksNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferListChangedResult
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferSendEmailNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferDetailChangedResult
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferDetailNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferLinksChangedResult
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferSendEmailDoneResult
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferViewModel
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferViewModel
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesViewModel
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksViewModel
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailViewModel
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailViewModel
import com.soltetec.diskpanda.feature.file.api.navigation.FilesSlideNavKey
import kotlinx.coroutines.launch

/**
 * The metadata from BottomSheetSceneStrategy.bottomSheet marks this entry for a bottom-sheet scene
 * with the TallContent spec. The same sheet serves both a new transfer and editing an existing
 * one, depending on the key's id.
 */
private fun EntryProviderScope<NavKey>.createFebTransferEntry(
    navigator: Navigator,
    bindings: FebTransferRootNavBindings,
) {
    entry<CreateFebTransferNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        composeCreateFebTransfer(bindings, navigator, key)
    }
}

/**
 * Also shown as a tall bottom sheet; the whole key is handed to the screen rather than just an id.
 */
private fun EntryProviderScope<NavKey>.torrentContentEntry(
    navigator: Navigator,
    bindings: FebTransferRootNavBindings,
) {
    entry<TorrentContentNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        composeTorrentContent(navigator, bindings, key)
    }
}

/**
 * Registers one entry per transfer key type, eight in all, and every entry shares the same
 * navigator and bindings instance.
 */
fun EntryProviderScope<NavKey>.febTransferGatewayEntries(
    navigator: Navigator,
    bindings: FebTransferRootNavBindings,
) {
    febTransferListEntry(navigator, bindings)
    transferDetailEntry(navigator, bindings)
    febTransferFilesEntry(navigator, bindings)
    febTransferLinksEntry(navigator, bindings)
    febTransferSendEmailEntry(navigator, bindings)
    febTransferCloudTaskCompleteEntry(navigator, bindings)
    createFebTransferEntry(navigator, bindings)
    torrentContentEntry(navigator, bindings)
}

/**
 * No metadata is given, so this entry and the other plain entries below use the default scene
 * rather than a bottom sheet.
 */
private fun EntryProviderScope<NavKey>.febTransferListEntry(navigator: Navigator, bindings: FebTransferRootNavBindings) {
    entry<FebTransferNavKey> { key ->
        composeTransferList(bindings, navigator, key)
    }
}

private fun EntryProviderScope<NavKey>.transferDetailEntry(navigator: Navigator, bindings: FebTransferRootNavBindings) {
    entry<TransferDetailNavKey> { key ->
        composeTransferDetail(bindings, navigator, key)
    }
}

private fun EntryProviderScope<NavKey>.febTransferFilesEntry(navigator: Navigator, bindings: FebTransferRootNavBindings) {
    entry<FebTransferFilesNavKey> { key ->
        composeTransferFiles(navigator, bindings, key)
    }
}

private fun EntryProviderScope<NavKey>.febTransferLinksEntry(navigator: Navigator, bindings: FebTransferRootNavBindings) {
    entry<FebTransferLinksNavKey> { key ->
        composeTransferLinks(bindings, navigator, key)
    }
}

private fun EntryProviderScope<NavKey>.febTransferSendEmailEntry(navigator: Navigator, bindings: FebTransferRootNavBindings) {
    entry<FebTransferSendEmailNavKey> { key ->
        composeSendEmail(bindings, navigator, key)
    }
}

private fun EntryProviderScope<NavKey>.febTransferCloudTaskCompleteEntry(
    navigator: Navigator,
    bindings: FebTransferRootNavBindings,
) {
    entry<CloudTaskCompleteNavKey> { key ->
        composeCloudTaskComplete(bindings, navigator, key)
    }
}

@Composable
internal fun composeTransferDetail(
    bindings: FebTransferRootNavBindings,
    navigator: Navigator,
    key: TransferDetailNavKey,
) {
    val resultBus = LocalResultEventBus.current
    // The view model key includes the transfer id, so two detail entries for different transfers
    // get separate instances. For example, id "abc" gives "transfer_detail_abc". The factory
    // receives the same id.
    val viewModel = hiltViewModel<TransferDetailViewModel, TransferDetailViewModel.Factory>(
        key = "transfer_detail_${key.id}",
    ) { factory -> factory.create(key.id) }

    // Sent by the links entry whenever its screen reports a change. The toast text is fixed,
    // whatever the change was, and the detail is then reloaded so its link list matches.
    ResultEffect<TransferLinksChangedResult> {
        bindings.showToast("Link deleted")
        viewModel.reload()
    }

    ResultEffect<TransferDetailChangedResult> {
        viewModel.reload()
    }

    // Arguments are positional, so their order must match TransferDetailScreen's parameters. The
    // order is back, files, edit (the create sheet with this id), links, a finished callback, copy
    // item, and toast.
    TransferDetailScreen(
        bindings.transferDetailIconSet(),
        bindings.febTransferLinksIconSet(),
        navigator::goBack,
        { navigator.navigate(FebTransferFilesNavKey(key.id)) },
        { navigator.navigate(CreateFebTransferNavKey(key.id)) },
        { navigator.navigate(FebTransferLinksNavKey(key.id)) },
        {
            // The key string is the result class's toString, the same form a ResultEffect of that
            // type uses by default. It is sent before goBack so the list entry's counter is bumped
            // for the change.
            resultBus.sendResult(FebTransferListChangedResult, FebTransferListChangedResult::class.toString())
            navigator.goBack()
        },
        { item ->
            bindings.copyToClipboard(item.clipboardText)
            bindings.showToast("Link Copied")
        },
        bindings::showToast,
        viewModel = viewModel,
    )
}

@Composable
internal fun composeTransferList(
    bindings: FebTransferRootNavBindings,
    navigator: Navigator,
    key: FebTransferNavKey,
) {
    // Not keyed, so this entry uses the default view model scoped to it.
    val viewModel = hiltViewModel<FebTransferViewModel>()
    // remember keeps the counter across recompositions, but it restarts at 0 if the entry leaves
    // composition. The value is passed to the screen as a plain Int.
    var transferCount by remember { mutableIntStateOf(0) }

    // Bumped whenever another screen reports a change to the transfer list
    ResultEffect<FebTransferListChangedResult> {
        transferCount++
    }

    // New uses the create key's default id, while edit passes item.id; composeCreateFebTransfer
    // keys its view model on that id. On delete, success goes to the screen's onSuccess and
    // failure messages go to a toast.
    FebTransferScreen(
        bindings.febTransferListIconSet(),
        navigator::goBack,
        { navigator.navigate(CreateFebTransferNavKey()) },
        { item -> navigator.navigate(TransferDetailNavKey(item.id)) },
        { item -> navigator.navigate(CreateFebTransferNavKey(item.id)) },
        { item -> navigator.navigate(FebTransferLinksNavKey(item.id)) },
        { item, onSuccess ->
            viewModel.delete(item.id, onSuccess) { message -> bindings.showToast(message) }
        },
        transferCount,
        viewModel,
    )
}

@Composable
internal fun composeSendEmail(
    bindings: FebTransferRootNavBindings,
    navigator: Navigator,
    key: FebTransferSendEmailNavKey,
) {
    val resultBus = LocalResultEventBus.current
    // The key includes the hash of the file id list, so sending different file selections from the
    // same transfer gives different view models. For example, id "t1" with a list hash of 42 gives
    // "transfer_send_email_t1_42".
    val viewModel = hiltViewModel<FebTransferSendEmailViewModel, FebTransferSendEmailViewModel.Factory>(
        key = "transfer_send_email_${key.id}_${key.fids.hashCode()}",
    ) { factory -> factory.create(key.id, key.fids) }

    FebTransferSendEmailScreen(
        bindings.febTransferSendEmailIconSet(),
        navigator::goBack,
        {
            // Order: the user sees the toast, the done result is published, and only then is the
            // screen popped.
            bindings.showToast("Send successfully")
            resultBus.sendResult(TransferSendEmailDoneResult, TransferSendEmailDoneResult::class.toString())
            navigator.goBack()
        },
        bindings::showToast,
        viewModel,
    )
}

@Composable
internal fun composeCloudTaskComplete(
    bindings: FebTransferRootNavBindings,
    navigator: Navigator,
    key: CloudTaskCompleteNavKey,
) {
    // The context is read during composition because CompositionLocals can't be read from the
    // click callback that later uses it.
    val context = LocalContext.current
    CloudTaskCompleteScreen(
        bindings.cloudTaskCompleteIconSet(),
        navigator::goBack,
        { filesJson -> navigator.navigate(CloudTaskDetailNavKey(filesJson)) },
        { pathFid -> bindings.openFilesInFolder(context, pathFid) },
        bindings::showToast,
    )
}

@Composable
internal fun composeTransferLinks(
    bindings: FebTransferRootNavBindings,
    navigator: Navigator,
    key: FebTransferLinksNavKey,
) {
    val resultBus = LocalResultEventBus.current
    val viewModel = hiltViewModel<FebTransferLinksViewModel, FebTransferLinksViewModel.Factory>(
        key = "transfer_links_${key.id}",
    ) { factory -> factory.create(key.id) }

    FebTransferLinksScreen(
        bindings.febTransferLinksIconSet(),
        navigator::goBack,
        { resultBus.sendResult(TransferLinksChangedResult, TransferLinksChangedResult::class.toString()) },
        { text ->
            bindings.copyToClipboard(text)
            bindings.showToast("Link Copied")
        },
        bindings::showToast,
        viewModel,
    )
}

@Composable
internal fun composeTransferFiles(
    navigator: Navigator,
    bindings: FebTransferRootNavBindings,
    key: FebTransferFilesNavKey,
) {
    val context = LocalContext.current
    // openFebTransferFile runs in a coroutine tied to this entry's composition, so it is cancelled
    // if the entry leaves composition before it finishes.
    val scope = rememberCoroutineScope()
    val viewModel = hiltViewModel<FebTransferFilesViewModel, FebTransferFilesViewModel.Factory>(
        key = "transfer_files_${key.id}",
    ) { factory -> factory.create(key.id) }

    FebTransferFilesScreen(
        navigator::goBack,
        { parentId -> navigator.navigate(FilesSlideNavKey(parentId, true)) },
        { item ->
            scope.launch { bindings.openFebTransferFile(context, key.id, item.fid) }
        },
        viewModel,
    )
}

@Composable
internal fun composeTorrentContent(
    navigator: Navigator,
    bindings: FebTransferRootNavBindings,
    key: TorrentContentNavKey,
) {
    // Picking the save folder is delegated to bindings, which gets the navigator and the onSave
    // callback to return the choice through.
    TorrentContentEntryScreen(
        key,
        navigator::goBack,
        { onSave -> bindings.selectTorrentSaveDir(navigator, onSave) },
        bindings::showToast,
    )
}

@Composable
internal fun composeCreateFebTransfer(
    bindings: FebTransferRootNavBindings,
    navigator: Navigator,
    key: CreateFebTransferNavKey,
) {
    // The form is rendered by the bindings rather than a screen in this module. ifBlank maps an
    // empty or blank id to "new", so a new transfer uses "create_transfer_new" and editing id "t1"
    // uses "create_transfer_t1", keeping the two forms' state apart.
    bindings.CreateFebTransferContent(
        hiltViewModel<CreateFebTransferViewModel, CreateFebTransferViewModel.Factory>(
            key = "create_transfer_${key.id.ifBlank { "new" }}",
        ) { factory -> factory.create(key.id) },
        navigator,
    )
}

package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskCompleteNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskDetailNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferViewModel
import com.soltetec.diskpanda.model.MusicFiles

/**
 * 传输根 Entry Screen
 *
 * @Composable 薄包装，用于承接 febtransfer 的 NavKey：
 * 通过 [TransferViewModel.Factory] 以 key 构造 TransferViewModel，
 * 并委托给 impl 中的 [TransferScreen]。
 */
@Composable
fun TransferRootEntryScreen(
    key: TransferNavKey,
    navigator: Navigator,
    downloadingContent: @Composable () -> Unit,
    uploadingContent: @Composable () -> Unit,
    cloudTaskContent: @Composable () -> Unit,
    onNavigateMusicPlay: (MusicFiles) -> Unit,
    onAddCloudDownload: () -> Unit,
    showCloudDownloadingEditMode: Boolean,
    showCloudUploadingEditMode: Boolean,
    onToggleDownloadingEdit: (Boolean) -> Unit,
    onToggleUploadingEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // 以导航 key 通过 assisted factory 构造 ViewModel
    val viewModel = hiltViewModel<TransferViewModel, TransferViewModel.Factory> { factory ->
        factory.create(key)
    }
    // Every argument is positional, and several share a type: four are () -> Unit, two are Boolean
    // and three are identical content lambdas. Reordering TransferScreen's parameters would still
    // compile while wiring callbacks to the wrong actions, so keep this order in step with that
    // signature. The filesJson string is passed into CloudTaskDetailNavKey as it is, and the
    // completed-tasks page takes no arguments.
    TransferScreen(
        navigator::goBack,
        // TransferScreen types this callback by Int and never calls it, so there is no MusicFiles to pass on.
        { _: Int -> },
        { navigator.navigate(CloudTaskCompleteNavKey) },
        { filesJson -> navigator.navigate(CloudTaskDetailNavKey(filesJson.toString())) },
        onAddCloudDownload,
        downloadingContent,
        uploadingContent,
        cloudTaskContent,
        showCloudDownloadingEditMode,
        showCloudUploadingEditMode,
        onToggleDownloadingEdit,
        onToggleUploadingEdit,
        modifier,
        viewModel,
    )
}

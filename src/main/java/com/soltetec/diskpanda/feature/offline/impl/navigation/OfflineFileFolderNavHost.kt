/*
 * Shows the offline file-folder screen for one path and file name. It builds a ViewModel from
 * those two values, takes the Android context and an icon set, and wires the screen's callbacks.
 * Back goes straight to the navigator; music, file and more-action clicks go through the
 * ViewModel, which is handed the navigator so it can open the next destination.
 */
package com.soltetec.diskpanda.feature.offline.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.impl.bridge.offlineFileFolderIconSet
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreen
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderViewModel

@Composable
fun OfflineFileFolderNavHost(
    path: String,
    fileName: String,
    navigator: Navigator,
) {
    val context = LocalContext.current
    // The key joins path and fileName, so path "/music" with fileName "a" gives
    // "offline_file_folder_/music_a". Each different folder gets its own ViewModel instance rather
    // than reusing one built for another folder, and the factory receives the same two values.
    val viewModel: OfflineFileFolderViewModel =
        hiltViewModel(
            key = "offline_file_folder_${path}_${fileName}",
            creationCallback = { factory: OfflineFileFolderViewModel.Factory ->
                factory.create(path, fileName)
            },
        )
    val offlineFileFolderIconSet = offlineFileFolderIconSet()

    OfflineFileFolderScreen(
        path = path,
        fileName = fileName,
        iconSet = offlineFileFolderIconSet,
        onBackClick = navigator::goBack,
        onMusicClick = { item, _ ->
            viewModel.openFolderMusic(navigator, item)
        },
        onFileClick = {
            item,
            absolutePath,
            ->
            viewModel.openFolderFile(context, navigator, item, absolutePath)
        },
        onActionClick = { item ->
            navigator.navigateOfflineMoreAction(viewModel.itemToJson(item))
        },
        onShowToast = viewModel::showShortToast,
        model = viewModel,
    )
}

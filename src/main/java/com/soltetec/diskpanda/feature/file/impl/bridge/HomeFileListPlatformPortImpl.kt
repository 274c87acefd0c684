/*
 * Carries out the home file list's platform actions. Opening a file goes to the open coordinator
 * together with the list snapshot. Music playback and the more-action sheet are navigations on the
 * Navigator that the caller passes in.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileMoreAction
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import javax.inject.Inject

class HomeFileListPlatformPortImpl @Inject constructor(
    private val filePresentationOpenCoordinator: FilePresentationOpenCoordinator,
) : HomeFileListPlatformPort {
    override fun openFile(
        context: Context,
        file: FileItemDto,
        snapshot: List<FileItemDto>,
    ) {
        // The whole snapshot list is handed over along with the tapped file, and what the
        // coordinator does with it is up to the coordinator.
        filePresentationOpenCoordinator.openFileItem(
            context = context,
            file = file,
            snapshot = snapshot,
        )
    }

    override fun openMusicPlay(
        navigator: Navigator,
        musicPlayJson: String,
    ) {
        // The JSON string from buildMusicPlayJson goes into the navigation key as is, with no
        // parsing or checks here.
        navigator.navigate(MusicPlayBottomNavKey(musicFilesJson = musicPlayJson))
    }

    override fun openMoreAction(
        navigator: Navigator,
        file: FileItemDto,
    ) {
        // The more-action destination takes the legacy FilePreviewModel, so the dto is converted
        // back before navigating.
        navigator.navigateFileMoreAction(FileItemDtoLegacyMapper.toFilePreviewModel(file))
    }
}

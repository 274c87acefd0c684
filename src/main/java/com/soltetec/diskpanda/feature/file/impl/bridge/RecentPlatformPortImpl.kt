/*
 * Implements the recent-files platform port. File opens go to the injected presentation open
 * coordinator, and more-action and music-play requests become navigator calls. The class keeps no
 * state of its own; refreshSignals only reads the refresh state held in RecentState.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.RecentState
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.RecentFileOpenContext
import com.soltetec.diskpanda.feature.file.api.bridge.RecentPlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileMoreAction
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RecentPlatformPortImpl @Inject constructor(
    private val filePresentationOpenCoordinator: FilePresentationOpenCoordinator
) : RecentPlatformPort {

    // Every change of the refresh counter becomes a bare refresh signal
    override val refreshSignals: Flow<Unit> = RecentState.refreshState.map { }

    override fun openFile(
        context: Context,
        file: FileItemDto,
        openContext: RecentFileOpenContext
    ) {
        // Each field of the open context is passed by name to the coordinator. A field later added
        // to RecentFileOpenContext reaches the coordinator only once it is added to this call.
        filePresentationOpenCoordinator.openFileItem(
            context = context,
            file = file,
            snapshot = openContext.playlistSnapshot,
            shareFid = openContext.shareFid,
            fromUid = openContext.fromUid,
            isShare = openContext.isShare,
            parentReadOnly = openContext.parentReadOnly
        )
    }

    override fun openMoreAction(navigator: Navigator, file: FileItemDto) {
        // The more-action destination takes the legacy preview model, so the DTO is mapped before
        // navigating.
        navigator.navigateFileMoreAction(FileItemDtoLegacyMapper.toFilePreviewModel(file))
    }

    override fun openMusicPlay(navigator: Navigator, musicPlayJson: String) {
        // The JSON string goes into the bottom nav key unchanged; nothing here parses or checks
        // it.
        navigator.navigate(MusicPlayBottomNavKey(musicPlayJson))
    }
}

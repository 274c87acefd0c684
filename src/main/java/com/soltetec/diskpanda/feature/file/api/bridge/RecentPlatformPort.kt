/*
 * Declares the host platform actions the recent screen uses: a refresh signal stream, opening a
 * file with its resolved open context, and its more-actions menu.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

/** 最近页平台能力。 */
interface RecentPlatformPort {
    val refreshSignals: Flow<Unit>

    fun openFile(context: Context, file: FileItemDto, openContext: RecentFileOpenContext)

    fun openMoreAction(navigator: Navigator, file: FileItemDto)

    /**
     * Music playback receives a JSON string rather than a FileItemDto.
     */
    fun openMusicPlay(navigator: Navigator, musicPlayJson: String)
}

/*
 * Adapts the theater folder playback port onto TheaterFolderHostActions with small conversions on
 * the way. A null file name becomes an empty string before the music check. Sibling items are
 * mapped to file preview models before a non-music file is opened. For music, it hands the host
 * actions a callback that navigates to the music player.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlay
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toFilePreviewModel
import javax.inject.Inject

class TheaterFolderPlaybackPlatformPortImpl @Inject constructor(
    private val folderHostActions: TheaterFolderHostActions
) : TheaterFolderPlaybackPlatformPort {

    override fun isMusicFile(context: Context, fileName: String?): Boolean {
        // The name is checked as an empty string rather than rejected, so callers may pass null.
        return folderHostActions.isMusicFile(fileName.orEmpty())
    }

    override fun onFolderMusicPlay(
        context: Context,
        navigator: Navigator,
        file: TheaterFolderListItem,
        parentInfo: TheaterFolderParentInfo
    ) {
        // Navigation happens only if and when openMusicFile invokes the callback, using whatever
        // music file list it supplies; this class does not build that list itself.
        folderHostActions.openMusicFile(file, parentInfo) { musicFiles ->
            navigator.navigateMusicPlay(musicFiles)
        }
    }

    override fun onFolderOpenNonMusicFile(
        context: Context,
        file: TheaterFolderListItem,
        siblingFiles: List<TheaterFolderListItem>,
        parentInfo: TheaterFolderParentInfo
    ) {
        // Siblings are converted one-to-one in their original order, so the host receives preview
        // models rather than folder list items.
        folderHostActions.openNonMusicFile(context, file, siblingFiles.map { it.toFilePreviewModel() }, parentInfo)
    }
}

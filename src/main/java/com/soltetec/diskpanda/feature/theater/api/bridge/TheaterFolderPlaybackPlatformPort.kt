/*
 * Platform hooks for a theater folder: one tests whether a name is music, and the other two open a
 * chosen item.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface TheaterFolderPlaybackPlatformPort {
    fun isMusicFile(context: Context, fileName: String?): Boolean

    fun onFolderMusicPlay(
        context: Context,
        navigator: Navigator,
        file: TheaterFolderListItem,
        parentInfo: TheaterFolderParentInfo,
    )

    /**
     * Unlike the music path, this gets the sibling list but no navigator.
     */
    fun onFolderOpenNonMusicFile(
        context: Context,
        file: TheaterFolderListItem,
        siblingFiles: List<TheaterFolderListItem>,
        parentInfo: TheaterFolderParentInfo,
    )
}

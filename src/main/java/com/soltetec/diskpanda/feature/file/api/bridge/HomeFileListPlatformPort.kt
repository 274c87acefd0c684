/*
 * Declares platform-side openers for music play, the more-action view and files. Their signatures
 * match the same-named HomeFileListHostPort methods one for one.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

interface HomeFileListPlatformPort {
    fun openMusicPlay(
        navigator: Navigator,
        musicPlayJson: String,
    )

    fun openMoreAction(
        navigator: Navigator,
        file: FileItemDto,
    )

    fun openFile(
        context: Context,
        file: FileItemDto,
        snapshot: List<FileItemDto>,
    )
}

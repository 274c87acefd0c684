/*
 * Declares the platform side of the share list: a refresh stream, opening a file alongside a
 * snapshot list, and the more-actions menu.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

/** 分享列表宿主：文件打开/更多。 */
interface ShareFileListPlatformPort {
    val refreshSignals: Flow<Unit>
    fun openFile(context: Context, file: FileItemDto, snapshot: List<FileItemDto>)
    fun openMoreAction(navigator: Navigator, file: FileItemDto)
}

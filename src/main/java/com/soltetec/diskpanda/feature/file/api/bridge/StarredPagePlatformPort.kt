/*
 * Declares the platform half of the starred list: opening a file against a snapshot of rows, the
 * more-actions menu, and a music path that also needs a navigator.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/** 收藏列表的宿主平台能力：文件打开、更多操作、音频页。 */
interface StarredPagePlatformPort {
    fun openFile(context: Context, item: StarredFileItemDto, snapshot: List<StarredFileItemDto>)
    fun openMoreAction(navigator: Navigator, file: FileItemDto)
    fun openMusicFile(context: Context, item: StarredFileItemDto, navigator: Navigator)
}

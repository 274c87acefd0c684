/*
 * Registers the bottom-sheet route for BookDirsNavKey. It shows the directory screen and relays
 * the chapter-change and remark-jump choices to the reading session's signals port. Each choice
 * sends its request first and then pops the sheet with goBack.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionPortsAccessViewModel
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsScreen
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * BookDirs 子路由 entry 注册。
 *
 * 说明：
 * - 只负责注册 entry + 把 signalsPort 的请求转发出去
 * - 请求发出后：返回上一页
 */
fun EntryScope.bookDirsEntry(navigator: Navigator) {
    // The TallContent spec marks this entry for the bottom-sheet scene strategy, so it appears as
    // a tall sheet rather than a full page.
    entry<BookDirsNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent)
    ) { key ->
        val portsAccess = hiltViewModel<ReadSessionPortsAccessViewModel>()
        // The port is read on each composition of this entry, and both callbacks below share this
        // one reference.
        val signalsPort = portsAccess.compositionPorts.signalsPort

        // The key is passed through unchanged, so the screen decides from it what to list.
        BookDirsScreen(
            key = key,
            onChangeChapter = { chapter ->
                signalsPort.requestChangeChapter(chapter)
                navigator.goBack()
            },
            onJumpToRemark = { chapterIndex, progress ->
                signalsPort.requestJumpToRemark(chapterIndex, progress)
                navigator.goBack()
            }
        )
    }
}

/*
 * Renders one row of the offline media list for a lazy list index. It copies the row's display
 * fields from the item and wires its click and subtitle actions to FileClickAction and
 * ShowSubtitleDialogAction. Edit mode is read from the shared view model, so all rows switch
 * between selection and download control together.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.service.DownloadService

class ItemContent(
    private val items: List<Any?>,
    private val viewModel: OfflineMediaListViewModel,
    private val context: Context,
    private val service: DownloadService?
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Every entry in items must be an OfflineFileUiItem; any other value, including null,
        // makes this cast throw.
        val item = items[index] as OfflineFileUiItem
        DownloadFileItem(
            edit = viewModel.edit,
            selected = item.select,
            poster = item.poster,
            name = item.filename,
            createTime = item.timeFormat,
            size = item.sizeFormat,
            duration = item.durationFormat,
            quality = item.quality,
            channel = item.bitrate,
            subtitleCount = item.subtitleCount,
            status = item.status,
            progress = item.downloadProgress,
            downloadSize = item.totalSize,
            onDownloadSubtitleClick = ShowSubtitleDialogAction(context, item),
            modifier = Modifier.fillMaxWidth().clickable(onClick = FileClickAction(viewModel, item, service, context))
        )
    }
}

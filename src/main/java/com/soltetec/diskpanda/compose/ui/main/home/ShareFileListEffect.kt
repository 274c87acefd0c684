/*
 * Defines the Effect values this MVI flow can send: Refresh carries no data, while NavigateToMore
 * carries data.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.compose.base.mvi.Effect
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FilePreviewModel

sealed class ShareFileListEffect: Effect{
    data object Refresh: ShareFileListEffect()
    /**
     * Bundles the chosen file with its FileAndParentInfo in one event.
     */
    data class NavigateToMore(val file: FilePreviewModel, val info: FileAndParentInfo): ShareFileListEffect()
}

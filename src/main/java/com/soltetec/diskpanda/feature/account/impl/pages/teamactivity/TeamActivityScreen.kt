/*
 * Shows a paged list of team file-update notices inside a scaffold with a back button. Paging
 * items come from the view model. Opening a file is a round trip: the screen calls
 * requestOpenFile, the view model emits on openFileEvent, and the effect here passes each event's
 * originalModel to onOpenFile.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.teamactivity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeList

@Composable
fun TeamActivityScreen(
    model: TeamActivityViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onUserActivityClick: (ShareFileUpdateListItem) -> Unit,
    onChannelClick: (String) -> Unit,
    onOpenFile: suspend (Any) -> Unit,
    fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit,
) {
    val list = model.items.collectAsLazyPagingItems()
    // The effect is keyed on model, so collection restarts only when the view model instance
    // changes. Because onOpenFile suspends inside collect, the next event waits until the current
    // one returns.
    LaunchedEffect(model) {
        model.openFileEvent
            .collect {
                onOpenFile(it.originalModel)
            }
    }
    ScaffoldDefault(
        title = "Team Activity",
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize()
    ) {
        ShareFileUpdateNoticeList(
            pagingItems = list,
            onItemClick = {
                if (it.operatorTodayTotal > 1) {
                    onUserActivityClick(it)
                } else {
                    model.requestOpenFile(it)
                }
            },
            onAvatarClick = { onChannelClick(it.operator.toString()) },
            onFileCardClick = { model.requestOpenFile(it) },
            modifier = Modifier.fillMaxSize(),
            fileIcon = fileIcon
        )
    }
}

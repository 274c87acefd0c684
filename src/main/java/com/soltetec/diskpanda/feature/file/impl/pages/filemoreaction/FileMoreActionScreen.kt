/*
 * Shows a rounded panel of file actions grouped under titles, where each action is a round icon
 * above a label, in rows that wrap. The view-model overload collects the state and the share
 * overlay key, passes Dismiss events on to the caller and hands drawing to the stateless overload.
 * That overload leaves loading and failure to LoadingContainer and, on success, lays out a drag
 * handle and one block per group in a lazy list. While the overlay key is set, a centered
 * ShareInnerFileScreen dialog sits above the panel, and each way out of it clears the key through
 * the view model.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionGroupDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionUiStateDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileScreen
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileUiState
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.toUiState
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.parentFileItem

// Header item: a centered handle bar followed by a gap
@Composable
fun LazyItemScope.itemContent(
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The bar is a Spacer with only a background, so it draws a 60x5 dp pill with no content;
        // the medium theme shape rounds its ends.
        Spacer(
            modifier = Modifier
                .width(60.dp)
                .height(5.dp)
                .background(
                    color = FebTheme.colors.container, shape = MaterialTheme.shapes.medium,
                )
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(12.dp))

    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FileMoreActionGroupItem(
    dto: FileMoreActionGroupDto,
    onActionClick: (FileMoreActionDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The group heading comes from the group type's string resource.
        LabelSecondText(stringResource(dto.type.titleResId))
        Spacer(modifier = Modifier.height(8.dp))
        // Actions wrap onto a new line when a row is full, with 5 dp between items and 12 dp
        // between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            dto.actions.forEach { action ->
                key(action.type) {
                    FileMoreActionItem(
                        dto = action,
                        modifier = Modifier
                            .width(80.dp)
                            .debouncedClickable { onActionClick(action) },
                    )
                }
            }
        }
    }
}

@Composable
private fun FileMoreActionItem(dto: FileMoreActionDto, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(FebTheme.colors.container, CircleShape),
        ) {
            ImmutableImage(
                dto.resId,
                modifier =
                    Modifier
                        .size(20.dp)
                        .align(Alignment.Center),
            )
        }
        Spacer(modifier = Modifier.height(3.dp))
        // A non-empty name wins, and an empty name falls back to the string resource, so one of
        // the two must carry the label.
        LabelText(dto.name.ifEmpty { stringResource(dto.nameResId) }, textAlign = TextAlign.Center)
    }
}

/**
 * This stateful entry point binds the view model to the stateless overload and owns the share
 * overlay.
 */
@Composable
public fun FileMoreActionScreen(
    viewModel: FileMoreActionViewModel,
    onDismissClick: () -> Unit,
    onActionClick: (FileMoreActionDto) -> Unit,
    onShareInnerParentDirectoryClick: (ShareInnerFileNavKey, FileItemDto?) -> Unit,
    shareInnerFileIconSlot: @Composable (FileItemDto, Modifier) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsState()
    val shareInnerOverlayKey by viewModel.shareInnerOverlayKey.collectAsState()
    // Dismiss is the only event type, so the when needs no else branch.
    ObserveAsEvents(viewModel.eventChannelFlow) { event ->
        when (event) {
            FileMoreActionEvent.Dismiss -> onDismissClick()
        }
    }
    FileMoreActionScreen(
        result = uiState,
        onRetry = {},
        onActionClick = onActionClick,
        modifier = modifier,
    )
    shareInnerOverlayKey?.let { key ->
        val state: ShareInnerFileUiState = remember(key) { key.toUiState() }
        CenterDialog(onDismissRequest = viewModel::dismissShareInnerOverlay) {
            // Picking the parent folder first hands the key and its parent item, which may be
            // null, to the caller, then closes the overlay.
            ShareInnerFileScreen(
                uiState = state,
                onDismiss = viewModel::dismissShareInnerOverlay,
                onParentDirectoryClick = {
                    onShareInnerParentDirectoryClick(key, key.parentFileItem())
                    viewModel.dismissShareInnerOverlay()
                },
                fileIconSlot = shareInnerFileIconSlot,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FileMoreActionScreen(
    result: Result<FileMoreActionUiStateDto>,
    onRetry: () -> Unit,
    onActionClick: (FileMoreActionDto) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The 400 dp minimum keeps the panel tall while loading or when there are few actions; the
    // interop connection lets the list's scrolling reach a View-based nested-scrolling parent that
    // hosts this composable.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 400.dp)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        shape = shape,
    ) {
        // The content lambda builds the list from the success payload, and other states are drawn
        // by LoadingContainer.
        LoadingContainer(result, onRetry, modifier = Modifier.fillMaxWidth()) { success ->
            val data = success.data
            // The 16 dp content padding surrounds the whole list, the handle included.
            LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp)) {
                item {
                    // The drag handle is the first list item, so it scrolls away with the actions.
                    BottomSheetDefaults.DragHandle()
                }
                itemsIndexed(data.actions) { index, group ->
                    FileMoreActionGroupItem(group, onActionClick, modifier = Modifier.fillMaxWidth())
                    // Separator between groups, left out after the last one.
                    if (index != data.actions.size - 1) {
                        Spacer(modifier = Modifier.height(16.dp))
                        LineLight()
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/*
 * Shows a panel of actions for the currently selected files: a header with the selection count,
 * then rows for offline download, an optional watch mark, copy, move and delete. The first
 * FileSelectActionScreen overload reads the view model's state and events and wraps the second,
 * stateless overload in a loading dialog. That dialog's visibility lives in a local remembered
 * flag. The delete, download and mark-watch callbacks get a setter so the caller can turn the
 * dialog on and off. Copy and move are passed through without it.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents

/**
 * Background of the square badge that shows how many files are selected.
 */
private val SelectFileNumBg = Color(0xFF727274)
/**
 * ARGB value whose top byte is the alpha, so the count is drawn in slightly translucent white.
 */
private val SelectFileNumText = Color(0xDEFFFFFF)

/**
 * One tappable action line with an icon and a label. The icon, the 24dp gap and the 20dp start
 * padding put the label 64dp from the row's left edge.
 */
@Composable
private fun FileSelectActionRow(
    @DrawableRes iconRes: Int,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The 10dp top padding comes before debouncedClickable, so only
    // 45 - 10 = 35dp of height responds to taps. The horizontal padding comes after it, so the
    // click area still spans the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .padding(top = 10.dp)
            .debouncedClickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(
            resId = iconRes,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(24.dp))
        LabelText(text = label)
    }
}

/**
 * The delete, download and mark-watch callbacks receive a setter that toggles the loading dialog.
 */
@Composable
fun FileSelectActionScreen(
    viewModel: FileSelectActionViewModel,
    onDismiss: () -> Unit,
    onCopyClick: () -> Unit,
    onMoveClick: () -> Unit,
    onDeleteClick: ((Boolean) -> Unit) -> Unit,
    onDownloadClick: ((Boolean) -> Unit) -> Unit,
    onMarkWatchClick: ((Boolean) -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each new emission from the view model's state recomposes the screen, including the loading
    // and success handling below.
    val uiState by viewModel.uiState.collectAsState()
    // Kept in composition rather than in the view model; it changes only through the setter handed
    // to the three wrapped callbacks.
    var isLoading by remember { mutableStateOf(false) }
    // Dismiss is the only event handled here; it is forwarded to the caller's onDismiss.
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            FileSelectActionEvent.Dismiss -> onDismiss()
        }
    }
    // The dismiss request is a no-op, so this screen does nothing when asked to close the loading
    // dialog; only the setter changes isLoading.
    LoadingDialogContainer(
        loading = isLoading,
        onDismissRequest = { },
        modifier = modifier,
    ) {
        // LoadingContainer gets the collected state and a no-op second argument. Its content
        // lambda receives the success value, whose data is the FileSelectActionUiState rendered by
        // the stateless overload.
        LoadingContainer(uiState, { }) { success ->
            FileSelectActionScreen(
                uiState = success.data,
                onCopyClick = onCopyClick,
                onMoveClick = onMoveClick,
                onDeleteClick = { onDeleteClick { isLoading = it } },
                onDownloadClick = { onDownloadClick { isLoading = it } },
                onMarkWatchClick = { onMarkWatchClick { isLoading = it } },
            )
        }
    }
}

/**
 * Stateless layout, driven only by uiState, with plain click callbacks.
 */
@Composable
fun FileSelectActionScreen(
    uiState: FileSelectActionUiState,
    onCopyClick: () -> Unit,
    onMoveClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onMarkWatchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .padding(bottom = 16.dp),
        ) {
            // Drag handle
            Spacer(
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 20.dp)
                    .size(64.dp, 4.dp)
                    .background(FebTheme.colors.container, RoundedCornerShape(2.dp))
                    .align(Alignment.CenterHorizontally),
            )
            // Header row: the count badge followed by the selected-items caption.
            Row(
                modifier = Modifier.padding(horizontal = 13.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fixed 35dp square. The text comes ready-made from fileCountLabel, so no
                // formatting happens here.
                Box(
                    modifier = Modifier
                        .size(35.dp)
                        .background(SelectFileNumBg, RoundedCornerShape(3.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = uiState.fileCountLabel,
                        color = SelectFileNumText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.selected_items),
                    color = FebTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // A 23dp gap and a divider separate the header from the action rows.
            Spacer(modifier = Modifier.height(23.dp))
            LineLight()
            // Always shown, with a download icon and the mark-offline label.
            FileSelectActionRow(
                iconRes = R.mipmap.ic_action_download,
                label = stringResource(R.string.more_action_mark_offline),
                onClick = onDownloadClick,
            )
            // Shown only when showMarkWatch is true. The icon and the label both depend on
            // markWatched, so they always agree: when it is true, ic_mark_watched pairs with
            // more_action_mark_watched.
            if (uiState.showMarkWatch) {
                FileSelectActionRow(
                    iconRes = if (uiState.markWatched) {
                        R.mipmap.ic_mark_watched
                    } else {
                        R.mipmap.ic_mark_unwatched
                    },
                    label = stringResource(
                        if (uiState.markWatched) {
                            R.string.more_action_mark_watched
                        } else {
                            R.string.more_action_mark_not_watched
                        },
                    ),
                    onClick = onMarkWatchClick,
                )
            }
            // Copy and move calls reach the caller directly; the stateful overload gives them no
            // loading setter.
            FileSelectActionRow(
                iconRes = R.mipmap.ic_action_copy,
                label = stringResource(R.string.more_action_copy),
                onClick = onCopyClick,
            )
            FileSelectActionRow(
                iconRes = R.mipmap.ic_action_move,
                label = stringResource(R.string.more_action_move),
                onClick = onMoveClick,
            )
            // Delete is the last row. In the stateful overload its click is wrapped so the caller
            // receives the loading-dialog setter.
            FileSelectActionRow(
                iconRes = R.mipmap.ic_action_delete,
                label = stringResource(R.string.more_action_delete),
                onClick = onDeleteClick,
            )
        }
    }
}

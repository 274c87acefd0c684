/*
 * Shows the files picked for publishing, with a header row to confirm the list, add more files or
 * remove a file from it. The first overload collects the view model's uiState and routes removals
 * to model.removeFile by list position. It then passes the state to the second overload, which
 * needs no view model. That overload draws the header, a divider and a lazy list of PublishFileRow
 * items.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.resources.R

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.normalizeLazyListKey
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto

/**
 * On Done this hands the caller whatever model.currentFiles() returns at click time, not the files
 * held in the last composed uiState.
 */
@Composable
fun ChoosePublishFilesScreen(
    model: ChoosePublishFilesViewModel,
    onDoneClick: (files: List<ChannelFilePreviewDto>) -> Unit,
    onAddClick: () -> Unit,
    fileIconRes: (ChannelFilePreviewDto) -> Any,
    modifier: Modifier = Modifier,
) {
    // Each new state the view model emits recomposes the screen, so a removed file disappears from
    // the list.
    val uiState by model.uiState.collectAsState()
    ChoosePublishFilesScreen(
        uiState,
        { onDoneClick(model.currentFiles()) },
        onAddClick,
        model::removeFile,
        fileIconRes,
        modifier,
    )
}

/**
 * The layout depends only on its arguments, so it can be composed without a view model.
 */
@Composable
fun ChoosePublishFilesScreen(
    uiState: ChoosePublishFilesUiState,
    onDoneClick: () -> Unit,
    onAddClick: () -> Unit,
    onRemoveClick: (position: Int) -> Unit,
    fileIconRes: (ChannelFilePreviewDto) -> Any,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
            )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.done),
                Modifier
                    .clickable { onDoneClick() }
                    .padding(12.dp),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
            // The title takes all width left between Done and the add icon; sendCopy true selects
            // send_copy, false selects more_action_share.
            TitleText(
                stringResource(
                    if (uiState.sendCopy) R.string.send_copy
                    else R.string.more_action_share
                ),
                Modifier.weight(1f),
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
            // A 48dp clickable box with 14dp padding on every side leaves a 20dp drawn icon.
            ImmutableImage(
                painterResource(R.mipmap.ic_add_to_list),
                Modifier
                    .size(48.dp)
                    .clickable { onAddClick() }
                    .padding(14.dp),
                contentDescription = null
            )
        }
        LineLight()
        LazyColumn(Modifier.fillMaxSize()) {
            // Stable keys keep each row's state attached to its file instead of its slot. The
            // remove callback passes the item's index, meaning its position in the list as last
            // composed; for files [a, b, c], tapping delete on b sends 1.
            itemsIndexed(
                uiState.files,
                key = { index, item ->
                    // Prefer the file id, then the file name, then the position as the item key
                    val key = item.fid.ifBlank { item.fileName.ifBlank { index.toString() } }
                    normalizeLazyListKey(key, index)
                }
            ) { index, dto ->
                PublishFileRow(dto, fileIconRes(dto)) { onRemoveClick(index) }
            }
        }
    }
}

@DevicePreviews
@Composable
private fun ChoosePublishFilesScreenPreview() {
    FebTheme {

    }
}

/**
 * Draws one file line: the icon, then the name filling the middle, then a delete icon that calls
 * onRemoveClick.
 */
@Composable
private fun PublishFileRow(
    dto: ChannelFilePreviewDto,
    icon: Any,
    onRemoveClick: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An Int icon is drawn as a local resource through ImmutableImage. Any other value is cast
        // to String for RemoteImage, so a non-String value reaches it as null.
        when (icon) {
            is Int -> ImmutableImage(icon, Modifier.size(40.dp))
            else -> RemoteImage(icon as? String, Modifier.size(40.dp))
        }
        TitleText(
            dto.fileName,
            Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
        )
        ImmutableImage(
            painterResource(R.mipmap.ic_delete_review_image),
            Modifier
                .size(24.dp)
                .clickable { onRemoveClick() },
            contentDescription = null
        )
    }
}

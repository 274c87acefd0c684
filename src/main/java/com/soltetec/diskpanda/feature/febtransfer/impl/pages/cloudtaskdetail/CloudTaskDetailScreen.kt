/*
 * Shows a scrollable list of files from a CloudTaskDetailUiState inside a TabScaffold. The first
 * overload takes a CloudTaskDetailViewModel, reads its state and passes it to the second overload,
 * which only needs plain state, so previews can call it without a view model. Each file becomes a
 * row with an icon, a one-line name that is cut off with an ellipsis, a size label, and a divider
 * under it.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailFileItem

@Composable
fun CloudTaskDetailScreen(
    onBackClick: () -> Unit,
    viewModel: CloudTaskDetailViewModel,
    modifier: Modifier = Modifier,
) {
    // uiState is a plain property, not observable Compose state, so this screen keeps showing
    // whatever the view model built when it was created.
    val state = viewModel.uiState
    CloudTaskDetailScreen(
        state = state,
        onBackClick = onBackClick,
        modifier = modifier,
    )
}

@Composable
fun CloudTaskDetailScreen(
    state: CloudTaskDetailUiState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is empty and the tab bar is shown. The background is painted with only the top
    // corners rounded by 14dp, so the bottom edge stays square.
    TabScaffold(
        title = "",
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)),
        showTabBar = true,
        onBackClick = onBackClick,
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Rows are identified by each item's key, not by their position; the index
                // argument is ignored.
                itemsWithStableKeys(
                    items = state.files,
                    key = { _, item -> item.key },
                ) { item ->
                    CloudTaskDetailFileRow(item = item)
                    // The divider is indented 68dp, which is the 16dp row padding plus the 40dp
                    // icon plus the 12dp spacer. This makes it start under the file name instead
                    // of under the icon.
                    LineLight(modifier = Modifier.fillMaxWidth().padding(start = 68.dp))
                }
            }
        },
    )
}

@Composable
private fun CloudTaskDetailFileRow(
    item: CloudTaskDetailFileItem,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is always drawn at 40dp, so every row has the same icon width no matter which
        // resource is used.
        ImmutableImage(
            resId = item.iconResId,
            modifier = Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.size(12.dp))
        // weight(1f) gives the text column all the width left after the icon and spacer. This is
        // why a long name is ellipsized instead of pushing past the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            BodyText(
                text = item.fileName,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontSize = 16.sp,
            )
            // sizeText is shown exactly as given, for example "2.0 MB/3.1 MB" in the preview.
            LabelLightText(
                text = item.sizeText,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}

/**
 * The preview builds the state directly with two sample files and calls the stateless overload
 * inside FebTheme.
 */
@DevicePreviews
@Composable
private fun CloudTaskDetailScreenPreview() {
    FebTheme {
        CloudTaskDetailScreen(
            state = CloudTaskDetailUiState(
                files = listOf(
                    CloudTaskDetailFileItem(
                        "/downloads/example.mp4",
                        "example.mp4",
                        17301567,
                        "2.0 MB/3.1 MB",
                    ),
                    CloudTaskDetailFileItem(
                        "/downloads/readme.txt",
                        "readme.txt",
                        17301566,
                        "1.0 KB/1.0 KB",
                    ),
                ),
            ),
            onBackClick = {},
        )
    }
}

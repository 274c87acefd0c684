/*
 * Renders the folder cover sheet from the view model's state flow and forwards every tap to a view
 * model method reference, keeping no state in the composables themselves. FolderCoverScreen wraps
 * one column in the loading dialog and builds its three tappable rows through
 * FolderCoverOptionRow, whose enabled flag changes only the opacity. customCoverEnabled feeds both
 * the switch and the two image rows, so one state change redraws all three together.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.foldercover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DefaultSwitch
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.debouncedClickable

/**
 * Folder cover settings: a switch for the custom cover, then the two image sources. The sources
 * are dimmed while the custom cover is off; the view model ignores their clicks in that case.
 */
@Composable
fun FolderCoverScreen(
    viewModel: FolderCoverViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value, so
    // the sheet shows current state on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The loading dialog cannot be dismissed by the user; it closes when the view model clears
    // isLoading after the cover request ends.
    LoadingDialogContainer(loading = uiState.isLoading, onDismissRequest = {}) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .padding(vertical = 8.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the label all the width left beside the switch, which keeps the
                // switch at the row end for any text length.
                BodyText(
                    text = stringResource(R.string.custom_cover),
                    modifier = Modifier.weight(1f),
                )
                // The switch shows only what uiState holds; it flips once the view model updates
                // customCoverEnabled and the flow emits again.
                DefaultSwitch(
                    checked = uiState.customCoverEnabled,
                    onCheckedChange = viewModel::onCustomCoverChanged,
                )
            }
            LineLight(modifier = Modifier.fillMaxWidth())
            FolderCoverOptionRow(
                text = stringResource(R.string.local_image),
                enabled = uiState.customCoverEnabled,
                onClick = viewModel::onLocalImageClick,
            )
            FolderCoverOptionRow(
                text = stringResource(R.string.my_files),
                enabled = uiState.customCoverEnabled,
                onClick = viewModel::onFebBoxImageClick,
            )
            LineLight(modifier = Modifier.fillMaxWidth())
            // Passing true keeps Cancel at full opacity whether or not the custom cover is on.
            FolderCoverOptionRow(
                text = stringResource(R.string.cancel),
                enabled = true,
                onClick = viewModel::onCancelClick,
            )
        }
    }
}

@Composable
private fun FolderCoverOptionRow(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Alpha drops to 0.4 when disabled, but the click handler stays attached, so onClick still
    // runs; padding placed after debouncedClickable makes the padding part of the touch area.
    BodyText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.4f)
            .debouncedClickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
    )
}

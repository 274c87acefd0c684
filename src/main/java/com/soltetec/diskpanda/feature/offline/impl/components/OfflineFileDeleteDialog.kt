/*
 * Shows a confirmation dialog listing the offline files about to be deleted, with Cancel and OK
 * actions. OfflineFileDeleteDialog places OfflineFileDeleteDialogContent inside a CenterDialog.
 * The content reads only state.fileNames: it uses the count to pick the title and the names to
 * fill a scrollable list. Both taps are passed straight to the caller's callbacks, and no dialog
 * state is kept here, so the caller decides when to stop showing it.
 */
package com.soltetec.diskpanda.feature.offline.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.VerticalLineLight
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineDeleteConfirmationState

/**
 * A dismiss request from CenterDialog and a tap on Cancel both call the same onDismiss, so the
 * caller handles them in one place.
 */
@Composable
internal fun OfflineFileDeleteDialog(
    state: OfflineDeleteConfirmationState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    CenterDialog(
        onDismissRequest = onDismiss,
    ) {
        OfflineFileDeleteDialogContent(
            state = state,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
        )
    }
}

/**
 * The content is separate from the dialog wrapper, and the preview below renders it without
 * CenterDialog. The modifier parameter applies only to the outer column.
 */
@Composable
internal fun OfflineFileDeleteDialogContent(
    state: OfflineDeleteConfirmationState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp)),
    ) {
        // Only a list of exactly one name gets the single-file hint. Any other size, including
        // zero, gets the multiple-files hint, so two names such as movie.mp4 and episode.mkv show
        // the plural text.
        TitleText(
            text =
                if (state.fileNames.size == 1) {
                    stringResource(id = R.string.offline_delete_single_file_hint)
                } else {
                    stringResource(id = R.string.offline_delete_multiple_files_hint)
                },
            modifier =
                Modifier
                    .padding(start = 16.dp, top = 16.dp),
            style = TextStyle(fontWeight = FontWeight.Medium),
            fontSize = 16.sp,
        )

        // The list's height is capped at 280dp, so a long selection scrolls inside the list and
        // the divider and buttons stay in view.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 280.dp)
                    .padding(top = 8.dp),
        ) {
            // Items are keyed by position, and each entry gets its own row, so a repeated name is
            // shown each time it appears.
            items(state.fileNames) { fileName ->
                BodyText(
                    text = fileName,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 5.dp,
                            ),
                )
            }
        }

        LineLight(modifier = Modifier.fillMaxWidth())

        // The row is fixed at 44dp. Each button has weight 1f, so Cancel and OK split the width
        // equally around the divider.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(44.dp),
        ) {
            // clickable comes before padding in the chain, so the 12dp top inset is part of the
            // tappable area.
            Text(
                text = stringResource(R.string.cancel),
                modifier =
                    Modifier
                        .weight(1f)
                        .clickable(onClick = onDismiss)
                        .padding(top = 12.dp),
                color = FebTheme.colors.secondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )

            VerticalLineLight(modifier = Modifier.height(44.dp))

            // OK only calls onConfirm. This composable does not dismiss itself, so the caller must
            // also stop showing it after a confirm.
            Text(
                text = stringResource(R.string.ok),
                modifier =
                    Modifier
                        .weight(1f)
                        .clickable(onClick = onConfirm)
                        .padding(top = 12.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun OfflineFileDeleteDialogPreview() {
    // The preview uses two names, so it shows the multiple-files title.
    FebTheme {
        OfflineFileDeleteDialogContent(
            state = OfflineDeleteConfirmationState(listOf("movie.mp4", "episode.mkv")),
            onConfirm = {},
            onDismiss = {},
        )
    }
}

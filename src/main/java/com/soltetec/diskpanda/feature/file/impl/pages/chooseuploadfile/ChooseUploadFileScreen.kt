/*
 * Draws a confirmation panel for one upload request from a ChooseUploadFileUiState. It shows an
 * icon, a message built from the file name, an apply-to-all checkbox, and Replace and Skip
 * actions. The checkbox value lives in local Compose state seeded from the ui state. Whichever
 * action is tapped passes the current checkbox value to its callback. The screen keeps no other
 * state and never closes itself. A preview renders it with sample data inside FebTheme.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseUploadFileUiState

@Composable
internal fun ChooseUploadFileScreen(
    uiState: ChooseUploadFileUiState,
    onSkipClick: (Boolean) -> Unit,
    onReplaceClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on requestId, so a new request resets the checkbox to that state's applyAllSelected.
    // Recompositions for the same request keep the user's toggles. Without the key, a later
    // request would inherit the previous choice.
    var applyAllSelected by remember(uiState.requestId) { mutableStateOf(uiState.applyAllSelected) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(12.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A non-blank URL is loaded remotely with Coil. An empty or whitespace-only URL falls back
        // to the local iconResId image, so both paths give a 44dp icon under 24dp of top padding.
        if (uiState.iconUrl.isNotBlank()) {
            AsyncImage(
                model = uiState.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(44.dp),
                contentScale = ContentScale.Crop
            )
        } else {
            ImmutableImage(
                resId = uiState.iconResId,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(44.dp)
            )
        }
        // fileName is passed as the format argument of the confirm string.
        Text(
            text = stringResource(id = R.string.upload_file_replace_confirm, uiState.fileName),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            lineHeight = 21.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        )
        // The whole row toggles the flag, so tapping the label works as well as tapping the
        // checkbox. clickable comes before padding, so the 8dp bottom gap is part of the tap area.
        Row(
            modifier = Modifier
                .clickable { applyAllSelected = !applyAllSelected }
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Checkbox(
                checked = applyAllSelected,
                onCheckedChange = { applyAllSelected = it }
            )
            Text(
                text = stringResource(id = R.string.upload_apply_to_all_files),
                color = FebTheme.colors.secondaryText
            )
        }
        LineLight(Modifier.fillMaxWidth())
        Text(
            text = stringResource(id = R.string.replace),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .debouncedClickable { onReplaceClick(applyAllSelected) }
                .padding(top = 12.dp)
        )
        LineLight(Modifier.fillMaxWidth())
        Text(
            text = stringResource(id = R.string.upload_skip_file),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .debouncedClickable { onSkipClick(applyAllSelected) }
                .padding(top = 12.dp)
        )
        LineLight(Modifier.fillMaxWidth())
    }
}

@DevicePreviews
@Composable
private fun ChooseUploadFileScreenPreview() {
    ChooseUploadFileScreenPreviewContent()
}

@Composable
fun ChooseUploadFileScreenPreviewContent() {
    FebTheme {
        // Both callbacks are no-ops, so in the preview only the checkbox state reacts to taps.
        ChooseUploadFileScreen(
            uiState = ChooseUploadFileUiState("preview", "photo.jpg", R.mipmap.ic_file_type_default),
            onSkipClick = {},
            onReplaceClick = {}
        )
    }
}

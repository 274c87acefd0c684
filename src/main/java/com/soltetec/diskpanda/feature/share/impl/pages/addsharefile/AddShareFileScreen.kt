/*
 * Renders a page that offers to save a file someone shared. A stateful overload reads fields from
 * AddShareFileViewModel, packs them into an AddShareFileUiState and passes it to a stateless
 * overload that only lays out the page. The stateful overload also reports the view model's
 * invalid flag through onInvalidDismiss and wraps the page in a loading dialog tied to the loading
 * flag. The preview feeds fixed sample values into the stateless overload.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

/**
 * Shows the add-share-file page for [viewModel]; calls [onInvalidDismiss] once the share turns out invalid.
 */
@Composable
fun AddShareFileScreen(
    viewModel: AddShareFileViewModel,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onInvalidDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on invalid, the effect re-runs only when the flag changes. The if skips a false value,
    // so onInvalidDismiss fires once invalid becomes true, not on a first composition where it is
    // false.
    LaunchedEffect(viewModel.invalid) {
        if (viewModel.invalid) onInvalidDismiss()
    }
    // The dialog's dismiss lambda only sets loading back to false on the view model.
    LoadingDialogContainer(
        viewModel.loading,
        { viewModel.loading = false },
    ) {
        // The title comes from resources, and every other field is read from the view model when
        // this block composes.
        AddShareFileScreen(
            uiState = AddShareFileUiState(
                title = stringResource(R.string.share),
                fileName = viewModel.fileName,
                subtitleTime = viewModel.timeSubtitle,
                fromLinePrimary = viewModel.sharerUsername,
                saveLabel = viewModel.saveButtonLabel,
            ),
            onBackClick = onBackClick,
            onSaveClick = onSaveClick,
            modifier = modifier,
        )
    }
}

@Composable
fun AddShareFileScreen(
    uiState: AddShareFileUiState,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ScaffoldDefault(
        uiState.title,
        onBackClick,
        modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                R.mipmap.ic_share_file,
                Modifier.size(105.dp),
            )
            BodyText(
                uiState.fileName,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            )
            LabelLightText(
                uiState.subtitleTime,
                Modifier.padding(top = 4.dp),
            )
            // With a sharer name, for example "Someone", the line is "Someone" plus a space and
            // the share string. With null, orEmpty gives an empty string, which is blank, so the
            // share string alone is shown. A whitespace-only name still produces non-blank text
            // and is kept.
            LabelLightText(
                uiState.fromLinePrimary?.let { "$it ${stringResource(R.string.share_file_with_you)}" }
                    .orEmpty()
                    .ifBlank { stringResource(R.string.share_file_with_you) },
                Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
            )
            // The weighted spacer takes all leftover height in the full-height column, which
            // pushes the save button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = onSaveClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
            ) {
                Text(uiState.saveLabel, textAlign = TextAlign.Center)
            }
        }
    }
}

@DevicePreviews
@Composable
private fun AddShareFileScreenPreview() {
    FebTheme {
        AddShareFileScreen(
            uiState = AddShareFileUiState(
                title = "Share",
                fileName = "backup.zip",
                subtitleTime = "yesterday",
                fromLinePrimary = "Someone",
                saveLabel = "Save",
            ),
            onBackClick = {},
            onSaveClick = {},
        )
    }
}

/*
 * Draws the reader's download controls: a start button when the state asks for the main button,
 * and a progress button with a cancel link while the downloading panel is shown. Both blocks read
 * the same ReaderDownloadUiState and are checked independently, so which ones appear depends only
 * on its two flags. The caller handles every click through the three lambdas.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.DownloadProgressPrimaryBtn

@Composable
internal fun ReaderDownloadActionSection(
  actionLabel: String,
  downloadUiState: ReaderDownloadUiState,
  onStartClick: () -> Unit,
  onPrimaryClick: (() -> Unit)?,
  onCancelClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    if (downloadUiState.showMainButton) {
      // maxProgress is clamped to at least 1 here and in the panel below, so a total of 0 is
      // passed as 1 while progress is passed unchanged.
      DownloadProgressPrimaryBtn(
        text = actionLabel,
        downloadedBytes = downloadUiState.progress,
        totalBytes = downloadUiState.maxProgress.coerceAtLeast(1),
        state = 1,
        actionClick = onStartClick,
        modifier = Modifier.fillMaxWidth(),
      )
    }

    if (downloadUiState.showDownloadingPanel) {
      // A null onPrimaryClick becomes a no-op, so the button always gets a non-null action.
      DownloadProgressPrimaryBtn(
        text = actionLabel,
        downloadedBytes = downloadUiState.progress,
        totalBytes = downloadUiState.maxProgress.coerceAtLeast(1),
        state = when {
          // Waiting is checked before paused, so a state with both flags set gets the waiting
          // code; otherwise the state's own status is passed through.
          downloadUiState.isWaiting -> 8
          downloadUiState.isPaused -> 2
          else -> downloadUiState.status
        },
        actionClick = onPrimaryClick ?: {},
        modifier = Modifier.fillMaxWidth(),
      )
      Spacer(modifier = Modifier.height(8.dp))
      // Cancelling is a separate text button under the progress button, so the primary button's
      // click never cancels.
      TextButton(onClick = onCancelClick) {
        Text(stringResource(R.string.cancel_download))
      }
    }
  }
}

@DevicePreviews
@Composable
private fun ReaderDownloadActionSectionPreview() {
  FebTheme {
    ReaderDownloadActionSection(
      actionLabel = "Start reading",
      downloadUiState = ReaderDownloadUiState.idle,
      onStartClick = {},
      onPrimaryClick = {},
      onCancelClick = {},
    )
  }
}

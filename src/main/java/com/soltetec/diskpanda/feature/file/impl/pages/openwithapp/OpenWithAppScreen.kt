/*
 * Shows a card for opening a file in another app. It has a header with the file icon, name,
 * relative add time and size, then an area for loading, error or the download button, then a
 * cancel link. The first overload gets a view model for the nav key, collects its UI state and
 * turns a button tap into open, pause or resume. The second overload only draws the UI from the
 * state and callbacks it is given. Cancel calls the view model's deleteDownload and hands it
 * onDismiss.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatRelativeFileTime
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey

@Composable
fun OpenWithAppScreen(
    navKey: OpenWithAppNavKey,
    onDismiss: () -> Unit,
    onOpenFile: (path: String, fileName: String) -> Unit,
    fileIconSlot: @Composable (fileItem: FileItemDto, modifier: Modifier) -> Unit,
    downloadBtnSlot: @Composable (
        actionName: String,
        progress: Long?,
        maxProgress: Long?,
        status: Int?,
        operateAction: () -> Unit,
        modifier: Modifier,
    ) -> Unit,
    modifier: Modifier = Modifier
) {
    // The key comes from the hash of fileModelJson, so equal JSON reuses one view model instance
    // and different files get separate ones. The creationCallback passes navKey to the assisted
    // factory.
    val viewModel = hiltViewModel<OpenWithAppViewModel, OpenWithAppViewModel.Factory>(
        key = "open_with_app_${navKey.fileModelJson.hashCode()}",
        creationCallback = { factory -> factory.create(navKey) }
    )
    // Each new uiState emission recomposes the screen with the latest state.
    val state by viewModel.uiState.collectAsState()
    OpenWithAppScreen(
        fileItem = viewModel.fileItem,
        uiState = state,
        onDismiss = onDismiss,
        onRetry = { viewModel.refresh() },
        onDownloadAction = { downloadState ->
            when {
                // isComplete is checked first, so a finished download opens the file even if its
                // status is also in the pause set below.
                downloadState.isComplete ->
                    onOpenFile(
                        downloadState.localPath,
                        downloadState.fileName
                    )

                // Statuses 1, 2, 7 and 8 lead to a pause. Any other value resumes, including a
                // null status, because comparing null to an Int is false.
                downloadState.status == 1
                        || downloadState.status == 2
                        || downloadState.status == 7
                        || downloadState.status == 8 -> {
                    viewModel.pauseDownload()
                }

                else -> viewModel.resumeDownload()
            }
        },
        onCancelClick = {
            viewModel.deleteDownload(onDismiss)
        },
        fileIconSlot = fileIconSlot,
        downloadBtnSlot = downloadBtnSlot,
        modifier = modifier
    )
}

/**
 * This overload holds no state. Callers supply the state, the actions and both slots, so it can be
 * driven from previews or tests.
 */
@Composable
fun OpenWithAppScreen(
    fileItem: FileItemDto,
    uiState: OpenWithAppUiState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onDownloadAction: (OpenWithAppUiState.Downloading) -> Unit,
    onCancelClick: () -> Unit,
    fileIconSlot: @Composable (fileItem: FileItemDto, modifier: Modifier) -> Unit,
    downloadBtnSlot: @Composable (
        actionName: String,
        progress: Long?,
        maxProgress: Long?,
        status: Int?,
        operateAction: () -> Unit,
        modifier: Modifier,
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {

        // FileIcon（60x60） + 12dp间距 + 列表体（文本行组）
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon slot always gets a fixed 60 by 60 dp box, so the header height does not
            // depend on what the slot draws.
            fileIconSlot(
                fileItem,
                Modifier.width(60.dp).height(60.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // fillMaxWidth here takes only the width left after the icon and spacer, so a long
            // name is cut to one line.
            Column(modifier = Modifier.fillMaxWidth()) {
                BodyText(
                    text = fileItem.fileName,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(5.dp))
                // addTime is multiplied by 1000 before formatting, so a value of 5 reaches
                // formatRelativeFileTime as 5000. The size is formatted separately, and a middle
                // dot joins the two parts.
                LabelLightText(
                    text = "${ formatRelativeFileTime(fileItem.addTime * 1000) } · ${
                        byte2FitMemorySize(fileItem.fileSize)
                    }"
                )
            }
        }

        // 20dp间距
        Spacer(modifier = Modifier.height(20.dp))

        // Only Loading sets the loading flag and only Error supplies a message. Every other state
        // passes an empty error string.
        LoadingContent(
            loading = uiState is OpenWithAppUiState.Loading,
            false,
            error = if (uiState is OpenWithAppUiState.Error) uiState.msg else "",
            onRetry = {
                onRetry()
            }
        ) {
            // Only Downloading draws anything here. Other states that reach this block leave the
            // area empty.
            when (uiState) {
                is OpenWithAppUiState.Downloading -> {
                    val actionName = stringResource(R.string.more_action_open_with_other_app)
                    // The slot gets progress, maxProgress and status unchanged, nullable as they
                    // are, so it decides how to draw missing values.
                    downloadBtnSlot(
                        actionName,
                        uiState.progress,
                        uiState.maxProgress,
                        uiState.status,
                        {
                            // The lambda captures the Downloading snapshot from this composition.
                            // A new state recomposes and rebuilds it, so a tap acts on the latest
                            // status.
                            onDownloadAction(uiState)
                        },
                        Modifier.fillMaxWidth()
                    )
                }

                else -> {

                }
            }
        }

        // 8dp间距
        Spacer(modifier = Modifier.height(8.dp))

        // cancel按钮
        Text(
            text = stringResource(R.string.cancel),
            color = FebTheme.colors.tertiaryText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .debouncedClickable(onClick = onCancelClick),
        )
    }
}

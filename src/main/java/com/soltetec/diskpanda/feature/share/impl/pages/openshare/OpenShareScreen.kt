/*
 * Shows the files one person has shared, under a header with that person's avatar and name, with a
 * save button at the bottom. The view-model overload reads the loading flag, sharer details, file
 * list and button label, copies them into an OpenShareUiState and passes that to the stateless
 * overload, which builds the layout. Each file row picks either a local drawable or a remote image
 * as its icon. A pending load error goes to onError and is then cleared on the view model.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.openshare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.getFileIcon
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareFileItem

@Composable
internal fun OpenShareScreen(
    viewModel: OpenShareViewModel,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onError: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The error is set to null right after it is forwarded, so the next recomposition does not
    // report the same message again. The call runs directly during composition, not inside an
    // effect.
    viewModel.loadError?.let {
        onError(it)
        viewModel.loadError = null
    }
    // Back press only hides the loading indicator
    LoadingDialogContainer(loading = viewModel.loading.value, onDismissRequest = { viewModel.loading.value = false }) {
        // A new OpenShareUiState is built from the view model's current values on every
        // recomposition. The inner overload therefore works only with plain data and never touches
        // the view model.
        OpenShareScreen(
            uiState = OpenShareUiState(
                sharerName = viewModel.sharerName.value,
                sharerAvatar = viewModel.sharerAvatar.value,
                files = viewModel.files.value,
                saveButtonLabel = viewModel.saveButtonLabel,
            ),
            onBackClick = onBackClick,
            onSaveClick = onSaveClick,
            modifier = modifier,
        )
    }
}

/**
 * Stateless layout: it draws only what uiState holds and passes both clicks up to the caller.
 */
@Composable
internal fun OpenShareScreen(
    uiState: OpenShareUiState,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ScaffoldDefault(
        title = stringResource(R.string.add_file),
        onBackClick = onBackClick,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UserAvatar(
                    modifier = Modifier.size(30.dp),
                    name = uiState.sharerName,
                    imageUrl = uiState.sharerAvatar
                )
                Spacer(modifier = Modifier.width(10.dp))
                // weight(1f) gives the name the width left over after the 30dp avatar and the 10dp
                // spacer, so a long name is cut to one ellipsized line.
                TitleText(
                    modifier = Modifier.weight(1.0f),
                    text = uiState.sharerName,
                    style = TextStyle(fontWeight = FontWeight.Bold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // weight(1f) makes the list fill the space between the header and the button, which
            // keeps the button at the bottom however many files there are. Rows are keyed by fid,
            // so each row keeps its identity when the list changes.
            LazyColumn(modifier = Modifier
                .weight(1.0f)
                .padding(top = 15.dp, bottom = 15.dp),
                content = {
                    itemsWithStableKeys(
                        uiState.files,
                        key = { _, item -> item.fid }
                    ) { item ->
                        OpenShareFileRow(item)
                    }
                }
            )
            Button(
                onClick = onSaveClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 24.dp)
            ) {
                Text(uiState.saveButtonLabel)
            }
        }
    }
}

@Composable
@Suppress("unused")
@DevicePreviews
private fun OpenShareScreenPreview() {
    FebTheme {
    }
}

@Composable
internal fun OpenShareFileRow(
    item: OpenShareFileItem,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // getFileIcon returns either an Int drawable resource or some other value, and the when
        // below chooses how to draw it.
        val fileIcon = getFileIcon(
            item.isDir,
            true,
            item.thumb,
            item.fileName
        )
        when (fileIcon) {
            is Int -> {
                ImmutableImage(
                    fileIcon,
                    modifier = Modifier.size(40.dp)
                )
            }

            else -> {
                // Any result that is not an Int is treated as an image address. If the value is
                // not a String, the safe cast turns it into null and RemoteImage receives null.
                RemoteImage(
                    fileIcon as? String,
                    modifier = Modifier.size(40.dp)
                )
            }
        }
        Column(
            modifier = Modifier.weight(weight = 1.0f, fill = true).padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(text = item.fileName, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // A blank add-time label is left out, so the row shows only the file name and does not
            // reserve an empty second line.
            if (item.addTimeLabel.isNotBlank()) {
                LabelLightText(text = item.addTimeLabel)
            }
        }
        // The weighted column before this image pushes the fixed 16dp arrow to the row's right
        // edge.
        ImmutableImage(
            R.mipmap.ic_blue_right,
            modifier = Modifier.size(16.dp)
        )
    }
}

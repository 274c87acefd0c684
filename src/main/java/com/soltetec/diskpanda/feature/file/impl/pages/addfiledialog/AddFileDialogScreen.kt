/*
 * Shows a panel of add-file actions in an Upload section, a Create section and an optional Other
 * section, wrapped in a loading container driven by uiState.loading. The three lists of
 * AddFileActionType come from AddFileDialogUiState, and the screen keeps no state of its own. Each
 * row turns its type into an icon and a label through addFileActionIcon and addFileActionTitle. A
 * click on a row hands the type back through invokeAction to onActionClick, so the caller decides
 * what each action does.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileActionType
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogUiState

/**
 * Items are laid out in a fixed order: a thick band, the Upload header and rows, a thin line, the
 * Create header and rows, then the Other block only when it has entries.
 */
@Composable
fun AddFileDialogScreen(
    uiState: AddFileDialogUiState,
    onActionClick: (AddFileActionType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading flag is passed straight through, and the panel below is the content the
    // container wraps.
    LoadingDialogContainer(
        uiState.loading,
        {},
    ) {
        // Only the top corners are rounded, and the 400dp minimum height keeps the panel from
        // shrinking when the lists are short.
        Surface(
            modifier =
                modifier
                    .fillMaxWidth()
                    .heightIn(min = 400.dp),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ) {
            LazyColumn(
                contentPadding = PaddingValues(bottom = 16.dp),
            ) {
                item {
                    LineDivider()
                }

                // Upload section
                item {
                    AddFileSectionHeader("Upload")
                }
                // Rows are keyed by the action type itself rather than by position, so a type is
                // expected to appear once in these lists.
                itemsWithStableKeys(uiState.uploadActionTypes, key = { _, item -> item }) { type ->
                    AddFileActionRow(type = type, onClick = { invokeAction(onActionClick, type) })
                }

                // The thin 1dp line separates Upload from Create, while the top uses the thicker
                // 8dp band.
                item {
                    LineLight()
                }
                item {
                    AddFileSectionHeader("Create")
                }
                // The Upload and Create headers are emitted even when their list is empty, which
                // leaves a header with no rows under it.
                itemsWithStableKeys(uiState.createActionTypes, key = { _, item -> item }) { type ->
                    AddFileActionRow(type = type, onClick = { invokeAction(onActionClick, type) })
                }

                // The Other header and its separator are skipped entirely for an empty list, so no
                // empty section appears.
                if (uiState.otherActionTypes.isNotEmpty()) {
                    item {
                        // An 8dp spacer inside a surface with 10dp shadow elevation forms a shaded
                        // separator instead of a flat line.
                        Surface(
                            shadowElevation = 10.dp,
                        ) {
                            // Divider
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                    item {
                        AddFileSectionHeader("Other")
                    }
                    itemsWithStableKeys(uiState.otherActionTypes, key = { _, item -> item }) { type ->
                        AddFileActionRow(type = type, onClick = { invokeAction(onActionClick, type) })
                    }
                }
            }
        }
    }
}

// ── Private UI primitives ───────────────────────────────────────────────────────

internal fun invokeAction(onActionClick: (AddFileActionType) -> Unit, type: AddFileActionType) = onActionClick(type)

/**
 * Section headers span the full width in the secondary text colour at the titleMedium font size.
 */
@Composable
private fun AddFileSectionHeader(title: String) {
    BodyText(
        text = title,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        color = FebTheme.colors.secondaryText,
        fontSize = MaterialTheme.typography.titleMedium.fontSize,
    )
}

/**
 * debouncedClickable is applied before padding, so the padded area around the icon and label is
 * part of the click target.
 */
@Composable
private fun AddFileActionRow(
    type: AddFileActionType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .debouncedClickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fixed at 24dp, with a 16dp gap before the label.
        ImmutableImage(
            resId = addFileActionIcon(type),
            modifier = Modifier.size(24.dp),
        )
        Spacer(modifier = Modifier.width(16.dp))
        BodyText(text = addFileActionTitle(type))
    }
}

// ── Display helpers — UI layer ───────────────────────────────────────────────────

fun addFileActionIcon(type: AddFileActionType): Int =
    when (type) {
        // Each branch maps one action type to a mipmap icon; the when has no else branch, so a new
        // AddFileActionType value must get an icon here before the code compiles.
        AddFileActionType.UPLOAD_FILE -> R.mipmap.ic_action_upload_file
        AddFileActionType.UPLOAD_FOLDER -> R.mipmap.ic_action_upload_folder
        AddFileActionType.UPLOAD_PHOTOS -> R.mipmap.ic_action_upload_photos
        AddFileActionType.TAKE_PHOTO -> R.mipmap.ic_action_upload_take_photo
        AddFileActionType.WIFI_UPLOAD -> R.mipmap.ic_action_upload_wifi
        AddFileActionType.CREATE_FOLDER -> R.mipmap.ic_action_upload_create_folder
        AddFileActionType.NEW_AUDIO_LIST -> R.mipmap.ic_new_audio_list
        AddFileActionType.CLOUD_DOWNLOAD -> R.mipmap.ic_action_cloud_download
        AddFileActionType.EDIT -> R.mipmap.ic_file_edit
    }

/**
 * Labels are literal strings rather than string resources, and like the icons each type needs its
 * own branch because there is no else.
 */
fun addFileActionTitle(type: AddFileActionType): String =
    when (type) {
        AddFileActionType.UPLOAD_FILE -> "Upload file"
        AddFileActionType.UPLOAD_FOLDER -> "Upload folder"
        AddFileActionType.UPLOAD_PHOTOS -> "Upload photos"
        AddFileActionType.TAKE_PHOTO -> "Take photo"
        AddFileActionType.WIFI_UPLOAD -> "WiFi upload"
        AddFileActionType.CREATE_FOLDER -> "New folder"
        AddFileActionType.NEW_AUDIO_LIST -> "New playlist"
        AddFileActionType.CLOUD_DOWNLOAD -> "Cloud download"
        AddFileActionType.EDIT -> "Batch edit"
    }

/**
 * Fills the full width at 1dp high in the surfaceVariant colour.
 */
@Composable
private fun LineLight() {
    Surface(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(1.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {}
}

/**
 * Same colour as LineLight but 8dp high, used only at the top of the list.
 */
@Composable
private fun LineDivider() {
    Surface(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(8.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {}
}

// ── Previews ─────────────────────────────────────────────────────────────────────

@DevicePreviews
@Composable
private fun AddFileDialogScreenPreview() {
    // The preview fills all three lists, so the Other section and its shaded separator are shown
    // too.
    FebTheme {
        AddFileDialogScreen(
            uiState = AddFileDialogUiState(
                uploadActionTypes = listOf(
                    AddFileActionType.UPLOAD_FILE,
                    AddFileActionType.UPLOAD_FOLDER,
                    AddFileActionType.UPLOAD_PHOTOS,
                    AddFileActionType.TAKE_PHOTO,
                    AddFileActionType.WIFI_UPLOAD,
                ),
                createActionTypes = listOf(
                    AddFileActionType.CREATE_FOLDER,
                    AddFileActionType.NEW_AUDIO_LIST,
                ),
                otherActionTypes = listOf(
                    AddFileActionType.CLOUD_DOWNLOAD,
                    AddFileActionType.EDIT,
                ),
            ),
            onActionClick = {},
        )
    }
}

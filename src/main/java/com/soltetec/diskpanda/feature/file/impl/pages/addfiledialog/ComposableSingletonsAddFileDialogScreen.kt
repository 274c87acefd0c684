/*
 * Supplies the pieces of the add-file dialog's lazy list: a light divider line, section headers
 * for the upload, create and other groups, and a centered drag handle, along with an IDE preview
 * of the whole screen. Each piece is an extension on LazyItemScope, so it can only be called from
 * inside a lazy list item block. The section headers all pass a localized string resource to
 * AddFileSectionHeader.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileActionType
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogUiState

@Composable
private fun LazyItemScope.lineDividerItem() {
    LineLight()
}

/**
 * The three headers differ only in the string resource they pass as the title.
 */
@Composable
private fun LazyItemScope.uploadSectionHeaderItem() {
    AddFileSectionHeader(stringResource(R.string.upload))
}

@Composable
private fun LazyItemScope.createSectionHeaderItem() {
    AddFileSectionHeader(stringResource(R.string.create))
}

@Composable
private fun LazyItemScope.otherSectionHeaderItem() {
    AddFileSectionHeader(stringResource(R.string.other))
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun AddFileDialogScreenPreview() {
    // The preview fills one upload action and one create action and leaves the other group empty,
    // so the empty-list case is shown too.
    val state =
        AddFileDialogUiState(
            uploadActions = listOf(AddFileActionType.UPLOAD_FILE),
            createActions = listOf(AddFileActionType.CREATE_FOLDER),
            otherActions = emptyList(),
        )
    // The action callback ignores every action, so taps in the preview do nothing.
    AddFileDialogScreen(
        state = state,
        onAction = { },
    )
}

// Drag handle shown at the top of the dialog.
@Composable
private fun LazyItemScope.surfaceContainerItem() {
    // This full-width column exists only to center the fixed-size handle horizontally.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The handle is 64 by 4 dp with 10 dp above it, filled with the container color and
        // rounded by the medium theme shape.
        Box(
            modifier =
                Modifier
                    .padding(top = 10.dp)
                    .width(64.dp)
                    .height(4.dp)
                    .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
        )
    }
}

@Composable
private fun LazyItemScope.lineLightItem() {
    LineLight()
}

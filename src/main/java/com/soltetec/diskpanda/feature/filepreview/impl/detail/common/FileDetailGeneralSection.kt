/*
 * Renders the general block of a file detail screen: a heading with a tappable id label, optional
 * rows for last opened, modified, created and parent path, and a closing divider. Each timestamp
 * is multiplied by 1000 before formatting, and any value that is zero or negative hides its row.
 * The dividerAbove flag records whether the last thing drawn was a divider, so two dividers never
 * stack between the heading and the rows. Tapping the id hands the copy to the actions port from
 * composition, and tapping the path leaves this screen for the parent folder.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.detail.common

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalNavigator
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun FileDetailGeneralSection(
    file: FilePreviewModel,
    parentPath: String,
    modifier: Modifier = Modifier,
    topPadding: Dp = 40.dp,
    showDivider: Boolean = true,
) {
    val context = LocalContext.current
    val navigator = LocalNavigator.current
    val port = LocalFileDetailActionsPort.current
    // Each raw time is scaled by 1000, so a stored 5 becomes 5000; a non-positive value maps to 0,
    // which the checks below treat as hidden.
    val lastOpenMs =
        when {
            file.last_open_time > 0 -> file.last_open_time * 1000
            else -> 0L
        }
    val updateMs =
        when {
            file.update_time > 0 -> file.update_time * 1000
            else -> 0L
        }
    // Creation time falls back to add_time when file_create_time is not positive; the row is
    // hidden only if both are non-positive.
    val createMs =
        when {
            file.file_create_time > 0 -> file.file_create_time * 1000
            file.add_time > 0 -> file.add_time * 1000
            else -> 0L
        }

    Column(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth().padding(top = topPadding)) {
            Text(
                text = stringResource(R.string.general),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.CenterStart),
            )
            // A null fid shows as an empty id, and the same empty string is what gets copied on
            // tap.
            LabelLightText(
                text = stringResource(R.string.file_detail_feb_id, file.fid.orEmpty()),
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { copyGeneralFebId(port, context, file) },
            )
        }
        // This divider sits under the heading only; every optional row below adds its own divider
        // above itself unless it directly follows this one.
        var dividerAbove = false
        // With showDivider false, the first visible row draws the divider itself, so a divider
        // separates the heading from the rows either way.
        if (showDivider) {
            LineLight(Modifier.padding(top = 12.dp))
            dividerAbove = true
        }
        if (lastOpenMs > 0) {
            // Trace with showDivider true, lastOpenMs 0 and updateMs above 0: the divider from the
            // heading is reused for the modified row, then the flag resets so the created row
            // draws its own.
            if (!dividerAbove) LineLight(Modifier.padding(top = 12.dp))
            dividerAbove = false
            FileDetailGeneralRow(
                label = stringResource(R.string.file_detail_last_opened),
                value = lastOpenMs.formatTime4(),
            )
        }
        if (updateMs > 0) {
            if (!dividerAbove) LineLight(Modifier.padding(top = 12.dp))
            dividerAbove = false
            FileDetailGeneralRow(
                label = stringResource(R.string.file_detail_modified),
                value = updateMs.formatTime4(),
            )
        }
        if (createMs > 0) {
            if (!dividerAbove) LineLight(Modifier.padding(top = 12.dp))
            dividerAbove = false
            FileDetailGeneralRow(
                label = stringResource(R.string.file_detail_created),
                value = createMs.formatTime4(),
            )
        }
        // A blank path, including one made only of spaces, hides the position row.
        if (!parentPath.isBlank()) {
            if (!dividerAbove) LineLight(Modifier.padding(top = 12.dp))
            dividerAbove = false
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.file_detail_position),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp,
                )
                Spacer(Modifier.width(10.dp))
                // Tapping the path opens the parent folder in the file list
                Text(
                    text = parentPath,
                    modifier =
                        Modifier
                            .weight(1f)
                            .clickable { navigateFromGeneralSection(file, navigator) },
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                )
            }
        }
        // The closing divider is drawn whether or not any optional row appeared.
        LineLight(Modifier.padding(top = 12.dp))
    }
}

@Composable
fun FileDetailGeneralRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    // Label and value share one full-width box, pinned to opposite ends, so a long value can
    // overlap the label.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
    ) {
        Text(
            text = label,
            color = FebTheme.colors.primaryText,
            fontSize = 14.sp,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        LabelLightText(value, modifier = Modifier.align(Alignment.CenterEnd))
    }
}

internal fun navigateFromGeneralSection(file: FilePreviewModel, navigator: Navigator) {
    // Nothing happens when parent_id is null or blank, even though the path text was shown as
    // tappable.
    val parentId = file.parent_id?.takeIf { !it.isBlank() } ?: return
    // The current entry is popped before the file list is pushed, so going back from the list
    // skips this detail screen.
    navigator.goBack()
    navigator.navigate(
        FilesNavKey(
            parentId = parentId,
            edit = true,
            fromFileDetail = true,
        ),
    )
}

internal fun copyGeneralFebId(port: FileDetailActionsPort, context: Context, file: FilePreviewModel) {
    // The port owns the clipboard work; this only supplies the context and the id, with null
    // turned into an empty string.
    port.copyFebId(context, file.fid.orEmpty())
}

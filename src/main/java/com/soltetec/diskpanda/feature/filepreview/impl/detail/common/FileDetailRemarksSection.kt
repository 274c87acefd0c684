/*
 * Renders a file's remarks section: a title row, a divider, then either a bordered "add remarks"
 * placeholder or the remark text. The composable keeps its own copy of the remark, seeded from the
 * parameter, reset whenever fid or remark change, and overwritten when the shared saved-mark flow
 * reports a save for the same fid. Both the edit label and the placeholder pass the current local
 * text to onEdit, and the caller does the actual editing.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.detail.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.FileMarkRefreshState
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import androidx.compose.ui.res.stringResource

@Composable
fun FileDetailRemarksSection(
    fid: String,
    remark: String?,
    onEdit: (String) -> Unit,
    modifier: Modifier = Modifier,
    topSpacing: Dp = 30.dp,
) {
    // Keyed on fid so switching files discards the previous file's local text; a null remark
    // becomes an empty string, which the blank checks below treat as having no remark.
    var displayedRemark by remember(fid) { mutableStateOf(remark ?: "") }

    // Re-syncs when the caller supplies a new remark, so a parameter change wins over an earlier
    // flow value: if the flow set "b" and the caller then passes "a", "a" is shown.
    LaunchedEffect(fid, remark) {
        displayedRemark = remark ?: ""
    }

    // Pick up remarks saved elsewhere for this file
    LaunchedEffect(fid) {
        // The collection runs until this effect is cancelled, which happens when fid changes or
        // the section leaves composition; saves for other files are ignored by the fid comparison.
        FileMarkRefreshState.markSavedState.collect { (savedFid, updatedRemark) ->
            if (savedFid == fid) {
                displayedRemark = updatedRemark
            }
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth().padding(top = topSpacing)) {
            Text(
                text = stringResource(R.string.file_detail_remarks),
                modifier = Modifier.align(Alignment.CenterStart),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            // The edit label appears only with non-blank text, while blank text gets the
            // placeholder instead, so exactly one edit entry point is visible at a time.
            if (displayedRemark.isNotBlank()) {
                Text(
                    text = stringResource(R.string.edit),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { onEdit(displayedRemark) }
                        .padding(10.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        LineLight(modifier = Modifier.padding(top = 2.dp))
        // A whitespace-only remark counts as blank, so the placeholder shows and its tap hands
        // that whitespace string to onEdit.
        if (displayedRemark.isBlank()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .height(64.dp)
                    .border(
                        1.dp,
                        FebTheme.colors.line,
                        RoundedCornerShape(6.dp)
                    )
                    .clickable {
                        onEdit(displayedRemark)
                    }
                ,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImmutableImage(
                    R.mipmap.ic_add_action,
                    Modifier.size(12.dp),
                )
                LabelLightText(
                    stringResource(R.string.file_detail_add_remarks),
                    Modifier.padding(start = 6.dp)
                )
            }
        }else{
            // The remark is rendered as stored, with no trimming.
            BodySecondText(displayedRemark, Modifier.fillMaxWidth().padding(top = 12.dp))
        }
    }
}

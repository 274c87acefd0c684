/*
 * Draws a 48dp bottom bar for a selection mode, split evenly into a count label and a red delete
 * label. The count drives both labels. Delete is dimmed and cannot be clicked until at least one
 * item is counted, and a click passes straight to deleteClick.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils

@Composable
fun SelectBottom(index: Int, deleteClick: () -> Unit, modifier:Modifier= Modifier) {
    val modifer = modifier
        .fillMaxWidth()
        .height(48.dp)
    Row(
        modifier = modifer,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is built by passing the count, the localized "select" text and a space
        // separator to the helper.
        BodyText(
            text = FilePageUtils.concatWithInt(index, stringResource(R.string.select), " "),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
        )
        // Alpha is applied before clickable and is based on the same count. For example, index 0
        // gives 0.5 alpha and a disabled click, while index 3 gives full alpha and calls
        // deleteClick on tap.
        BodyRedText(
            text = stringResource(R.string.delete),
            modifier = Modifier
                .weight(1f)
                .alpha(
                    if (index <= 0) 0.5f else 1f
                )
                .clickable(
                    enabled = index > 0,
                    onClick = deleteClick
                ),
            textAlign = TextAlign.Center,
        )
    }

}

/*
 * Composables for an edit-mode header and a filled primary button. EditTop layers three texts in
 * one full-width Box, aligned start, center and end, and hands every click back through the
 * caller's callbacks, keeping no state of its own. PrimaryColorBtn places centered white text
 * inside a rounded, borderless CardBox filled with the theme's primary color.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R

@Composable
fun EditTop(
    selectedCount: Int,
    allSelected: Boolean,
    cancelClick: () -> Unit,
    toggleSelectAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // The label follows allSelected (true shows deselect_all), but the same
        // toggleSelectAllClick runs either way, so the caller decides which action to take.
        BodyMainText(
            text = stringResource(
                if (allSelected) R.string.deselect_all else R.string.select_all,
            ),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = toggleSelectAllClick),
        )
        // A count of 0 yields an empty label, while a count of 3 is substituted into the
        // file_selected format string through String.format.
        BodyText(
            text = if (selectedCount == 0) {
                ""
            } else {
                String.format(
                    stringResource(R.string.file_selected),
                    selectedCount,
                )
            },
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
        )
        BodyText(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = cancelClick),
        )
    }
}

/**
 * Takes no click callback, so any tap handling has to come through modifier.
 */
@Composable
fun PrimaryColorBtn(text: String, modifier: Modifier = Modifier) {
    CardBox(
        cornerRadius = 24.dp,
        modifier = modifier.fillMaxWidth(),
        padding = PaddingValues(vertical = 10.dp),
        hasBorder = false,
        containerColor = MaterialTheme.colorScheme.primary,
    ) {
        // The text color is fixed white, not taken from the color scheme.
        Text(
            text = text,
            Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

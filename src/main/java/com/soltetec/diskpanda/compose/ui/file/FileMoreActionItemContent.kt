/*
 * Draws the top of a more-action item: a small rounded bar centred across the full width, then a
 * 12 dp gap. It is an extension on LazyItemScope, so it can only be called inside a lazy list item
 * block. It takes no data, so every call draws the same thing.
 */
package com.soltetec.diskpanda.compose.ui.file

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.compose.theme.FebTheme

@Composable
fun LazyItemScope.moreActionItemContent() {
    // fillMaxWidth gives the column the full item width, which the bar's CenterHorizontally needs
    // in order to land in the middle.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag handle of the bottom sheet
        Spacer(
            modifier = Modifier
                .width(60.dp)
                .height(5.dp)
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                .align(Alignment.CenterHorizontally)
        )

        // This fixed gap separates the bar from whatever the caller places below this content.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

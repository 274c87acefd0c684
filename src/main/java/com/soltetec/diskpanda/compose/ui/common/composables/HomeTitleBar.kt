/*
 * Draws a full-width row with a large bold title at the start and an optional caller-supplied slot
 * pushed to the far end.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.compose.theme.FebTheme

@Composable
fun HomeTitleBar(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = FebTheme.colors.primaryText,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        // The weighted spacer takes all free width, so anything content() emits sits against the
        // row's end; with the default empty content the title simply stays at the start.
        Spacer(modifier = Modifier.weight(1F))
        content()
    }
}

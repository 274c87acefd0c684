package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.designsystem.FebTheme

/**
 * Large bold tab title on the start side; [endContent] is laid out in the same row after a
 * weighted spacer, so it sits at the end edge.
 */
@Composable
fun HomeTitleBar(
    title: String,
    modifier: Modifier = Modifier,
    endContent: @Composable RowScope.() -> Unit = {}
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
        Spacer(modifier = Modifier.weight(1F))
        endContent()
    }
}

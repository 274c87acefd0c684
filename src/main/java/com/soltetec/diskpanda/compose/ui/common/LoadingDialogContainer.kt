package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun loadingIndicatorContent() {
    // Background is applied before padding, so the translucent rounded card covers the padding
    // area too.
    Box(
        modifier = Modifier
            .background(Color.Black.copy(0.5f), shape = RoundedCornerShape(8.dp))
            .padding(30.dp), contentAlignment = Alignment.TopStart
    ) {
        // Modifier.align overrides the Box's TopStart alignment, so the spinner is centred; the
        // 30dp padding sets the card size around it.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.White.copy(alpha = 0.8f)
        )
    }
}

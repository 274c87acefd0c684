package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.DefaultErrorContent

/**
 * Full-page load error with a retry button; the page is drawn by [DefaultErrorContent].
 */
@Composable
fun LoadErrorContent(
    onRetry: () -> Unit,
    errorMsg: String,
    modifier: Modifier = Modifier,
) {
    DefaultErrorContent(onRetry = onRetry, message = errorMsg, modifier = modifier)
}

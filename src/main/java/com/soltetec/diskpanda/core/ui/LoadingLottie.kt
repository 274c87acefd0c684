package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Loading animation shown while a list refreshes; it draws the app's loading indicator centred in
 * the given bounds.
 */
@Composable
fun LoadingLottie(
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LoadingCircularProgressIndicator()
    }
}

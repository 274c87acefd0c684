package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.resources.R

/**
 * Full-page error: the message above a retry button, centred in the available space.
 */
@Composable
fun DefaultErrorContent(
    onRetry: () -> Unit,
    message: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A blank message falls back to the generic load error text.
        BodyText(
            text = message.ifBlank { stringResource(R.string.load_error) },
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        DefaultActionBtn(text = stringResource(R.string.retry), onClick = onRetry)
    }
}

/**
 * List footer shown when loading the next page failed; tapping the row retries.
 */
@Composable
fun DefaultLoadMoreErrorContent(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onRetry)
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        LabelLightText(
            text = message.ifBlank { stringResource(R.string.load_more_failed) },
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * List footer shown while the next page loads.
 */
@Composable
fun DefaultLoadingMoreContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
    }
}

/**
 * List footer shown once the last page has been loaded.
 */
@Composable
fun DefaultNoMoreContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        LabelLightText(text = stringResource(R.string.no_more_data), textAlign = TextAlign.Center)
    }
}

/**
 * Empty page: the label centred in the available space; an unspecified color keeps the theme's.
 */
@Composable
@JvmName("DefaultEmptyContent")
fun DefaultEmptyContent(
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.no_data),
    color: Color = Color.Unspecified,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = label,
            color = if (color == Color.Unspecified) MaterialTheme.colorScheme.onSurfaceVariant else color,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 32.dp),
        )
    }
}

/**
 * The standard filled action button with a single line of text.
 */
@Composable
fun DefaultActionBtn(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text, maxLines = 1)
    }
}

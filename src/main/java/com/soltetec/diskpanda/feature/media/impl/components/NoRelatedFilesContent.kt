/*
 * Shows the empty state of a media page when no files match, followed by three links that start a
 * search for the media name. A release time in the future replaces the plain notice with a
 * bordered "COMING SOON" box that shows the formatted date. The FEB link calls searchClick with no
 * argument. The Google and Bing links instead pass a finished search URL to webSearchClick through
 * the private helpers, so the caller only has to open it.
 */
package com.soltetec.diskpanda.feature.media.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import java.net.URLEncoder

/**
 * Encoding uses UTF-8, so spaces become '+' and non-ASCII characters become percent escapes; for
 * example "Red Moon" gives q=Red+Moon.
 */
private fun openGoogleSearch(query: String, webSearchClick: (String) -> Unit) {
    // The name is URL-encoded and appended to the query string. webSearchClick receives the complete
    // URL, not the bare name.
    webSearchClick( "https://www.google.com.hk/search?q=${URLEncoder.encode(query, "UTF-8")}")
}

private fun openBingSearch(query: String, webSearchClick: (String) -> Unit) {
    // Like openGoogleSearch, this hands the caller a full search URL built from the encoded name.
    webSearchClick("https://www.bing.com/search?q=${URLEncoder.encode(query, "UTF-8")}")
}

@Composable
fun NoRelatedFilesContent(
    releaseTime: Long,
    name: String,
    searchClick: () -> Unit,
    webSearchClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // releaseTime is in seconds
        if (releaseTime > System.currentTimeMillis() / 1000) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .border(
                        1.dp,
                        FebTheme.colors.onContainer.copy(alpha = 0.4f),
                        shape = MaterialTheme.shapes.medium
                    )
                    .background(FebTheme.colors.container, MaterialTheme.shapes.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                BodyText("COMING SOON")
                Spacer(modifier = Modifier.height(4.dp))
                // formatTime3 takes milliseconds here, so the stored seconds are multiplied by
                // 1000 as a Long before formatting.
                LabelSecondText(text =("it will be released on ${formatTime3(releaseTime * 1000L)}"))
                Spacer(modifier = Modifier.height(12.dp))
            }
        } else {
            // Past, current, zero and negative release times all reach this branch.
            LabelSecondText(text = "No related files found in your FEB")
        }
        Spacer(modifier = Modifier.height(16.dp))
        // All three links share the primary colour, 14sp size, centring and underline, and each
        // fills the width so the whole row is tappable.
        Text(
            "Search \"$name\" on FEB",
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable {
                    // The name is not passed here, so the caller must already know what to search
                    // for.
                    searchClick()
                },
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            "Search \"$name\" on Google",
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable {
                    // The name goes in unencoded; the helper encodes it before building the URL.
                    openGoogleSearch(name, webSearchClick)
                },
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            "Search \"$name\" on Bing",
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable {
                    openBingSearch(name, webSearchClick)
                },
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
    }
}

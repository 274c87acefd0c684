/*
 * Shows a screen of traffic usage and speed-limit status, with an upgrade button. The stateful
 * overload collects the view model's state, lets LoadingContainer handle loading and retry, and
 * passes the loaded TrafficFlowUiState to the stateless overload. The stateless overload converts
 * the HTML description lines and the bottom description into AnnotatedString once per input
 * change. It then lays out, in a scrolling column: a speed image, usage and reset rows, the
 * description, and the upgrade area. htmlToAnnotatedString parses HTML with HtmlCompat and copies
 * the supported Android spans across as Compose SpanStyles.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.trafficflow

import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R as ResourcesR
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DefaultActionBtn
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowUiState
import com.soltetec.diskpanda.feature.account.impl.R

@Composable
fun TrafficFlowScreen(
    onBackClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TrafficFlowViewModel = hiltViewModel(),
) {
    // Each new value emitted by uiState recomposes this function, and LoadingContainer chooses
    // what to show from it. Only the success branch reaches the stateless screen, and onRetry asks
    // the view model to refresh.
    val uiState by viewModel.uiState.collectAsState()

    LoadingContainer(
        result = uiState,
        onRetry = { viewModel.refresh() },
        modifier = modifier,
    ) { success ->
        TrafficFlowScreen(
            uiState = success.data,
            onBackClick = onBackClick,
            onUpgradeClick = onUpgradeClick,
            modifier = modifier,
        )
    }
}

@Composable
fun TrafficFlowScreen(
    uiState: TrafficFlowUiState,
    onBackClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on descriptionLines, so the join runs again only when the list changes. Blank entries
    // are dropped so they leave no empty paragraphs: ["A", " ", "B"] becomes "A<br><br>B".
    val html = remember(uiState.descriptionLines) {
        val filtered = uiState.descriptionLines.filter { !it.isBlank() }
        filtered.joinToString("<br><br>")
    }
    // An empty joined string gives an empty AnnotatedString without calling HtmlCompat, which
    // keeps the description Text below hidden.
    val descriptionAnnotated = remember(html) {
        if (html.isBlank()) AnnotatedString("") else htmlToAnnotatedString(html)
    }
    // Same short-circuit for the bottom text. It is parsed as HTML directly, not split into lines.
    val bottomDescriptionAnnotated = remember(uiState.bottomDescription) {
        if (uiState.bottomDescription.isBlank()) {
            AnnotatedString("")
        } else {
            htmlToAnnotatedString(uiState.bottomDescription)
        }
    }

    ScaffoldDefault(
        title = stringResource(ResourcesR.string.traffic_flow_title),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // Order of sections from top to bottom: image, usage, reset time, description, then
            // the upgrade area. Each pair of sections is separated by a LineLight divider.
            TrafficFlowSpeedImage(uiState)
            LineLight(modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp))
            TrafficFlowInfoSection(
                label = stringResource(ResourcesR.string.traffic_flow_usage_label),
                value = uiState.usageText,
            )
            LineLight(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
            TrafficFlowInfoSection(
                label = stringResource(ResourcesR.string.traffic_flow_reset_label),
                value = uiState.resetAtText,
            )
            LineLight(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
            // The check is on the parsed text, not the HTML. So HTML that yields no characters
            // also hides this Text.
            if (descriptionAnnotated.text.isNotEmpty()) {
                Text(
                    text = descriptionAnnotated,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    color = FebTheme.colors.secondaryText,
                    style = TextStyle(
                        fontSize = 13.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            // Centers the optional bottom text above the upgrade button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Spacer sits inside this branch, so the button gains no extra 12dp gap when
                // there is no bottom text.
                if (bottomDescriptionAnnotated.text.isNotEmpty()) {
                    Text(
                        text = bottomDescriptionAnnotated,
                        color = MaterialTheme.colorScheme.primary,
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // The button only forwards the click to onUpgradeClick and holds no state of its
                // own.
                DefaultActionBtn(
                    text = stringResource(ResourcesR.string.upgrade),
                    onClick = onUpgradeClick,
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                )
            }
        }
    }
}

@Composable
private fun TrafficFlowSpeedImage(state: TrafficFlowUiState) {
    // The image is centered horizontally, 32dp below the top of the scroll content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // isSpeedLimited picks both the drawable and its fixed size: 149x202dp when limited,
        // 156x211dp otherwise.
        Image(
            painter = painterResource(
                id = if (state.isSpeedLimited) {
                    R.mipmap.ic_100_speed_limit
                } else {
                    R.mipmap.ic_no_limit_speed
                }
            ),
            contentDescription = null,
            modifier = if (state.isSpeedLimited) {
                Modifier
                    .size(149.dp, 202.dp)
            } else {
                Modifier
                    .size(156.dp, 211.dp)
            },
        )
    }
}

@Composable
private fun TrafficFlowInfoSection(label: String, value: String) {
    // Renders one label and value pair. The label is 11sp bold above a 16sp bold value, both inset
    // 16dp from the start.
    LabelSecondText(
        text = label,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 12.dp,
        ),
        style = TextStyle(
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        ),
    )
    BodyText(
        text = value,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 4.dp,
        ),
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
    )
}

@DevicePreviews
@Composable
private fun TrafficFlowScreenPreview() {
    FebTheme {
        // Uses the overload that obtains its view model through hiltViewModel.
        TrafficFlowScreen(
            onBackClick = {},
            onUpgradeClick = {},
        )
    }
}

// 将HTML文本转换为AnnotatedString
fun htmlToAnnotatedString(html: String): AnnotatedString {
    // Legacy mode puts two newlines between block elements, and each <br> becomes one newline.
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // toString keeps the characters but loses the spans. The span offsets read from spanned below
    // still index the same text.
    val text = spanned.toString()
    return buildAnnotatedString {
        // The plain text goes in first so the addStyle ranges refer to it.
        append(text)
        // Asking for Any returns every span attached. Only StyleSpan, UnderlineSpan and
        // ForegroundColorSpan are mapped, and all other span types are dropped.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span).coerceIn(0, text.length)
            val end = spanned.getSpanEnd(span).coerceIn(0, text.length)
            // After clamping, empty or reversed ranges are skipped. For example, a span from 5 to
            // 5 adds no style.
            if (start >= end) return@forEach
            // This is a statement when with no else branch. A StyleSpan whose style is NORMAL, or
            // any unlisted span type, adds nothing.
            when (span) {
                is StyleSpan -> when (span.style) {
                    // Bold maps to FontWeight.Bold over the same range.
                    android.graphics.Typeface.BOLD -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        end,
                    )

                    // Italic maps to FontStyle.Italic.
                    android.graphics.Typeface.ITALIC -> addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        start,
                        end,
                    )

                    // BOLD_ITALIC sets both weight and style in a single SpanStyle.
                    android.graphics.Typeface.BOLD_ITALIC -> addStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic,
                        ),
                        start,
                        end,
                    )
                }

                is UnderlineSpan -> addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start,
                    end,
                )

                is ForegroundColorSpan -> addStyle(
                    SpanStyle(color = Color(span.foregroundColor)),
                    start,
                    end,
                )
            }
        }
    }
}

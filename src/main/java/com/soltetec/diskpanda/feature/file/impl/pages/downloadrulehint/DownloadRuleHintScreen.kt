/*
 * Shows the body of a download-rule hint dialog: an icon, a title, the current rule chain followed
 * by an edit link, a remember-choice checkbox row and a download action. One local boolean holds
 * the checkbox state. Tapping the edit text passes that value to onEditClick, and tapping the
 * download text passes it to onDownloadClick, so the caller learns whether the user asked to
 * remember the choice. The rule chain is the only value read from DownloadRuleHintUiState, and the
 * preview renders the screen inside FebTheme with a sample chain.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintUiState

/**
 * 下载规则提示弹窗。
 */
@Composable
fun DownloadRuleHintScreen(
    state: DownloadRuleHintUiState,
    onDownloadClick: (rememberChoice: Boolean) -> Unit,
    onEditClick: (rememberChoice: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The checkbox starts unchecked when the dialog enters composition. remember keeps it across
    // recompositions only, so it resets whenever the composable leaves and re-enters composition.
    var isChecked by remember { mutableStateOf(false) }

    Surface(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_blue_hint,
                modifier = Modifier
                    .padding(top = 23.dp)
                    .size(44.dp),
            )
            TitleText(
                text = stringResource(R.string.download_rule_hint_title),
                style = TextStyle(
                    lineHeight = 19.sp,
                    fontWeight = FontWeight.Bold,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
            )
            // The whole annotated string is one clickable element. A tap on either the rule chain
            // or the edit label calls onEditClick with the current checkbox value.
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = FebTheme.colors.secondaryText,
                            fontSize = 12.sp,
                        ),
                    ) {
                        // The chain is appended unchanged. With the preview's
                        // "Original>1080P>720P", that text appears in the secondary color directly
                        // before the edit label, and no separator is inserted here.
                        append(state.ruleChain)
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 12.sp,
                        ),
                    ) {
                        // The edit label gets the primary color so it reads as the tappable part,
                        // although the click area covers the whole line.
                        append(stringResource(R.string.download_rule_hint_edit))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .clickable { onEditClick(isChecked) },
                textAlign = TextAlign.Center,
            )
            // clickable is applied before padding, so the padded area also toggles the checkbox. A
            // tap on the label text therefore flips the same state as the box itself.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isChecked = !isChecked }
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The box updates the state from its own callback. A tap on it sets the value
                // directly instead of going through the row's toggle.
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = { isChecked = it },
                )
                Text(
                    text = stringResource(R.string.download_rule_hint_remember),
                    color = FebTheme.colors.secondaryText,
                    fontSize = 14.sp,
                )
            }
            LineLight(modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
            // The 44 dp height is set before clickable, so the whole strip is the tap target. The
            // top padding after it only pushes the label down, because textAlign centers the text
            // horizontally, not vertically.
            Text(
                text = stringResource(R.string.download),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clickable { onDownloadClick(isChecked) }
                    .padding(top = 12.dp),
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

// ---------------------------------------------------------------------------
// Preview
// ---------------------------------------------------------------------------

@DevicePreviews
@Composable
private fun DownloadRuleHintScreenPreview() {
    // FebTheme supplies FebTheme.colors, which the screen reads for its secondary text color.
    FebTheme {
        DownloadRuleHintScreen(
            state = DownloadRuleHintUiState(ruleChain = "Original>1080P>720P"),
            onDownloadClick = {},
            onEditClick = {},
        )
    }
}

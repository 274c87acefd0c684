/*
 * Shows a small chip aligned to the end edge over a video preview, based on a transcode status: a
 * tappable prompt that calls onStartTranscode, a plain in-progress label, or a tappable queue
 * message that calls onJumpQueue. VideoBrowseTranscodeOverlay picks one of three private chips
 * from ffmpeg_status and passes the matching callback down. The two tappable chips build styled
 * text with parseTextWithStyle and call their callback only when the tapped offset falls on a
 * string annotation tagged BUTTON.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.model.TranscodeStatus
import com.soltetec.diskpanda.core.ui.parseTextWithStyle

import androidx.compose.ui.res.stringResource

@Composable
fun VideoBrowseTranscodeOverlay(
    transcodeStatus: TranscodeStatus?,
    onStartTranscode: () -> Unit,
    onJumpQueue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null status renders nothing, because the early return leaves the composable empty.
    val status = transcodeStatus ?: return

    // Values other than -1, 2, 1 and 99 match no branch, so no chip is shown; 1 and 99 both show
    // the queue chip, which differs only in the string it picks.
    when (status.ffmpeg_status) {
        -1 -> TranscodePromptChip(
            text = stringResource(R.string.transcode_desc),
            onClick = onStartTranscode,
            modifier = modifier,
        )
        2 -> TranscodeInProgressChip(modifier = modifier)
        1, 99 -> TranscodeQueueChip(
            status = status,
            onClick = onJumpQueue,
            modifier = modifier,
        )
    }
}

@Composable
private fun TranscodePromptChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The first SpanStyle is bold, underlined and in the primary colour, and the second is white;
    // both are 13 sp. A tap can only do something if parseTextWithStyle's result carries a BUTTON
    // annotation.
    val annotatedText = parseTextWithStyle(
        text,
        SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
        ),
        SpanStyle(
            color = Color.White,
            fontSize = 13.sp,
        ),
    )
    // Modifier order matters here: the outer padding sets the margin within the full width,
    // wrapContentWidth pushes the chip to the end edge, then the background is drawn and the inner
    // padding spaces the text from its rounded edge.
    ClickableText(
        text = annotatedText,
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .wrapContentWidth(Alignment.End)
            .background(
                color = Color.Black.copy(alpha = 0.3f),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        onClick = { offset ->
            // Only a tap on the span tagged "BUTTON" triggers the action.
            annotatedText.getStringAnnotations("BUTTON", offset, offset)
                .firstOrNull()
                ?.let { onClick() }
        },
    )
}

@Composable
private fun TranscodeInProgressChip(
    modifier: Modifier = Modifier,
) {
    // Uses the same layout as the prompt chip but with plain Text, so this state has no tap
    // action.
    Text(
        text = stringResource(R.string.transcode_in_progress),
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .wrapContentWidth(Alignment.End)
            .background(
                color = Color.Black.copy(alpha = 0.3f),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.White,
        fontSize = 13.sp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

@Composable
private fun TranscodeQueueChip(
    status: TranscodeStatus,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // queue_count is passed to the string resource as its format argument.
    val position = status.queue_count
    // Status 1 uses the standard queue string, and 99, the only other value routed here, uses the
    // second queue string.
    val text = if (status.ffmpeg_status == 1) {
        stringResource(R.string.transcode_queue_desc, position)
    } else {
        stringResource(R.string.transcode_queue__vip_desc, position)
    }
    val annotatedText = parseTextWithStyle(
        text,
        SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
        ),
        SpanStyle(
            color = Color.White,
            fontSize = 13.sp,
        ),
    )
    ClickableText(
        text = annotatedText,
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .wrapContentWidth(Alignment.End)
            .background(
                color = Color.Black.copy(alpha = 0.3f),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        onClick = { offset ->
            annotatedText.getStringAnnotations("BUTTON", offset, offset)
                .firstOrNull()
                ?.let { onClick() }
        },
    )
}

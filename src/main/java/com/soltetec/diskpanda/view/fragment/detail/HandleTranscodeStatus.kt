/*
 * Shows a transcoding notice in the video browser fragment's tvTranscodeProgress compose view,
 * picked by the ffmpeg_status of a TranscodeStatus. A status of -1 shows a clickable description
 * that starts transcoding. A status of 1 or 99 shows a queue row whose text lets VIP users jump
 * the queue and sends other users to payment. A status of 2 shows a themed progress badge. Each
 * branch makes the view visible and then replaces its whole composition with setContent.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.parseTextWithStyle
import com.soltetec.diskpanda.compose.base.roundedBackground
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.model.TranscodeStatus
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.visible
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.handleTranscodeStatus(
    fragment: VideoBrowserFragment,
    it: TranscodeStatus
) {
    // There is no else branch, so any other status neither hides the view nor clears the content
    // it already shows.
    when (it.ffmpeg_status) {
        -1 -> {
            //未转码
            fragment.binding.tvTranscodeProgress.visible()
            fragment.binding.tvTranscodeProgress.setContent {
                composeTranscodeProgress(fragment)
            }
        }
        // Statuses 1 and 99 share the same queue row, and composeQueueRow tells them apart only to
        // pick the message.
        1,99 -> {
            //排队中
            fragment.binding.tvTranscodeProgress.visible()
            fragment.binding.tvTranscodeProgress.setContent {
                composeQueueStatus(it, fragment)
            }
        }
        2 -> {
            //转码中
            fragment.binding.tvTranscodeProgress.visible()
            fragment.binding.tvTranscodeProgress.setContent {
                ThemedTranscodeProgressBadge()
            }
        }
    }
}

/**
 * The click offset is ignored, so a tap anywhere on the text starts transcoding, not only a tap on
 * the link span.
 */
private fun startTranscodeClick(fragment: VideoBrowserFragment,it: Int) {
    fragment.startTranscode()
}

/**
 * The offset is ignored here too, so any tap on the queue text either jumps the queue or opens
 * payment through the fragment's child fragment manager.
 */
private fun onQueueClick(fragment: VideoBrowserFragment,it: Int) {
    if (UserDataHelper.instance.isVip()) {
        fragment.transcodeJumpQueue()
    } else {
        CommonUtils.startPay(fragment.requireContext(), fragment.childFragmentManager)
    }
}


@Composable
private fun composeTranscodeProgress(fragment: VideoBrowserFragment) {
    FebTheme {
        composeTranscodeDesc(fragment)
    }
}

@Composable
private fun composeTranscodeDesc(fragment: VideoBrowserFragment) {
    // 准备解析后的富文本
    val desc = stringResource(id = com.android.resources.R.string.transcode_desc)
    // The link and normal styles are handed to parseTextWithStyle, which builds the styled text
    // from the resource string. Both use 13sp, so the plain and link parts keep the same size.
    val linkStyle = SpanStyle(
        color = MaterialTheme.colorScheme.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline
    )
    val normalStyle = SpanStyle(
        color = Color.White,
        fontSize = 13.sp
    )
    val annotatedString = parseTextWithStyle(desc, linkStyle, normalStyle)

    // Turning off includeFontPadding drops the extra platform font padding, so the text sits
    // tightly inside the rounded backdrop.
    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

    // roundedBackground comes before padding, so the 30% black backdrop also covers the 8dp by 4dp
    // padding around the text.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.wrapContentWidth().roundedBackground(16, Color.Black.copy(alpha = 0.3f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        style = textStyle,
        onClick = {offset -> startTranscodeClick(fragment, offset)}
    )
}

@Composable
private fun composeQueueStatus(status: TranscodeStatus, fragment: VideoBrowserFragment) {
    FebTheme {
        composeQueueRow(status, fragment)
    }
}

@Composable
private fun composeQueueRow(status: TranscodeStatus, fragment: VideoBrowserFragment) {
    // Status 1 picks transcode_queue_desc and any other status reaching here (99) picks the VIP
    // variant. queue_count fills the format argument, so a count of 5 puts 5 in the message.
    val desc = if (status.ffmpeg_status == 1) com.android.resources.R.string.transcode_queue_desc else com.android.resources.R.string.transcode_queue__vip_desc
    val content = stringResource(id = desc, status.queue_count)

    val linkStyle = SpanStyle(
        color = MaterialTheme.colorScheme.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline
    )
    val normalStyle = SpanStyle(
        color = Color.White,
        fontSize = 13.sp
    )
    val annotatedString = parseTextWithStyle(content, linkStyle, normalStyle)

    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

    // The backdrop and padding are on the Row, so the 14dp icon, the 4dp gap and the text share
    // one pill and stay vertically centered.
    Row(
        modifier = Modifier.wrapContentWidth().roundedBackground(16, Color.Black.copy(alpha = 0.3f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        ImmutableImage(
            resId = R.mipmap.ic_waiting_transcode,
            modifier = Modifier.size(14.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
        Spacer(
            modifier = Modifier.width(4.dp)
        )
        ClickableText(
            text = annotatedString,
            modifier = Modifier.wrapContentWidth(),
            style = textStyle,
            onClick = {offset -> onQueueClick(fragment, offset) }
        )
    }
}

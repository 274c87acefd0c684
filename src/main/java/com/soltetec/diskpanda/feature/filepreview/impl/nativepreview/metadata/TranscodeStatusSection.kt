/*
 * Renders a video's transcode section from a TranscodeStatus and its list of DownloadQualityUrl
 * entries, and sends every user action back through the caller's callbacks. TranscodeStatusSection
 * picks one body: the quality card when qualities exist, otherwise a failed banner or a boxed
 * status row chosen by ffmpeg_status. The card lists the "org" source entry and the other
 * qualities, then adds either a transcode-again hint or the same status row. A frame rate dialog,
 * whose visibility is held in local state, turns the hint tap into onStartTranscode(fps, 1) or an
 * upgrade call. Starting, retrying and transcoding again all end in onStartTranscode with
 * transcodeType 0 or 1.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime5
import com.soltetec.diskpanda.core.common.getQualityDesc
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.core.model.TranscodeStatus
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.parseTextWithStyle
import com.soltetec.diskpanda.core.ui.player.binding.VideoQualityBadgesRow
import java.util.Locale

/**
 * Video transcode section: quality card, failed banner or transcode status row,
 * plus the transcode setting dialog.
 */
@Composable
fun TranscodeStatusSection(
    status: TranscodeStatus?,
    qualityList: List<DownloadQualityUrl>,
    isVip: Boolean,
    onStartTranscode: (reqType: Int?, transcodeType: Int) -> Unit,
    onJumpQueue: () -> Unit,
    onUpgrade: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing to show: no qualities, no running transcode and not finished
    val isTranscoding = status != null && status.ffmpeg_status != 0 && status.ffmpeg_status != 3
    // Returns before drawing anything, title included, only when all three hold: with an empty
    // list and a null status it returns, but an empty list with status -2 gives isTranscoding true
    // and the section continues to the failed banner.
    if (qualityList.isEmpty() && !isTranscoding && status?.ffmpeg_status != 3) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp)
    ) {
        Text(
            text = stringResource(R.string.video_transcode),
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Kept with remember, so the dialog stays open across recompositions until a dismiss,
        // close, fps choice or upgrade sets it back to false.
        var showSetting by remember { mutableStateOf(false) }
        // Searches the whole list without regard to case, so "ORG" or "Org" also match; it
        // supplies the source frame rate for the dialog and the 24 FPS shortcut below.
        val orgQuality = qualityList.firstOrNull {
            it.quality?.lowercase(Locale.ROOT) == "org"
        }

        if (showSetting) {
            // The dismiss lambda clears the same flag as the close button, so the dialog leaves
            // the composition either way.
            CenterDialog({ showSetting = false }) {
                // Every callback here clears showSetting before forwarding, so the dialog is gone
                // before the transcode request or the upgrade flow starts.
                TranscodeSettingContent(
                    isVip = isVip,
                    orgFps = orgQuality?.fps ?: 0,
                    onClose = { showSetting = false },
                    onSelectFps = { fps ->
                        showSetting = false
                        onStartTranscode(fps, 1)
                    },
                    onUpgrade = {
                        showSetting = false
                        onUpgrade()
                    },
                )
            }
        }

        // The order of these branches matters: a non-empty list always wins, and failure (-2 or 4)
        // is tested before the general non-zero test, so the boxed status row below never receives
        // a failed status.
        if (qualityList.isNotEmpty()) {
            TranscodeQualityCard(
                qualityList = qualityList,
                status = status,
                onRetry = { retryTranscode(onStartTranscode) },
                onTranscode = { startTranscode(onStartTranscode) },
                onJumpQueue = onJumpQueue,
                onTranscodeAgain = {
                    // A 24 FPS source needs no frame rate choice
                    if (orgQuality != null && orgQuality.fps == 24) {
                        // Skips the dialog: a source at exactly 24 FPS is sent straight as reqType
                        // 24 with transcodeType 1, the same request the dialog's standard option
                        // produces.
                        onStartTranscode(24, 1)
                    } else {
                        showSetting = true
                    }
                },
            )
        } else if (status != null && (status.ffmpeg_status == -2 || status.ffmpeg_status == 4)) {
            // Reached only with an empty quality list; the banner wraps its content width rather
            // than filling the row the way the card does.
            TranscodeFailedBanner(onRetry = { retryTranscode(onStartTranscode) })
        } else if (status != null && status.ffmpeg_status != 0 && status.ffmpeg_status != 3) {
            // Covers the remaining non-zero statuses other than 3 (such as -1, 1, 99 or 2),
            // drawing the container background and border around the status row's own darker box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(FebTheme.colors.container, RoundedCornerShape(6.dp))
                    .border(1.dp, FebTheme.colors.line, RoundedCornerShape(6.dp))
                    .padding(12.dp)
            ) {
                TranscodeStatusRow(
                    status = status,
                    onRetry = { retryTranscode(onStartTranscode) },
                    onTranscode = { startTranscode(onStartTranscode) },
                    onJumpQueue = onJumpQueue,
                )
            }
        }
    }
}

/** Failed transcode notice with a retry link, shown when there is no quality list. */
internal fun retryTranscode(onStartTranscode: (reqType: Int?, transcodeType: Int) -> Unit) =
    onStartTranscode(null, 1)

/**
 * Both helpers pass a null reqType; retry sends transcodeType 1 and a fresh start sends 0, so the
 * two actions differ only in that second argument.
 */
internal fun startTranscode(onStartTranscode: (reqType: Int?, transcodeType: Int) -> Unit) =
    onStartTranscode(null, 0)

@Composable
private fun TranscodeFailedBanner(onRetry: () -> Unit) {
    // The container color, line border and 6 dp corners match the card and status box, so the
    // banner looks like the other states even though it only wraps its content width.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(6.dp))
            .border(1.dp, FebTheme.colors.line, RoundedCornerShape(6.dp))
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ImmutableImage(
                R.mipmap.ic_info,
                Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(FebTheme.colors.primaryText),
            )
            Spacer(modifier = Modifier.width(4.dp))
            // includeFontPadding = false removes Android's extra font padding, which keeps the
            // text centered against the 14 dp icon.
            Text(
                text = stringResource(R.string.transcode_failed),
                color = FebTheme.colors.primaryText,
                fontSize = 13.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Only the "retry" word is clickable; the tap goes through debouncedClickable before
            // calling onRetry, which the section maps to retryTranscode.
            Text(
                text = stringResource(R.string.retry),
                modifier = Modifier.debouncedClickable { onRetry() },
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}

/**
 * Quality card: the source file entry, the collapsible list of transcoded qualities
 * and, below them, the transcode-again hint or the transcode status row.
 */
@Composable
private fun TranscodeQualityCard(
    qualityList: List<DownloadQualityUrl>,
    status: TranscodeStatus?,
    onRetry: () -> Unit,
    onTranscode: () -> Unit,
    onJumpQueue: () -> Unit,
    onTranscodeAgain: () -> Unit,
) {
    // Holds up to three stacked parts: the source entry, the collapsible transcoded list, and then
    // the hint or status row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(6.dp))
            .border(1.dp, FebTheme.colors.line, RoundedCornerShape(6.dp))
            .padding(12.dp)
    ) {
        // Source file entry, shown when the first quality is the original
        if (qualityList.firstOrNull()?.quality?.lowercase(Locale.ROOT) == "org") {
            // Only the first element is checked, unlike the section's orgQuality search; an "org"
            // entry anywhere else does not get this header.
            LabelLightText(stringResource(R.string.source_file).uppercase(Locale.ROOT))
            QualityItem(
                quality = qualityList.first(),
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            )
        }

        // Transcoded items, expanded by default
        if (qualityList.size > 1) {
            LineLight()
            // Remembered inside the size check, so the state starts expanded and is dropped
            // whenever the list shrinks to one entry.
            var expanded by remember { mutableStateOf(true) }
            Box(modifier = Modifier.fillMaxWidth()) {
                // The count leaves out the first entry: with four qualities the label reads the
                // transcoded title followed by " (3)".
                LabelLightText(
                    stringResource(R.string.transcoded).uppercase(Locale.ROOT) + " (${qualityList.size - 1})",
                    Modifier.align(Alignment.CenterStart),
                )
                IconButton(
                    onClick = { expanded = !expanded },
                    modifier = Modifier.size(30.dp).align(Alignment.CenterEnd),
                ) {
                    // An up arrow is shown while expanded and a down arrow while collapsed; each
                    // tap flips the remembered state.
                    Text(
                        text = if (expanded) "\u25b2" else "\u25bc",
                        color = FebTheme.colors.tertiaryText,
                        fontSize = 10.sp,
                    )
                }
            }
            // Expanding animates height and opacity together, and collapsing reverses both.
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // subList(1, size) always drops index 0, so the first entry is left out of
                    // this list whether or not it is the source.
                    qualityList.subList(1, qualityList.size).forEachIndexed { index, q ->
                        QualityItem(
                            quality = q,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        )
                        // Puts dividers only between items: with four qualities the sublist
                        // indices are 0 to 2, and no line follows index 2 because it equals size -
                        // 2.
                        if (index != qualityList.size - 2) LineLight()
                    }
                }
            }
        }

        // Status 3 shows the transcode-again hint in place of the status row, and status 0 or null
        // shows neither.
        if (status != null && status.ffmpeg_status == 3) {
            Spacer(modifier = Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ImmutableImage(
                    R.mipmap.ic_info,
                    Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(FebTheme.colors.primaryText),
                )
                Spacer(modifier = Modifier.width(5.dp))
                val text = parseTextWithStyle(
                    stringResource(R.string.transcode_again_desc),
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                    ),
                    SpanStyle(color = FebTheme.colors.secondaryText, fontSize = 13.sp),
                )
                // The onClick offset is ignored, so a tap on any part of the text, styled or
                // plain, runs onTranscodeAgain (the 24 FPS shortcut or the dialog).
                ClickableText(
                    text = text,
                    modifier = Modifier.wrapContentWidth(),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    onClick = { onTranscodeAgain() },
                )
            }
        } else if (status != null && status.ffmpeg_status != 0) {
            // Any other non-zero status, failure included, reuses the status row below the quality
            // list, so retry, start and queue actions stay available next to finished qualities.
            Spacer(modifier = Modifier.height(12.dp))
            TranscodeStatusRow(
                status = status,
                onRetry = onRetry,
                onTranscode = onTranscode,
                onJumpQueue = onJumpQueue,
            )
        }
    }
}

/** Single quality item row inside the transcoded list or source file. */
@Composable
private fun QualityItem(quality: DownloadQualityUrl, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        val qualityDesc = getQualityDesc(quality.quality)
        val size = byte2FitMemorySize(quality.file_size)

        // For the source entry the label is "<desc> · <size>". Any other entry, for example
        // quality "1080p" with a zero addTime, becomes "<desc> · 1080P · <size>".
        val labelText = when {
            quality.quality?.lowercase(Locale.ROOT) == "org" -> {
                "$qualityDesc · $size"
            }
            else -> {
                val sb = StringBuilder(qualityDesc)
                sb.append(" · ").append(quality.quality?.uppercase(Locale.ROOT) ?: "")
                sb.append(" · ").append(size)
                // A zero addTime leaves out the time part; any other value is multiplied by 1000
                // before formatTime5 formats it.
                if (quality.addTime != 0L) {
                    sb.append(" · ").append(formatTime5(quality.addTime * 1000))
                }
                sb.toString()
            }
        }

        LabelLightText(labelText)
        Spacer(modifier = Modifier.height(4.dp))

        // A quality of "auto", in any case, turns showEncodeLabel off; every other value, null
        // included, keeps it on.
        val showHdr = quality.quality?.lowercase(Locale.ROOT) != "auto"
        VideoQualityBadgesRow(
            quality.quality,
            quality.is_265,
            quality.fps,
            quality.hdr,
            quality.bitrate,
            showEncodeLabel = showHdr,
        )
    }
}

/** Frame rate selection shown in the transcode setting dialog. */
@Composable
private fun TranscodeSettingContent(
    isVip: Boolean,
    orgFps: Int,
    onClose: () -> Unit,
    onSelectFps: (Int?) -> Unit,
    onUpgrade: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            TitleText(stringResource(R.string.transcode_setting), Modifier.align(Alignment.Center))
            // Close only calls onClose; the caller clears showSetting, which takes the dialog out
            // of the composition.
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }

        // 0 = standard 24 FPS, 1 = high frame rate
        var selectedOption by remember { mutableIntStateOf(0) }
        // selectedOption lives inside the dialog content, so it starts at 0 (standard highlighted)
        // each time the dialog opens; a choice closes the dialog at once, so the new highlight
        // shows only briefly.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Always enabled and never locked, for VIP and non-VIP users alike; a tap requests 24
            // FPS, which the section sends as onStartTranscode(24, 1).
            FrameRateOption(
                title = stringResource(R.string.standard) + " (24 FPS)",
                subtitle = stringResource(R.string.suitable_for_most_networks),
                isSelected = selectedOption == 0,
                isVip = false,
                isLocked = false,
                isEnabled = true,
                onclick = {
                    selectedOption = 0
                    onSelectFps(24)
                },
            )
            // The suffix shows the source rate: orgFps 60 gives " (60 FPS)", while 0 (no "org"
            // entry found) gives no suffix.
            FrameRateOption(
                title = stringResource(R.string.high_frame_rate) +
                        if (orgFps != 0) " ($orgFps FPS)" else "",
                subtitle = stringResource(R.string.silky_smooth_visuals),
                isSelected = selectedOption == 1,
                isVip = true,
                isLocked = !isVip,
                isEnabled = isVip,
                onclick = {
                    selectedOption = 1
                    // Non-VIP users are sent to the upgrade flow instead
                    if (isVip) {
                        // With no known source rate this passes null, so the section sends
                        // onStartTranscode(null, 1), the same arguments as a retry.
                        onSelectFps(if (orgFps != 0) orgFps else null)
                    } else {
                        // A locked option stays tappable, and this branch sends non-VIP users to
                        // the upgrade callback, which also closes the dialog.
                        onUpgrade()
                    }
                },
            )
        }
    }
}

/** Selectable frame rate option with optional VIP badge and upgrade hint. */
@Composable
private fun FrameRateOption(
    title: String,
    subtitle: String,
    isSelected: Boolean,
    isVip: Boolean,
    isLocked: Boolean,
    isEnabled: Boolean,
    onclick: () -> Unit,
) {
    // A selected option gets a 2 dp primary border over a primary tint at 10% alpha; an unselected
    // one gets a 1 dp line-colored border with no fill.
    val borderColor = if (isSelected) MaterialTheme.colorScheme.primary else FebTheme.colors.line
    val bgColor = if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f) else Color.Transparent

    // clickable is attached whatever isEnabled says, so a disabled option still receives taps and
    // its onclick lambda decides what happens.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor, RoundedCornerShape(8.dp))
            .border(if (isSelected) 2.dp else 1.dp, borderColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onclick)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A disabled option has its text column dimmed to half opacity and its title drawn in
            // the tertiary color, while the border and any upgrade label keep full opacity.
            Column(modifier = Modifier.weight(1f).alpha(if (!isEnabled) 0.5f else 1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = title,
                        color = if (isEnabled) FebTheme.colors.primaryText else FebTheme.colors.tertiaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // isVip here only controls the badge; whether the option is usable comes from
                    // isLocked and isEnabled.
                    if (isVip) {
                        Text(
                            text = "VIP",
                            color = Color(0xFFF3C481),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = subtitle, color = FebTheme.colors.secondaryText, fontSize = 13.sp)
            }
            // The upgrade label is plain text with no click handler of its own; a tap on it
            // reaches the whole box's onclick.
            if (isLocked) {
                Text(
                    text = stringResource(R.string.upgrade),
                    color = Color(0xFFF3C481),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/** Status row for the current transcode state: failed, not started, queued or in progress. */
@Composable
private fun TranscodeStatusRow(
    status: TranscodeStatus,
    onRetry: () -> Unit,
    onTranscode: () -> Unit,
    onJumpQueue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog background color sets the row apart from the container color drawn around it by
    // the card or the section box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.dialogBackground, RoundedCornerShape(6.dp))
            .padding(12.dp)
    ) {
        // Only -2, 4, -1, 1, 99 and 2 draw anything; 0, 3 and any other value leave just the
        // padded background box.
        when (status.ffmpeg_status) {
            -2, 4 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ImmutableImage(
                        R.mipmap.ic_info,
                        Modifier.size(14.dp),
                        colorFilter = ColorFilter.tint(FebTheme.colors.primaryText),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.transcode_failed),
                        color = FebTheme.colors.primaryText,
                        fontSize = 13.sp,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = stringResource(R.string.retry),
                        modifier = Modifier.debouncedClickable { onRetry() },
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 13.sp,
                    )
                }
            }
            -1 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ImmutableImage(
                        R.mipmap.ic_info,
                        Modifier.size(14.dp),
                        colorFilter = ColorFilter.tint(FebTheme.colors.primaryText),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    val text = parseTextWithStyle(
                        stringResource(R.string.transcode_desc),
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        ),
                        SpanStyle(color = FebTheme.colors.primaryText, fontSize = 13.sp),
                    )
                    ClickableText(
                        text = text,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        onClick = { onTranscode() },
                    )
                }
            }
            // queue_count is passed as the format argument to both strings; status 1 uses the
            // regular queue text and 99 the VIP variant.
            1, 99 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ImmutableImage(
                        R.mipmap.ic_info,
                        Modifier.size(14.dp),
                        colorFilter = ColorFilter.tint(FebTheme.colors.primaryText),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    val text = parseTextWithStyle(
                        stringResource(
                            if (status.ffmpeg_status == 1) R.string.transcode_queue_desc
                            else R.string.transcode_queue__vip_desc,
                            status.queue_count,
                        ),
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        ),
                        SpanStyle(color = FebTheme.colors.primaryText, fontSize = 13.sp),
                    )
                    // As with the other ClickableText uses, the tap offset is ignored, so a tap on
                    // any part of the text counts.
                    ClickableText(
                        text = text,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        onClick = {
                            // Only the regular queue offers jumping ahead
                            if (status.ffmpeg_status == 1) {
                                // A tap at status 99 does nothing, since only status 1 calls
                                // onJumpQueue.
                                onJumpQueue()
                            }
                        },
                    )
                }
            }
            // The in-progress state is text only and gives the user no action to take.
            2 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ImmutableImage(
                        R.mipmap.ic_info,
                        Modifier.size(14.dp),
                        colorFilter = ColorFilter.tint(FebTheme.colors.primaryText),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.transcode_in_progress),
                        color = FebTheme.colors.primaryText,
                        fontSize = 13.sp,
                    )
                }
            }
            else -> {}
        }
    }
}

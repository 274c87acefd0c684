/*
 * Renders the download-quality sheet from a view model created per request and forwards its events
 * to the caller's callbacks. The view model's uiState drives the title, the spinner or quality
 * list, and the folder label. Quality clicks go back through onQualityClick, while the folder and
 * language rows call the navigation lambdas directly. Toasts, the no-high-data page and a
 * confirmed selection reach the caller only as events from viewModel.events. The folder label is
 * refreshed on every resume.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadQualityUrlDto
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey

/**
 * Quality picker sheet for downloading a video: one row per quality, then the download folder and
 * the download audio language. A picked quality is reported with every field of the selection
 * event, in the event's order.
 */
@Composable
fun ChooseDownloadQualityScreen(
    key: ChooseDownloadQualityNavKey,
    onBack: () -> Unit,
    onNavigateNoHighData: () -> Unit,
    onNavigateDownloadPath: () -> Unit,
    onNavigateAiLanguage: () -> Unit,
    onQualitySelected: (
        downloadUrlJson: String,
        quality: String,
        downloadUrl: String,
        runtime: Int,
        ossFid: String?,
        fileSize: Long,
        isHls: Boolean,
        imdbId: String,
        parentImdbId: String,
        addTime: Long,
    ) -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One view model per nav key; each key carries its own requestId.
    val viewModel = hiltViewModel<ChooseDownloadQualityViewModel, ChooseDownloadQualityViewModel.Factory>(
        key = "choose_download_quality_${key.requestId}",
    ) { factory ->
        factory.create(key)
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // sheet keeps showing the last collected state until it is visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The folder may have been changed on the download path page, so the label is read again
    // whenever this sheet comes back to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // ON_RESUME also fires when the sheet first appears, so the label is loaded once on
        // opening as well.
        viewModel.refreshDownloadPathLabel()
    }
    // Each branch only forwards to the caller. The sheet neither closes itself nor changes state
    // on an event, so dismissing after a selection is left to onQualitySelected.
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            ChooseDownloadQualityEvent.ShowNoHighData -> onNavigateNoHighData()
            is ChooseDownloadQualityEvent.Toast -> onToast(event.msg)
            is ChooseDownloadQualityEvent.QualitySelected -> onQualitySelected(
                event.downloadUrlJson,
                event.quality,
                event.downloadUrl,
                event.runtime,
                event.ossFid,
                event.fileSize,
                event.isHls,
                event.imdbId,
                event.parentImdbId,
                event.addTime,
            )
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(vertical = 8.dp),
    ) {
        // weight(1f) gives the title the leftover width and maxLines cuts it to one line, so a
        // long file name cannot push the close icon off the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TitleText(
                text = uiState.fileName,
                modifier = Modifier.weight(1f),
                maxLines = 1,
            )
            // The size is set before the click modifier and the padding after it, so the whole 24
            // dp box is the touch target while the icon draws in 16 dp. It calls onBack rather
            // than popping anything itself.
            ImmutableImage(
                resId = R.mipmap.ic_close,
                modifier = Modifier
                    .size(24.dp)
                    .debouncedClickable { onBack() }
                    .padding(4.dp),
            )
        }
        LineLight(modifier = Modifier.fillMaxWidth())
        // The fixed 160 dp box keeps the sheet from collapsing before the list arrives. The
        // setting rows below stay clickable while loading.
        if (uiState.loading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(modifier = Modifier.size(32.dp))
            }
        } else {
            // Capped at 420 dp and scrollable past that, so the folder and language rows stay on
            // screen below a long list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 420.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // No item key is given, so rows are tracked by position. Each click hands the
                // whole DTO to the view model; the row itself never checks availability before
                // calling it.
                items(uiState.qualities) { item ->
                    DownloadQualityUrlItem(
                        item = item,
                        onClick = { viewModel.onQualityClick(item) },
                    )
                }
            }
        }
        LineLight(modifier = Modifier.fillMaxWidth())
        SettingRow(
            title = stringResource(R.string.save_to),
            value = uiState.downloadPathLabel,
            onClick = onNavigateDownloadPath,
        )
        // The language row always shows an empty value and only navigates.
        SettingRow(
            title = stringResource(R.string.setting_download_audio_language),
            value = "",
            onClick = onNavigateAiLanguage,
        )
    }
}

/**
 * A row without a download URL stays clickable, so the view model can explain why (no high-speed
 * data, or an empty URL), but it is dimmed.
 */
@Composable
private fun DownloadQualityUrlItem(
    item: DownloadQualityUrlDto,
    onClick: () -> Unit,
) {
    // Null, empty and whitespace-only URLs all count as unavailable.
    val available = !item.downloadUrl.isNullOrBlank()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (available) 1f else 0.5f)
            .debouncedClickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            BodyText(text = item.quality, fontWeight = FontWeight.Bold)
            // Tags appear in a fixed order: bitrate, fps, HDR, H.265. listOfNotNull drops any that
            // are missing. For example, bitrate "8Mbps", fps 60, isHdr true and is265 false give
            // "8Mbps · 60fps · HDR". A blank bitrate or an fps of 0 adds nothing.
            val tags = listOfNotNull(
                item.bitrate?.takeIf { it.isNotBlank() },
                item.fps.takeIf { it > 0 }?.let { "${it}fps" },
                "HDR".takeIf { item.isHdr },
                "H.265".takeIf { item.is265 },
            )
            if (tags.isNotEmpty()) {
                LabelLightText(text = tags.joinToString(" · "))
            }
            // The reason line appears only for an unavailable row that has a non-blank reason; an
            // available row hides any reason.
            if (!available && !item.reason.isNullOrBlank()) {
                LabelLightText(text = item.reason.orEmpty())
            }
        }
        // A size of zero or less is treated as unknown and no size label is drawn.
        if (item.fileSize > 0L) {
            LabelSecondText(text = byte2FitMemorySize(item.fileSize))
        }
    }
}

/**
 * The title takes the leftover width, followed by the value and a 16 dp arrow. The whole row is
 * one debounced click target.
 */
@Composable
private fun SettingRow(
    title: String,
    value: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(text = title, modifier = Modifier.weight(1f))
        LabelSecondText(text = value, modifier = Modifier.padding(horizontal = 8.dp))
        ImmutableImage(resId = R.mipmap.ic_right_arrow, modifier = Modifier.size(16.dp))
    }
}

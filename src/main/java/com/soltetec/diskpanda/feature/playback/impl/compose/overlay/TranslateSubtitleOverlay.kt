/*
 * Shows the subtitle translation panel: a from/to language bar, an optional progress line, the
 * list of translated lines, and Cancel and OK buttons. TranslateSubtitleOverlay gets a
 * TranslateSubtitleViewModel from a Hilt assisted factory keyed by the session and collects its
 * uiState. While languagePickerTarget is set, the language chooser replaces the whole panel.
 * TranslateSubtitleOverlayContent keeps only its scroll state; it draws uiState and forwards
 * clicks. Confirming takes two steps: OK calls the view model's onConfirm, and a Confirm event on
 * viewModel.events is what then calls the caller's onConfirm and onDismiss.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CompareArrows
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.avery.subtitle.model.Subtitle
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageScreen
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore
import java.util.Locale

/**
 * Despite its name, this draws a 24dp progress spinner centered in a full-width row with 16dp of
 * space above and below.
 */
@Composable
internal fun LazyItemScope.DividerItem() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(
            vertical = 16.dp
        ),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White.copy(alpha = 0.7f),
            strokeWidth = 2.dp
        )
    }
}

/**
 * Uppercasing with Locale.ROOT keeps the result from varying with the device language, for example
 * the Turkish dotted and dotless i.
 */
@Composable
internal fun RowScope.CancelButtonText() {
    Text(
        text = stringResource(R.string.cancel).uppercase(Locale.ROOT),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )
}

/**
 * Uppercased with Locale.ROOT for the same reason as the cancel label.
 */
@Composable
internal fun RowScope.OkButtonText() {
    Text(
        text = stringResource(R.string.ok).uppercase(Locale.ROOT),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )
}

/**
 * Shown on either side of the language bar while that side's code is null.
 */
private const val CHOOSE_LANGUAGE_LABEL = "Choose"

@Composable
fun TranslateSubtitleOverlay(
    session: VideoPlaybackDialogSessionStore.TranslateSubtitleSession,
    onConfirm: (List<Subtitle>) -> Unit,
    onDismiss: () -> Unit,
) {
    // A session with a different hashCode gets its own ViewModel entry in the store. The same
    // session keeps reusing it across recompositions, and the factory lambda only runs when no
    // entry exists for the key.
    val overlayId = "translate_subtitle_${session.hashCode()}"
    val viewModel = hiltViewModel<TranslateSubtitleViewModel, TranslateSubtitleViewModel.Factory>(
        key = overlayId,
    ) { factory ->
        factory.create(session)
    }
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The subtitles are handed up before the overlay is dismissed, so the caller receives the
    // result while the overlay is still present.
    ObserveAsEvents(flow = viewModel.events) { event ->
        when (event) {
            is TranslateSubtitleEvent.Confirm -> {
                onConfirm(event.subtitles)
                onDismiss()
            }
        }
    }

    val languagePickerTarget = state.languagePickerTarget
    // The early return stops this composable here, so the panel is not drawn beneath the picker.
    // dismissLanguagePicker, wired as onBack, leads back to it.
    if (languagePickerTarget != null) {
        // Hides the code already chosen on the opposite side. For example, with "en" as the
        // target, picking the source omits "en". A null or blank opposite code filters nothing.
        val disabledCode = when (languagePickerTarget) {
            TranslateLanguagePickerTarget.FROM -> state.toLanguageCode
            TranslateLanguagePickerTarget.TO -> state.fromLanguageCode
        }
        ChooseOpenSubtitleLanguageScreen(
            languages = state.languages.filterNot { option ->
                disabledCode.isNullOrBlank().not() && option.code == disabledCode
            },
            onLanguageChosen = viewModel::onLanguageChosen,
            onBack = viewModel::dismissLanguagePicker,
            modifier = Modifier.fillMaxSize(1f),
        )
        return
    }

    TranslateSubtitleOverlayContent(
        uiState = state,
        onFromLanguageClick = viewModel::onFromLanguageClick,
        onToLanguageClick = viewModel::onToLanguageClick,
        onConfirm = viewModel::onConfirm,
        onDismiss = onDismiss,
    )
}

@Composable
fun TranslateSubtitleOverlayContent(
    uiState: TranslateSubtitleUiState,
    onFromLanguageClick: () -> Unit,
    onToLanguageClick: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()

    // Keep the newest translated line (or the loading row while translating) in view.
    androidx.compose.runtime.LaunchedEffect(
        key1 = uiState.subtitles.size,
        key2 = uiState.isTranslating,
    ) {
        // While translating, index subtitles.size is the loading row after the last line: with 5
        // lines it scrolls to index 5, the spinner. Once done, it scrolls to lastIndex, 4. Keying
        // on size and isTranslating reruns this for each new line and when translation ends.
        when {
            uiState.isTranslating -> listState.animateScrollToItem(uiState.subtitles.size)
            uiState.subtitles.isNotEmpty() -> listState.animateScrollToItem(uiState.subtitles.lastIndex)
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF0F1219), RectangleShape),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Text(
                text = "Translate",
                color = Color.White.copy(alpha = 0.87f),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 15.dp),
            )
            HorizontalDivider(thickness = 1.dp, color = Color.Black)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color(0xFF1D1D1D), RectangleShape),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both language labels use weight(1f), so they split the row equally around the
                // arrow icon. Each is clickable across its full half.
                Text(
                    text = uiState.fromLanguageCode ?: CHOOSE_LANGUAGE_LABEL,
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = onFromLanguageClick)
                        .padding(vertical = 10.dp),
                )
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.CompareArrows,
                    contentDescription = null,
                    tint = Color.White.copy(alpha = 0.7f),
                    modifier = Modifier.padding(horizontal = 8.dp),
                )
                Text(
                    text = uiState.toLanguageCode ?: CHOOSE_LANGUAGE_LABEL,
                    color = Color(0xFF4A9EFF),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = onToLanguageClick)
                        .padding(vertical = 10.dp),
                )
            }

            // Only shown while translating and once a positive total is known, for example
            // "Translating 3/10". A total of 0 hides it rather than showing 0/0.
            if (uiState.isTranslating && uiState.progressTotal > 0) {
                Text(
                    text = "Translating ${uiState.progressDone}/${uiState.progressTotal}",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 13.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }

            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp),
            ) {
                // A null content becomes an empty row instead of failing at trim.
                items(uiState.subtitles) { subtitle ->
                    Text(
                        text = (subtitle.content ?: "").trim(),
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp),
                    )
                }
                // Appended after the lines only while translating. Its index equals
                // subtitles.size, which the scroll effect above targets.
                if (uiState.isTranslating) {
                    item(key = "translating-loading") {
                        CircularProgressIndicator()
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Closes the overlay without confirming anything.
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .background(Color(0xFF2A2A2A), RoundedCornerShape(8.dp)),
                ) {
                    CancelButtonText()
                }
                // With no translated lines, OK acts like Cancel. Otherwise only the view model is
                // called, and the dismiss comes later from the Confirm event handler.
                TextButton(
                    onClick = {
                        if (uiState.subtitles.isNotEmpty()) {
                            onConfirm()
                        } else {
                            onDismiss()
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .background(Color(0xFF4A9EFF), RoundedCornerShape(8.dp)),
                ) {
                    OkButtonText()
                }
            }
        }
    }
}

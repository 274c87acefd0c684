/*
 * Renders a two-pane subtitle download picker: a list of languages on the left, the subtitles for
 * the chosen language on the right, and a bottom bar with select-all and download actions. The
 * first DownloadSubtitleScreen overload collects the view model's load state and one-off events,
 * wraps the content in a loading-and-retry container, and shows a loading dialog while
 * state.isDownloading is true. It then passes the data to the stateless overload. That overload
 * only reads DownloadSubtitleUiState and forwards every click to a callback. Completed subtitles
 * cannot be toggled and show a check image instead of a selection icon.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleItemDto
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleLanguageDto
import androidx.compose.ui.Modifier

/**
 * One subtitle row. The click is turned off when dto.complete is true, so a finished subtitle
 * cannot be toggled. For those rows the trailing icon changes from the selection marker to a 16dp
 * check image.
 */
@Composable
private fun DownloadSubtitleRow(
    dto: DownloadSubtitleItemDto,
    onClick:  () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = !dto.complete,
                onClick = onClick,
            )
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name takes weight(1f) so it fills the leftover width and the trailing icon keeps its
        // fixed size.
        BodyText(
            text = dto.name,
            modifier = Modifier.weight(1f),
        )
        if (dto.complete) {
            ImmutableImage(
                resId = R.mipmap.ic_green_duihao,
                modifier = Modifier.size(16.dp),
            )
        } else {
            SelectableIcon(selected = dto.selected)
        }
    }
}

@Composable
fun DownloadSubtitleScreen(
    viewModel: DownloadSubtitleViewModel,
    onBackClick: () -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A system back press runs the same onBackClick that the Dismiss event uses, so both ways of
    // leaving the screen behave the same.
    BackHandler(onBack = onBackClick)

    val loadState by viewModel.loadState.collectAsState()

    // Events are read apart from loadState, so a dismiss or toast fires once per event and does
    // not fire again on recomposition.
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            DownloadSubtitleEvent.Dismiss -> onBackClick()
            is DownloadSubtitleEvent.Toast -> onToast(event.message)
        }
    }

    // The content lambda gets the success result and reads its data. A retry request goes straight
    // to viewModel::retry.
    LoadingContainer(
        result = loadState,
        onRetry = viewModel::retry,
        modifier = modifier.fillMaxSize(),
    ) { success ->
        val state = success.data
        // Dismiss requests run defaultAction, which is an empty function, so asking to dismiss has
        // no effect while a download is running.
        LoadingDialogContainer(
            loading = state.isDownloading,
            onDismissRequest = { defaultAction() },
        ) {
            DownloadSubtitleScreen(
                uiState = state,
                onBackClick = onBackClick,
                onLanguageSelected = viewModel::onLanguageSelected,
                onSubtitleToggle = viewModel::onSubtitleToggle,
                onSelectAllClick = viewModel::onSelectAllClick,
                onDownloadClick = viewModel::onDownloadClick,
            )
        }
    }
}

/**
 * This is the stateless form. Everything it shows comes from uiState, and every user action goes
 * out through one of the callbacks.
 */
@Composable
fun DownloadSubtitleScreen(
    uiState: DownloadSubtitleUiState,
    onBackClick: () -> Unit,
    onLanguageSelected: (String) -> Unit,
    onSubtitleToggle: (String) -> Unit,
    onSelectAllClick: () -> Unit,
    onDownloadClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.offline_download_subtitles),
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        onBackClick = onBackClick,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // The 0.35 and 0.65 weights split the width between the language pane and the
                // subtitle pane.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.35f)
                        .background(FebTheme.colors.container),
                ) {
                    languageListContent(
                        state = uiState,
                        onLanguageSelected = onLanguageSelected,
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.65f)
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    subtitleListContent(
                        state = uiState,
                        onSubtitleToggle = onSubtitleToggle,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Completed subtitles are left out of the count because they cannot be selected.
                // With 5 subtitles, 2 of them complete, selectableCount is 3, and a selectedCount
                // of 3 shows "Deselect All". The selectableCount > 0 check stops a list where
                // every row is complete from matching 0 == 0 and reading "Deselect All".
                val selectableCount = uiState.subtitles.count { !it.complete }
                val allSelected = uiState.selectedCount == selectableCount && selectableCount > 0
                BodyText(
                    text = if (allSelected) {
                        "Deselect All"
                    } else {
                        "Select All"
                    },
                    modifier = Modifier
                        .clickable(onClick = onSelectAllClick),
                )
                // The label shows the selected count, for example "Download (2)". At zero the
                // label is plain, the click is turned off, and the text uses the secondary colour.
                BodyText(
                    text = if (uiState.selectedCount == 0) {
                        "Download"
                    } else {
                        "Download (${uiState.selectedCount})"
                    },
                    modifier = Modifier
                        .clickable(
                            enabled = uiState.selectedCount > 0,
                            onClick = onDownloadClick,
                        ),
                    color = if (uiState.selectedCount > 0) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        FebTheme.colors.secondaryText
                    },
                )
            }
        },
    )
}

/**
 * A language is highlighted when its name equals state.selectedLanguage. Selection is matched on
 * the string, so every entry with that name gets highlighted.
 */
internal fun LazyListScope.languageListContent(
    state: DownloadSubtitleUiState,
    onLanguageSelected: (String) -> Unit,
) {
    itemsWithStableKeys(
        items = state.languages,
        key = { index, it -> languageKey(index, it) },
    ) { language ->
        val selected = language.language == state.selectedLanguage
        // The background comes before padding in the modifier chain, so the highlight fills the
        // whole padded row. The click area also covers the whole padded row.
        BodyText(
            text = language.language,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onLanguageSelected(language.language) }
                .background(
                    if (selected) {
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
                    } else {
                        FebTheme.colors.container
                    },
                )
                .padding(horizontal = 16.dp, vertical = 14.dp),
        )
    }
}

/**
 * Each row toggles by its sid, and rows are keyed by subtitleKey.
 */
internal fun LazyListScope.subtitleListContent(
    state: DownloadSubtitleUiState,
    onSubtitleToggle: (String) -> Unit,
) {
    itemsWithStableKeys(
        items = state.subtitles,
        key = { index, it -> subtitleKey(index, it) },
    ) { item ->
        DownloadSubtitleRow(
            dto = item,
            onClick = { onSubtitleToggle(item.sid) },
        )
    }
}

/**
 * Only the language name is used as the key and index is ignored, so an item keeps its key when
 * the list is reordered.
 */
internal fun languageKey(index: Int, language: DownloadSubtitleLanguageDto): Any = language.language

/**
 * The key joins sid and name with a colon. For example, sid "12" and name "en.srt" give
 * "12:en.srt".
 */
internal fun subtitleKey(index: Int, item: DownloadSubtitleItemDto): Any = "${item.sid}:${item.name}"

/**
 * A no-op used as the loading dialog's dismiss handler.
 */
internal fun defaultAction() {}

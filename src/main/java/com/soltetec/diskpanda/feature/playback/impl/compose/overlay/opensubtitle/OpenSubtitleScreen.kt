/*
 * Shows subtitle search results grouped by language in a playback overlay. A left column lists the
 * languages, a right pager holds one results page per language, and a spinner covers both while a
 * download runs. Screen state comes from the view model's uiState flow, and one-shot events are
 * passed on to the caller's callbacks. Selection runs both ways: a row click or a pager swipe
 * calls onLanguageSelected, and a change to selectedLanguageIndex scrolls the pager. The helpers
 * at the end all read the same State holder.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.core.model.OpenSubtitleItem
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
fun OpenSubtitleScreen(
    viewModel: OpenSubtitleViewModel,
    onOpenTranscode: (url: String, language: String, subLanguageId: String, fileName: String) -> Unit,
    onShowExtendedLanguagePicker: (imdbId: String) -> Unit,
    onShowToast: (message: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The holder is kept as a State object so the pageCount lambda and the helper composables read
    // the current value each time they run, not a value captured at this composition.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder

    // Keyed on the view model, so the collector restarts only when the instance changes. It sits
    // above the empty-list return, so events are still handled before any language exists. The
    // event's lang field is passed on as subLanguageId.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is OpenSubtitleEvent.ShowExtendedLanguagePicker -> onShowExtendedLanguagePicker(event.imdbId)
                is OpenSubtitleEvent.OpenTranscode -> onOpenTranscode(event.url, event.language, event.lang, event.fileName)
                is OpenSubtitleEvent.ShowToast -> onShowToast(event.message)
            }
        }
    }

    // Nothing, the pager included, is composed until at least one language exists, so the index
    // reads below always have a first entry.
    if (uiState.languages.isEmpty()) return

    // initialPage is used only when the pager state is first created. The pageCount lambda
    // re-reads the list size, so the pager grows as languages are added.
    val pagerState = rememberPagerState(
        initialPage = uiState.selectedLanguageIndex,
        pageCount = { readState(uiStateHolder) },
    )
    // Keep the pager in sync with the selected language
    LaunchedEffect(uiState.selectedLanguageIndex) {
        // Skips the scroll when the pager is already there. For example, a swipe to page 2 reports
        // 2; if the view model then sets the index to 2, this effect finds currentPage is 2 and
        // does nothing.
        if (pagerState.currentPage != uiState.selectedLanguageIndex) {
            pagerState.scrollToPage(uiState.selectedLanguageIndex)
        }
    }
    // Report page changes back as language selection
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page and then each distinct new page, so
        // onLanguageSelected is also called once with the initial page.
        snapshotFlow { pagerStateAction(pagerState) }.collect { page ->
            viewModel.onLanguageSelected(page)
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color(0xFF1D1D1D)),
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Weights 1 and 2 give the language column one third of the row width and the pager
            // two thirds.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
            ) {
                // weight(1f) inside the Column lets the list fill the leftover height, which keeps
                // the "More" bar pinned to the bottom.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                ) {
                    // Rows are built by index and read the list from the holder, so each index
                    // must still be in range for the current list.
                    items(uiState.languages.size) { index ->
                        listItemContent(viewModel, uiStateHolder, this, index)
                    }
                }
                Text(
                    text = "More",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp)
                        .background(Color(0xFF2E353D))
                        .clickable { modelAction(viewModel) }
                        .padding(vertical = 8.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight(),
            ) { page ->
                pageContent(viewModel, uiStateHolder, this, page)
            }
        }

        // Drawn last inside the Box, so it sits above the list and the pager. Result rows are also
        // made unclickable through the downloading flag.
        if (uiState.isDownloading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        }
    }
}

@Composable
private fun OpenSubtitleLanguagePage(
    state: OpenSubtitleListState,
    downloading: Boolean,
    onSubtitleClick: (OpenSubtitleItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Idle and Loading look the same. A language with no entry in listsByLanguage arrives here as
    // Idle and shows the spinner.
    when (state) {
        OpenSubtitleListState.Idle, OpenSubtitleListState.Loading -> {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        }
        is OpenSubtitleListState.Error -> {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = state.message,
                    fontSize = 13.sp,
                    color = Color.White.copy(alpha = 0.7f),
                )
            }
        }
        is OpenSubtitleListState.Loaded -> {
            LazyColumn(
                modifier = modifier.fillMaxSize(),
            ) {
                // Rows are keyed by subtitle_id so they keep their identity when the list changes;
                // the ids must be unique within a page.
                itemsWithStableKeys(
                    items = state.items,
                    key = { _, item -> item.subtitle_id },
                ) { item ->
                    OpenSubtitleListItem(
                        item = item,
                        enabled = !downloading,
                        onClick = { onSubtitleClick(item) },
                    )
                }
            }
        }
    }
}

@Composable
private fun OpenSubtitleListItem(
    item: OpenSubtitleItem,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the first file's name is shown. A null or empty files list gives empty text.
    val fileName = item.files?.firstOrNull()?.file_name ?: ""
    val uploadTime = rememberUploadTime(item.upload_date)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = fileName,
            fontSize = 14.sp,
            color = Color.White,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
        ) {
            // The count is shown only when it is positive. The upload time is right-aligned by its
            // weight either way.
            if (item.download_count > 0) {
                Text(
                    text = item.download_count.toString(),
                    fontSize = 12.sp,
                    color = Color.White.copy(alpha = 0.7f),
                )
            }
            Text(
                text = uploadTime,
                fontSize = 12.sp,
                color = Color.White.copy(alpha = 0.7f),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
private fun rememberUploadTime(dateString: String?): String {
    // A null or blank date gives empty text without any parsing.
    if (dateString.isNullOrBlank()) return ""
    // The pattern expects a UTC timestamp ending in a literal Z. A parse error, or a failure in
    // formatTime3, is caught and turns into an empty string.
    return runCatching {
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // Because runCatching is inline, this return exits rememberUploadTime itself with an empty
        // string when parse yields null.
        val date = input.parse(dateString) ?: return ""
        formatTime3(date.time)
    }.getOrDefault("")
}

/**
 * Feeds the pager's pageCount, one page per language.
 */
internal fun readState(uiState: State<OpenSubtitleUiState>): Int = uiState.value.languages.size

/**
 * Called inside snapshotFlow, so reading currentPage here is what the flow tracks.
 */
internal fun pagerStateAction(pagerState: PagerState): Int = pagerState.currentPage

/**
 * Hooked to the "More" bar's click.
 */
internal fun modelAction(viewModel: OpenSubtitleViewModel) = viewModel.onMoreLanguagesClick()

/**
 * Draws one language row. The selected row is drawn in blue. A click selects the language, and the
 * selection effect then scrolls the pager to match.
 */
@Composable
internal fun listItemContent(viewModel: OpenSubtitleViewModel, uiStateHolder: State<OpenSubtitleUiState>, scope: LazyItemScope, index: Int) {
    val uiState by uiStateHolder
    val lang = uiState.languages[index]
    val isSelected = index == uiState.selectedLanguageIndex
    Text(
        text = lang.displayName,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.onLanguageSelected(index) }
            .padding(horizontal = 12.dp, vertical = 12.dp),
        fontSize = 14.sp,
        color = if (isSelected) Color(0xFF4A9EFF) else Color.White.copy(alpha = 0.85f),
    )
}

/**
 * Looks up the page's result state by language code; a missing entry counts as Idle. A click hands
 * the item and the language's display name to the view model.
 */
@Composable
internal fun pageContent(viewModel: OpenSubtitleViewModel, uiStateHolder: State<OpenSubtitleUiState>, scope: PagerScope, page: Int) {
    val uiState by uiStateHolder
    val lang = uiState.languages[page]
    val listState = uiState.listsByLanguage[lang.code] ?: OpenSubtitleListState.Idle
    OpenSubtitleLanguagePage(
        state = listState,
        downloading = uiState.isDownloading,
        onSubtitleClick = { item -> viewModel.onSubtitleClick(item, lang.displayName) },
    )
}

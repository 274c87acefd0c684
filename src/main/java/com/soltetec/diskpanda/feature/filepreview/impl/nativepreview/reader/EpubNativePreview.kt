/*
 * Shows a preview screen for an EPUB file: a cover or title placeholder, the book name, category
 * and author lines, a metadata line, a download or read action section, and an intro.
 * EpubNativePreview gets a Hilt view model keyed to the file, share and sender, collects its
 * download state, reads book info and progress, and asks the model's session for the action label
 * and progress dot. It passes plain values and callbacks to EpubNativePreviewContent, which only
 * lays them out. buildEpubMetaLine joins update time, size and word count into one line and skips
 * any part that is absent.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.SubcomposeAsyncImage
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.text.StringUtils
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun EpubNativePreview(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The key joins fid, shareFid and fromUid, so each distinct file, share and sender combination
    // gets its own view model instance. The assisted factory passes those same three values into
    // the model.
    val model = hiltViewModel<EpubNativePreviewViewModel, EpubNativePreviewViewModel.Factory>(
        key = "epub_native_${file.fid}_${shareFid}_$fromUid",
    ) { factory: EpubNativePreviewViewModel.Factory ->
        factory.create(file, shareFid, fromUid)
    }

    // Collected as state so that both the action section and the start handler read the latest
    // download status after each emission.
    val downloadUiState by model.downloadUiState.collectAsState()
    val bookProgress = model.bookProgress
    val bookInfo = model.bookInfo
    // The label is recomputed only when bookProgress or context changes, not on every
    // recomposition of this screen.
    val actionLabel = remember(bookProgress, context) {
        model.session.actionLabel(context, bookProgress)
    }
    // Only bookProgress is passed to the session, but file.update_time is also a key, so a new
    // update time forces the dot to be evaluated again.
    val showProgressDot = remember(bookProgress, file.update_time) {
        model.session.showProgressDot(bookProgress)
    }

    // While model.loading is true a loading dialog is shown over the content. The empty
    // onDismissRequest means dismiss requests are ignored here.
    LoadingDialogContainer(
        loading = model.loading,
        onDismissRequest = {},
        modifier = modifier,
    ) {
        // bookInfo can be null before book details arrive. Every field is read null-safely, and
        // the content hides the lines whose value ends up null or blank.
        val book = bookInfo
        val metaLine = buildEpubMetaLine(
            context = context,
            updateTimeSeconds = file.update_time,
            fileSize = file.file_size,
            wordCount = book?.wordCount,
        )
        // Trimmed so surrounding whitespace is not shown. An intro that is empty after trimming is
        // hidden by the blank check in the content.
        val introText = book?.desc?.trim()

        // Both title and subtitle receive displayBookName, so the placeholder inside the cover box
        // and the heading below it show the same name. metaAuthorLine carries the book's clazz
        // value. The start callback hands the session the context, the lifecycle owner, the model
        // as load callbacks, and the download state captured in this composition.
        EpubNativePreviewContent(
            cover = file.thumb,
            title = model.displayBookName,
            subtitle = model.displayBookName,
            metaAuthorLine = book?.clazz,
            authorLine = book?.author,
            showProgressDot = showProgressDot,
            metaLine = metaLine,
            introText = introText,
            statusLabel = actionLabel,
            downloadState = downloadUiState,
            onStartOrResume = {
                model.session.onStartClick(
                    context = context,
                    lifecycleOwner = lifecycleOwner,
                    loadCallbacks = model,
                    bookName = model.displayBookName,
                    currentDownloadUiState = downloadUiState,
                )
            },
            onCancelDownload = { model.session.onCancelDownload() },
        )
    }
}

@Composable
private fun EpubNativePreviewContent(
    cover: String?,
    title: String,
    subtitle: String,
    metaAuthorLine: String?,
    authorLine: String?,
    showProgressDot: Boolean,
    metaLine: String,
    introText: String?,
    statusLabel: String,
    downloadState: ReaderDownloadUiState,
    onStartOrResume: () -> Unit,
    onCancelDownload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom padding is applied before the content is measured, so maxHeight is the available
    // height minus 24dp. The column uses that value as its height cap.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(bottom = 24.dp)
    ) {
        // Centered while it fits, scrollable once it is taller than the available height
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(1f)
                .heightIn(max = maxHeight)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Cover image, or the title as a placeholder when there is no thumbnail
            Box(
                modifier = Modifier
                    .width(220.dp)
                    .height(296.dp),
                contentAlignment = Alignment.Center,
            ) {
                // A null or blank thumb URL shows the text placeholder instead of starting an
                // image load. A loaded image is cropped to fill the fixed 220 by 296 dp box.
                if (!cover.isNullOrBlank()) {
                    SubcomposeAsyncImage(
                        model = cover,
                        contentDescription = subtitle,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Text(
                        text = title,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The spacer sits inside the check, so no gap is left when the category line is
            // absent. The author line below follows the same rule.
            if (!metaAuthorLine.isNullOrBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = metaAuthorLine,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
            if (!authorLine.isNullOrBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = authorLine,
                    modifier = Modifier.fillMaxWidth(1f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The 6dp dot in the theme's error color appears before the meta line only when
                // showProgressDot is true.
                if (showProgressDot) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.error)
                    )
                    Spacer(Modifier.width(6.dp))
                }
                BodyText(
                    metaLine,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Spacer(Modifier.height(16.dp))
            // The arguments are positional and must follow the parameter order of
            // ReaderDownloadActionSection. The fourth slot is passed null.
            ReaderDownloadActionSection(
                statusLabel,
                downloadState,
                onStartOrResume,
                null,
                onCancelDownload,
            )
            // The intro shows after a divider and is capped at eight lines, ending with an
            // ellipsis when it runs longer.
            if (!introText.isNullOrBlank()) {
                Spacer(Modifier.height(20.dp))
                HorizontalDivider()
                Spacer(Modifier.height(12.dp))
                Text(
                    text = introText,
                    modifier = Modifier.fillMaxWidth(1f),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 8,
                )
            }
        }
    }
}

/**
 * Builds one line from up to three parts in a fixed order: update time, then size, then word
 * count.
 */
private fun buildEpubMetaLine(
    context: Context,
    updateTimeSeconds: Long,
    fileSize: Long,
    wordCount: Long?,
): String {
    val parts = buildList {
        // The update time arrives in seconds, while the formatter receives milliseconds. For
        // example, 1_700_000_000 becomes 1_700_000_000_000. A zero or negative value is skipped.
        if (updateTimeSeconds > 0L) {
            add(TimeUtils.formatRecentFileTime(context, updateTimeSeconds * 1000L))
        }
        // A size of zero or below is left out rather than shown.
        if (fileSize > 0L) {
            add(byte2FitMemorySize(fileSize))
        }
        // A null word count passes null to the formatter. The formatter's result is kept only when
        // it is not blank.
        val formattedWordCount = StringUtils.wordCountFormat(wordCount?.toString())
        if (formattedWordCount.isNotBlank()) {
            add(formattedWordCount)
        }
    }
    // Three parts "A", "B" and "C" give "A · B · C". With no parts the result is an empty string.
    return parts.joinToString(" · ")
}

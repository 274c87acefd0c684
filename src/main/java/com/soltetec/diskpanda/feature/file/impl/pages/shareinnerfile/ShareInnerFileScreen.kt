/*
 * Draws a rounded card for one file: a close button, an icon from the caller's slot, the name, the
 * update time, a divider and an explanation block. The view-model overload reads `uiState` and
 * passes it, with the callbacks, to the stateless overload, which lays out the card. The
 * explanation block picks its layout from the `ShareInnerFileDescription` variant. In the
 * blocked-parent case the parent name is a tagged span, and a tap on that span calls
 * `onParentDirectoryClick`.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/**
 * One tag marks the parent-name span and also finds it again on tap, so both uses must stay equal
 * or taps never fire; only the tag is matched, not the annotation value.
 */
private const val PARENT_LINK_TAG = "parent_link"

/**
 * `ApiMessage` becomes a centered column of plain texts, and `ParentDirectoryBlocked` becomes one
 * clickable styled text.
 */
@Composable
private fun ShareInnerFileDescriptionContent(
    description: ShareInnerFileDescription,
    onParentLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (description) {
        is ShareInnerFileDescription.ApiMessage -> {
            // The server message is shown as is only in the share flow; otherwise a fixed resource
            // string replaces it and `description.message` is ignored.
            val message = if (description.forShareFlow) {
                description.message
            } else {
                stringResource(R.string.share_inner_file_cant_send_copy_contains_shared)
            }
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = message,
                    fontSize = 16.sp,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                )
                // The spacer and path text are both skipped when the path is empty or whitespace
                // only.
                if (description.path.isNotBlank()) {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = description.path,
                        fontSize = 14.sp,
                        color = FebTheme.colors.secondaryText,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        is ShareInnerFileDescription.ParentDirectoryBlocked -> {
            val cantShare = stringResource(R.string.share_inner_file_cant_share)
            val alreadySharedIn = stringResource(R.string.share_inner_file_already_shared_in)
            val directorySuffix = stringResource(R.string.share_inner_file_directory_suffix)
            // In the share flow the suffix is empty, so the blank check at the end adds nothing;
            // otherwise the copy-sending suffix ends the sentence.
            val suffix = if (description.forShareFlow) "" else stringResource(R.string.share_inner_file_cant_send_copy_suffix)
            val linkColor = MaterialTheme.colorScheme.primary
            // The result reads: a bold 16sp heading, a line break, a 14sp lead-in, the parent name
            // as a bold underlined link in the primary color, then a space, the directory suffix
            // and the optional suffix.
            val text: AnnotatedString = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) { append(cantShare) }
                append("\n")
                withStyle(SpanStyle(fontSize = 14.sp)) { append(alreadySharedIn) }
                // The annotation range opens just before the parent name and `pop()` closes it
                // right after, so it covers exactly those characters; without the pop, the
                // trailing suffix would count as the link too.
                pushStringAnnotation(tag = PARENT_LINK_TAG, annotation = PARENT_LINK_TAG)
                withStyle(SpanStyle(color = linkColor, fontSize = 14.sp, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) { append(description.parentFileName) }
                pop()
                withStyle(SpanStyle(fontSize = 14.sp)) {
                    append(" $directorySuffix")
                    if (suffix.isNotBlank()) append(suffix)
                }
            }
            // `ClickableText` passes the character offset of the tap, and a lookup with start and
            // end both at that offset returns only annotations covering that character, so a tap
            // elsewhere in the text does nothing.
            ClickableText(
                text = text,
                modifier = modifier,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                ),
                onClick = { offset ->
                    val ann = text.getStringAnnotations(tag = PARENT_LINK_TAG, start = offset, end = offset)
                    if (ann.isNotEmpty()) onParentLinkClick()
                },
            )
        }
    }
}

/** Entry: holds [ShareInnerFileViewModel] and delegates to [ShareInnerFileScreen]. */
@Composable
fun ShareInnerFileScreen(
    viewModel: ShareInnerFileViewModel,
    onDismiss: () -> Unit,
    onParentDirectoryClick: () -> Unit,
    fileIconSlot: @Composable (
        item: FileItemDto,
        modifier: Modifier,
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reads `uiState` from the view model and passes the callbacks and modifier through unchanged.
    ShareInnerFileScreen(
        uiState = viewModel.uiState,
        onDismiss = onDismiss,
        onParentDirectoryClick = onParentDirectoryClick,
        fileIconSlot = fileIconSlot,
        modifier = modifier,
    )
}

/** Content: close button, file icon, name, update time, hairline and description. */
@Composable
fun ShareInnerFileScreen(
    uiState: ShareInnerFileUiState,
    onDismiss: () -> Unit,
    onParentDirectoryClick: () -> Unit,
    fileIconSlot: @Composable (
        item: FileItemDto,
        modifier: Modifier,
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card's children are centered horizontally on an 8dp rounded container background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // `Alignment.End` overrides the column's centering for the close icon alone, and the
        // debounced click calls `onDismiss`.
        ImmutableImage(
            R.mipmap.ic_blue_close,
            Modifier
                .align(Alignment.End)
                .padding(16.dp)
                .debouncedClickable(onClick = onDismiss),
        )

        // The slot draws the icon and receives the file item with a fixed 90 by 75 dp size.
        fileIconSlot(
            uiState.fileItem,
            Modifier.size(90.dp, 75.dp),
        )

        // The name is centered across the full width less 16dp on each side, with 24dp above it.
        Text(
            text = uiState.fileItem.fileName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )

        LabelSecondText(
            text = uiState.updateTimeText,
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
        )

        LineLight()

        // The explanation sits on the theme background color inside 20dp padding, which sets it
        // apart from the card's container color; parent-link taps go to `onParentDirectoryClick`.
        ShareInnerFileDescriptionContent(
            description = uiState.description,
            onParentLinkClick = onParentDirectoryClick,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .padding(20.dp),
        )
    }
}

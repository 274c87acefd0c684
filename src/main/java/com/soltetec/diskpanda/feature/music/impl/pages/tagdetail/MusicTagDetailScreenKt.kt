/*
 * Shows the detail page for one music tag, switching on the file load result in the view model's
 * UI state. On success it builds a scaffold with the files, artists, play controls and a download
 * menu. Otherwise it shows a file-less scaffold with a loading or error body. Both branches render
 * the same shared-element header image, so the tag artwork can animate between screens. User
 * actions go back to the view model as MusicTagDetailAction values or out through the navigation
 * callbacks.
 */
@file:JvmName("MusicTagDetailScreenKt")
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.getSuccessData
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.parseTextWithStyle
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementKey

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MusicTagDetailScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    from: MusicTagSharedElementFrom,
    viewModel: MusicTagDetailViewModel,
    onBackClick: () -> Unit,
    onPlayMusic: (file: MusicTagDetailFileItem, allFiles: List<MusicTagDetailFileItem>, reverse: Boolean) -> Unit,
    onFileMoreClick: (MusicTagDetailFileItem) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onMoreArtistClick: (List<MusicArtistListItem>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown without a shared transition scope
    val sharedScope = LocalSharedTransitionScope.current ?: return
    // With the default lifecycle state, collection runs only while the lifecycle is at least
    // STARTED, so updates pause when the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Held with remember, so it lasts across recompositions but is reset when the composable
    // leaves the composition.
    var showDialog by remember { mutableStateOf(false) }

    // Copying the result into a local val lets the is-check below smart-cast it to Result.Success.
    val fileResult = uiState.fileResult
    if (fileResult is Result.Success) {
        val files = fileResult.data
        // Its order matters: the menu handler below finds the download entry by index 0, so adding
        // items in front would change which tap opens the dialog.
        val menuItems = listOf(stringResource(R.string.download))
        MusicTagDetailWithFilesScaffold(
            uiState.artistList,
            uiState.playActionUiState.lastPlayFilename,
            uiState.playActionUiState.reverse,
            uiState.playActionUiState.type,
            files,
            uiState.name.uppercase(),
            "",
            {
                val text = stringResource(R.string.music_tag_detail_desc)
                val annotatedText = parseTextWithStyle(
                    text,
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    ),
                    SpanStyle(
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 13.sp
                    )
                )
                // The tap callback receives a character offset. Passing it as both start and end
                // finds only annotations that cover that one character.
                ClickableText(
                    annotatedText,
                    Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp, bottom = 16.dp)
                ) { offset ->
                    // Only the span tagged "BUTTON" reloads the files
                    if (annotatedText.getStringAnnotations("BUTTON", offset, offset).firstOrNull() != null) {
                        viewModel.onAction(MusicTagDetailAction.RefreshFiles)
                    }
                }
            },
            {
                // sharedElement and rememberSharedContentState are SharedTransitionScope members,
                // so they need this receiver. The key pairs the tag name with from, and the other
                // screen must build an equal key for the image to animate.
                with(sharedScope) {
                    RemoteImage(
                        uiState.img,
                        Modifier
                            .sharedElement(
                                rememberSharedContentState(MusicTagSharedElementKey(uiState.name, from)),
                                animatedVisibilityScope
                            )
                            .fillMaxSize()
                    )
                }
            },
            {
                // firstOrNull makes this a no-op on an empty list. Otherwise playback starts at
                // the first file with reverse false.
                files.firstOrNull()?.let { firstFile ->
                    onPlayMusic.invoke(firstFile, files, false)
                }
            },
            {
                // Same as the forward play, but reverse is true, still starting from the first
                // file in list order.
                files.firstOrNull()?.let { firstFile ->
                    onPlayMusic.invoke(firstFile, files, true)
                }
            },
            onFileMoreClick,
            { file ->
                onPlayMusic.invoke(file, files, false)
            },
            {
                // This only dispatches. The type shown comes back through
                // uiState.playActionUiState, which is read on each recomposition.
                viewModel.onAction(MusicTagDetailAction.ToggleType)
            },
            {},
            {
                viewModel.onAction(MusicTagDetailAction.ToggleReverse)
            },
            onBackClick,
            { artistId ->
                uiState.artistList.find { it.id == artistId }?.let {
                    onArtistClick.invoke(it)
                }
            },
            onMoreArtistClick,
            modifier,
            menuItems,
            { _: String, index: Int ->
                // The first menu item is the download entry
                if (index == 0) {
                    showDialog = true
                }
            },
            true
        )
    } else {
        // Covers every non-success result. The empty file list and no-op callbacks mean the play
        // and toggle controls do nothing until the files load.
        MusicTagDetailScaffold(
            emptyList(),
            uiState.playActionUiState.reverse,
            uiState.playActionUiState.type,
            uiState.name.uppercase(),
            "",
            {},
            {
                with(sharedScope) {
                    RemoteImage(
                        uiState.img,
                        Modifier
                            .sharedElement(
                                rememberSharedContentState(MusicTagSharedElementKey(uiState.name, from)),
                                animatedVisibilityScope
                            )
                            .fillMaxSize()
                    )
                }
            },
            {},
            {},
            {},
            {},
            {},
            {},
            onBackClick,
            modifier.fillMaxSize(),
            false,
            false,
            false
        ) { padding, _ ->
            LoadingContent(
                fileResult is Result.Loading,
                false,
                (fileResult as? Result.Error)?.exception?.message ?: "",
                Modifier
                    .fillMaxSize()
                    .padding(padding),
                onRetry = {
                    viewModel.onAction(MusicTagDetailAction.RefreshFiles)
                }
            ) {}
        }
    }

    // 下载对话框处理
    if (showDialog) {
        // The list is read again here instead of reusing the success branch's files. If the result
        // is no longer a success, orEmpty yields an empty list and the count is 0.
        val files = uiState.fileResult.getSuccessData().orEmpty()
        // files.size is passed as both the plural quantity and the format argument. For example, 3
        // files selects the plural form for 3 and puts 3 into the text.
        MessageHintDialog(
            message = pluralStringResource(
                R.plurals.sureToDownloadFiles,
                files.size,
                files.size
            ),
            onDismiss = { showDialog = false },
            onConfirm = {
                viewModel.onAction(MusicTagDetailAction.StartDownload(files))
            }
        )
    }
}

/*
 * Registers the navigation destination for ImdbBindDetailNavKey, rendering ImdbBindDetailScreen
 * with a Hilt view model tied to the current ViewModelStoreOwner and keyed by the key's IMDb id.
 * Detail loading starts from the id, and a language result returned by the chooser screen is
 * passed into the same view model. Screen callbacks are adapted to the caller's handlers by adding
 * the composition's Context, plus the navigator or LifecycleOwner where a handler takes them.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.navigation

import android.content.Context
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoLangDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbBindDetailNavKey
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindDetailScreen
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeViewModel
import com.soltetec.diskpanda.feature.media.api.navigation.ChooseVideoLanguageLangSelected

/**
 * Back navigation goes through navigator directly; every other action is handed to the
 * caller-supplied lambdas, so the host decides how comments, language choice and playback are
 * opened.
 */
fun EntryProviderScope<NavKey>.imdbBindDetailEntry(
    navigator: Navigator,
    onMediaCommentClick: (Context, String) -> Unit,
    onChooseLanguageClick: (Context, Navigator, List<VideoLangDto>) -> Unit,
    onFilePlayClick: (Context, LifecycleOwner, FilePreviewModelDto) -> Unit,
    onEpisodeFilePlayClick: (Context, LifecycleOwner, String, FilePreviewModelDto) -> Unit
) {
    // The key carries the imdbId that drives the view model key, the load and the screen.
    entry<ImdbBindDetailNavKey> { key ->
        val context = androidx.compose.ui.platform.LocalContext.current
        val lifecyclerOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
        // Without an owner the view model lookup throws IllegalStateException.
        val viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
        // One view model instance per IMDb id
        val model = hiltViewModel<ImdbBindMovieNativeViewModel>(
            viewModelStoreOwner = viewModelStoreOwner
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            key = "imdb_bind_detail_${key.imdbId}"
        )

        // Keyed on imdbId, so loadDetail runs when the entry first composes and again only if the
        // id changes, not on every recomposition.
        androidx.compose.runtime.LaunchedEffect(key.imdbId) {
            model.loadDetail(key.imdbId)
        }

        // Language picked on the language chooser screen
        ResultEffect<ChooseVideoLanguageLangSelected> { result ->
            model.onLangSelected(result.lang)
        }

        // The callbacks capture the context and lifecyclerOwner read above from this composition.
        ImdbBindDetailScreen(
            imdbId = key.imdbId,
            onBackClick = navigator::goBack,
            onMediaCommentClick = { imdbId ->
                onMediaCommentClick(context, imdbId)

            },
            onChooseLanguageClick = { languages ->
                onChooseLanguageClick(
                    context,
                    navigator,
                    languages
                )
            },
            onFilePlayClick = { dto ->
                onFilePlayClick(
                    context,
                    lifecyclerOwner,
                    dto
                )
            },
            onEpisodeFilePlayClick = { episodeImdbId, dto ->
                onEpisodeFilePlayClick(
                    context,
                    lifecyclerOwner,
                    episodeImdbId,
                    dto
                )
            },
            viewModel = model
        )
    }
}

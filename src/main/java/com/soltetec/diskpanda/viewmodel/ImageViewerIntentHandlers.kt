package com.soltetec.diskpanda.viewmodel

import com.soltetec.diskpanda.base.IUiIntent
import kotlinx.coroutines.CoroutineScope

/**
 * Entry points ImageViewerViewModel.handleIntent launches for each intent; each hands the work to
 * the matching handler class and runs it in the launching coroutine scope.
 */
internal suspend fun CoroutineScope.firstGetComicContent(intent: IUiIntent, viewModel: ImageViewerViewModel) {
    with(HandleIntentLoader(intent, viewModel)) { load() }
}

internal suspend fun CoroutineScope.loadNextChapterComicContent(viewModel: ImageViewerViewModel, intent: IUiIntent) {
    ImageViewerHandleIntent(viewModel, intent)(this)
}

internal suspend fun CoroutineScope.loadPreChapterComicContent(viewModel: ImageViewerViewModel, intent: IUiIntent) {
    LoadPreChapterHandler(viewModel, intent).invoke(this)
}

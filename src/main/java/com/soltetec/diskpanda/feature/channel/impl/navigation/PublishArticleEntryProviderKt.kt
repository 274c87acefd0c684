/*
 * Registers the article-publishing destination. For each entry it creates a
 * PublishArticleViewModel from the nav key, builds an image picker sized by how many images can
 * still be added, runs the caller's result-effect composable, and then renders
 * PublishArticleScreen. Back navigation is handled by the navigator. Send-copy and collaborate
 * clicks pass the view model to lambdas supplied by the caller, so whatever those actions lead to
 * is decided outside this file.
 */
@file:JvmName("PublishArticleEntryProviderKt")
package com.soltetec.diskpanda.feature.channel.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.rememberVisualMediaPathPickerLauncher
import com.soltetec.diskpanda.feature.channel.api.navigation.PublishArticleNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreen
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel
import compose.EntryScope

fun EntryScope.publishArticleEntry(
    navigator: Navigator,
    onPublishSuccess: () -> Unit,
    onSendCopyClick: (PublishArticleViewModel) -> Unit,
    onCollaborateClick: (PublishArticleViewModel) -> Unit,
    resultEffectBlock: @Composable ((PublishArticleViewModel) -> Unit)
) {
    entry<PublishArticleNavKey>() { key ->
        val viewModel = hiltViewModel<PublishArticleViewModel, PublishArticleViewModel.Factory> { factory ->
            factory.create(key)
        }
        val imagePathsPickLauncher = viewModel.let { vm ->
            val maxPickCount = vm.remainingImagePickCount().takeIf { it > 1 } ?: 1
            rememberVisualMediaPathPickerLauncher(
                maxPickCount,
                onPathsSelected = { paths ->
                    if (paths.isNotEmpty())
                        vm.addPickedImages(paths)
                }
            )
        }
        // This is called before the screen on every composition, so the caller can observe results
        // and feed them into this view model.
        resultEffectBlock(viewModel)
        PublishArticleScreen(
            model = viewModel,
            onBackClick = navigator::goBack,
            onPublishSuccess = onPublishSuccess,
            onSendCopyClick = { invokeSendCopyCallback(onSendCopyClick, viewModel) },
            onCollaborateClick = { invokeCollaborateCallback(onCollaborateClick, viewModel) },
            onPickImagesClick = imagePathsPickLauncher
        )
    }
}

/**
 * This passes the entry's view model to the caller's send-copy handler.
 */
internal fun invokeSendCopyCallback(onSendCopyClick: (PublishArticleViewModel) -> Unit, viewModel: PublishArticleViewModel) = onSendCopyClick(viewModel)

/**
 * This passes the entry's view model to the caller's collaborate handler.
 */
internal fun invokeCollaborateCallback(onCollaborateClick: (PublishArticleViewModel) -> Unit, viewModel: PublishArticleViewModel) = onCollaborateClick(viewModel)

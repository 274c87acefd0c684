package com.soltetec.diskpanda.feature.channel.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.result.getResultEventBus
import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesDoneResult
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel
import androidx.navigation3.runtime.result.ResultEffect

/**
 * 监听 [ChoosePublishFilesDoneResult]，按是否发送副本更新发布文章页的文件列表。
 */
val publishFilesResultEffect: @Composable (PublishArticleViewModel) -> Unit = { viewModel ->
    val onResult: suspend (ChoosePublishFilesDoneResult) -> Unit = { result ->
        if (result.sendCopy) {
            // Each result updates exactly one file list, chosen by sendCopy. The other list keeps
            // its current files.
            viewModel.updateSendCopyFiles(result.files)
        } else {
            // Results without sendCopy update the collaborate file list instead.
            viewModel.updateCollaborateFiles(result.files)
        }
    }
    val resultEventBus = getResultEventBus()
    ResultEffect(ChoosePublishFilesDoneResult::class.toString(), resultEventBus, onResult)
}

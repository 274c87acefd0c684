package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/**
 * Each value here wraps a composable from MainTabFileActionStackFileIconBindings, so it can be
 * passed where a function value is expected.
 */
val moveFileIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, mod ->
    MainTabFileActionStackFileIconBindings.MoveFileIcon(fileItem, mod)
}

/**
 * Both sizes and the state Int are passed through unchanged; DownloadProgressButton is the only
 * place that interprets them.
 */
val downloadProgressButton: @Composable (String, Long, Long, Int, () -> Unit, Modifier) -> Unit =
    { text, downloadedSize, totalSize, loudingState, actionClick, mod ->
        MainTabFileActionStackFileIconBindings.DownloadProgressButton(text, downloadedSize, totalSize, loudingState, actionClick, mod)
    }

val shareInnerFileIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, mod ->
    MainTabFileActionStackFileIconBindings.ShareInnerFileIcon(fileItem, mod)
}

/**
 * shareFileIcon draws the same ShareInnerFileIcon as shareInnerFileIcon, so both render
 * identically.
 */
val shareFileIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, mod ->
    MainTabFileActionStackFileIconBindings.ShareInnerFileIcon(fileItem, mod)
}

val fileHistoryIcon: @Composable (String, String, Modifier) -> Unit = { fileName, thumb, mod ->
    MainTabFileActionStackFileIconBindings.FileHistoryIcon(fileName, thumb, mod)
}

val fileSelectIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, modifier ->
    MainTabFileActionStackFileIconBindings.FileSelectIcon(fileItem, modifier)
}

val openWithAppFileIcon: @Composable (FileItemDto, Modifier) -> Unit = { fileItem, mod ->
    MainTabFileActionStackFileIconBindings.OpenWithAppFileIcon(fileItem, mod)
}

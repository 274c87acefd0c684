/*
 * Holds one composable lambda that draws a file's selection icon by forwarding to
 * MainTabFileActionStackFileIconBindings.FileSelectIcon.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackFileIconBindings

/**
 * Being a top-level value, every caller shares one lambda instance.
 */
internal val LambdaStub: @Composable (FileItemDto, Modifier) -> Unit =
    { fileItem, modifier ->
        MainTabFileActionStackFileIconBindings.FileSelectIcon(
            fileItem = fileItem,
            modifier = modifier,
        )
    }

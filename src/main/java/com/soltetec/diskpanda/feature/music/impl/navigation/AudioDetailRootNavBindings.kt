/*
 * Lets a host render the audio detail navigation shell for a preview model and supply its root
 * back action.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.model.FilePreviewModel

interface AudioDetailRootNavBindings {
    @Composable
    fun AudioDetailNavShell(
        model: FilePreviewModel,
        modifier: Modifier,
        onRootBackOrFinish: () -> Unit,
    )
}

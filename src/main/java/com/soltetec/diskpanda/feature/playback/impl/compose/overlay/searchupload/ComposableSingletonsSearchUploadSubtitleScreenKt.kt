/*
 * Holds the dialog's button labels as single shared lambda instances, so each recomposition passes
 * the same object as the cancel and confirm TextButton content.
 */
@file:JvmName("ComposableSingletonsSearchUploadSubtitleScreenKt")
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.resources.R

/**
 * Both labels are read through stringResource, so they follow the current locale.
 */
object ComposableSingletonsSearchUploadSubtitleScreenKt {

    // Label of the dialog's cancel TextButton.
    internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }

    // Label of the dialog's confirm TextButton.
    internal val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }
}

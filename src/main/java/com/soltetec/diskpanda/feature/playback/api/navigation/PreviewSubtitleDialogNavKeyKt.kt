/*
 * Navigator extension that opens the subtitle preview dialog after clearing existing preview
 * dialog keys from the current stack.
 */
@file:JvmName("PreviewSubtitleDialogNavKeyKt")

package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigatePreviewSubtitleDialog(subtitleSessionId: String, showSelect: Boolean) {
    // Removal runs before navigate, so the freshly created key pushed below is never matched by
    // this predicate.
    removeAllFromCurrentStack { it is PreviewSubtitleDialogNavKey }
    navigate(
        PreviewSubtitleDialogNavKey(
            subtitleSessionId = subtitleSessionId,
            showSelect = showSelect,
        ),
    )
}

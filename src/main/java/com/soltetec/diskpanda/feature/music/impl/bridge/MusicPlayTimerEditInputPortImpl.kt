/*
 * Opens the generic edit-input screen for a custom timer length, passing the caller's title,
 * length limit, confirm callback and navigator through to the router.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.EditInputRouterPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerEditInputPort

import javax.inject.Inject

/**
 * MusicPlay-specific implementation above the generic EditInput router boundary.
 */
internal class MusicPlayTimerEditInputPortImpl @Inject constructor(
    private val editInputRouterPort: EditInputRouterPort
) : MusicPlayTimerEditInputPort {
    override fun openCustomDurationInput(
        context: Context,
        titleResId: Int,
        maxLength: Int,
        onConfirm: (String) -> Unit,
        navigator: Navigator
    ) {
        // The field always opens empty with the cursor at position 0. onConfirm is handed to the
        // router as is, so turning the entered text into a number is left to the callback.
        editInputRouterPort.open(
            context = context,
            titleResId = titleResId,
            initialContent = "",
            selectionIndex = 0,
            maxLength = maxLength,
            onConfirm = onConfirm,
            navigator = navigator
        )
    }
}

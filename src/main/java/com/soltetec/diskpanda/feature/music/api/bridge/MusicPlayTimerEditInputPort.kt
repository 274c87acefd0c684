/*
 * Opens a custom duration input titled by a string resource, with a maxLength, and passes the
 * entered text to onConfirm.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator

interface MusicPlayTimerEditInputPort {
    fun openCustomDurationInput(
        context: Context,
        titleResId: Int,
        maxLength: Int,
        onConfirm: (String) -> Unit,
        navigator: Navigator
    )
}

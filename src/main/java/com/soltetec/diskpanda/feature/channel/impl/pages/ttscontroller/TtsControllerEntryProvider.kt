/*
 * Registers the TTS controller destination as a non-dismissible bottom sheet, passes the nav key's
 * text to a Hilt-provided view model and wires the screen's buttons to navigation and to
 * caller-supplied callbacks. The voice and timer callbacks need a FragmentActivity, which is found
 * by unwrapping the composition's context.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.TtsControllerNavKey

// Unwraps context wrappers until the hosting FragmentActivity is found, if any.
private fun Context.getActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

fun EntryProviderScope<NavKey>.ttsControllerEntry(
    navigator: Navigator,
    onChooseVoice: (FragmentActivity, TtsControllerViewModel) -> Unit,
    onChooseTimer: (FragmentActivity, TtsControllerViewModel) -> Unit,
) {
    // The metadata tells the bottom-sheet scene strategy to show this entry with the
    // NonDismissible spec.
    entry<TtsControllerNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.NonDismissible)
    ) { key ->
        val model = hiltViewModel<TtsControllerViewModel>()
        val context = LocalContext.current
        // This is null when no FragmentActivity wraps the context, and then the voice and timer
        // clicks do nothing.
        val activity = context.getActivity()

        // Keyed on the content, so the effect runs again only when the key's text changes, not on
        // every recomposition; blank text is skipped.
        LaunchedEffect(key.content) {
            if (key.content.isNotBlank()) {
                model.addReadContent(key.content)
            }
        }

        TtsControllerScreen(
            stopListenClick = navigator::goBack,
            voiceClick = {
                activity?.let {
                    onChooseVoice(it, model)
                }
            },
            customTimerClick = {
                activity?.let {
                    onChooseTimer(it, model)
                }
            }
        )
    }
}

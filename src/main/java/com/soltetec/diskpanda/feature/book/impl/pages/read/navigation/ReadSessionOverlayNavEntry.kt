/*
 * Registers five reading-session overlays as navigation entries, binding each nav key type to a
 * private composable that builds the matching overlay. Timer and voice choosers open as dialogs,
 * while font list, colour picker and book source open as bottom sheets. Every overlay dismisses by
 * popping the navigator's back stack. User choices leave through the nullable lambdas on
 * ReadSessionDialogCallbacks, so a choice is dropped silently whenever the matching callback is
 * null.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.navigation

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.Composable
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDialogCallbacks
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseBookSourceDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseTimerDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadChooseVoiceDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadColorPickerDialogNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadFontListDialogNavKey
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseBookSourceOverlay
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerOverlay
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlay
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadColorPickerOverlay
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadFontListOverlay
import androidx.navigation3.scene.DialogSceneStrategy.Companion.dialog

/**
 * The metadata passed with each entry decides which scene strategy renders that key: dialog() for
 * a centred dialog, bottomSheet() for a sheet.
 */
fun EntryScope.readSessionOverlayEntries(navigator: Navigator) {
    entry<ReadChooseTimerDialogNavKey>(
        metadata = dialog(),
    ) { key ->
        TimerDialogEntry(navigator, key)
    }

    entry<ReadChooseVoiceDialogNavKey>(
        metadata = dialog(),
    ) { key ->
        VoiceDialogEntry(navigator, key)
    }

    // The font list and colour picker keys carry no data the overlays need, so the key is ignored.
    entry<ReadFontListDialogNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { _ ->
        FontListDialogEntry(navigator)
    }

    entry<ReadColorPickerDialogNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { _ ->
        ColorPickerDialogEntry(navigator)
    }

    entry<ReadChooseBookSourceDialogNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { key ->
        BookSourceDialogEntry(navigator, key)
    }
}

@Composable
private fun TimerDialogEntry(navigator: Navigator, key: ReadChooseTimerDialogNavKey) {
    // onCancel and onConfirm only forward to the callbacks; neither calls goBack here, so closing
    // after them depends on the overlay itself.
    ReadChooseTimerOverlay(
        presetMinutes = key.closeTimeMinutes,
        onDismiss = navigator::goBack,
        onCancel = { ReadSessionDialogCallbacks.onTimerCancel?.invoke() },
        onConfirm = { time -> ReadSessionDialogCallbacks.onTimerSet?.invoke(time) },
    )
}

@Composable
private fun VoiceDialogEntry(navigator: Navigator, key: ReadChooseVoiceDialogNavKey) {
    // A null onlineTtsCountryLang reaches the overlay as an empty string rather than null, and
    // ttsType is passed through unchanged as localType.
    ReadChooseVoiceOverlay(
        text = key.onlineTtsCountryLang.orEmpty(),
        localType = key.ttsType,
        onDismiss = navigator::goBack,
        onOnlineVoiceSelected = { voice: ReadSessionVoiceKey ->
            // Hand a fresh copy of the selected voice to the callback
            ReadSessionDialogCallbacks.onOnlineVoiceSelected?.invoke(
                ReadSessionVoiceKey(voice.key, voice.lang, voice.name)
            )
        },
        onLocalVoiceSelected = { engine: TextToSpeech.EngineInfo ->
            ReadSessionDialogCallbacks.onLocalVoiceSelected?.invoke(engine)
        },
    )
}

@Composable
private fun FontListDialogEntry(navigator: Navigator) {
    ReadFontListOverlay(
        onDismiss = navigator::goBack,
    )
}

@Composable
private fun ColorPickerDialogEntry(navigator: Navigator) {
    // The index and colour from the picker are forwarded unchanged, and nothing is sent when
    // onColorChanged is null.
    ReadColorPickerOverlay(
        onDismiss = navigator::goBack,
        onColorChanged = { index, color ->
            ReadSessionDialogCallbacks.onColorChanged?.invoke(index, color)
        },
    )
}

@Composable
private fun BookSourceDialogEntry(navigator: Navigator, key: ReadChooseBookSourceDialogNavKey) {
    // Unlike the other overlays, this one receives the whole nav key, and only dismissal is wired
    // up here.
    ReadChooseBookSourceOverlay(
        key = key,
        onDismiss = navigator::goBack,
    )
}

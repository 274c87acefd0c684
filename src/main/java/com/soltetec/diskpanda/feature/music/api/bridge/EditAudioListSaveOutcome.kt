/*
 * Reports how a save ended: saved alone, or saved with a list refresh.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

enum class EditAudioListSaveOutcome {
    SavedOnly,
    SavedWithListRefresh,
}

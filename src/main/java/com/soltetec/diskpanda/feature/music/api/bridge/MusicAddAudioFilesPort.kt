/*
 * Port that music code calls to open an audio file picker.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface MusicAddAudioFilesPort {
    /**
     * Takes the file model as a JSON string and hands the added items to onItemsAdded instead of
     * returning them.
     */
    fun openAudioFilePicker(
        context: Context,
        navigator: Navigator,
        fileModelJson: String,
        onItemsAdded: (List<EditAudioListItem>) -> Unit
    )
}

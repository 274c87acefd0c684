/*
 * Installs the music-file "more" entry for the main-tab stack, turning its add-to-list and
 * open-detail actions into replacements of the top destination and its messages into short toasts.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import android.widget.Toast
import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.AddToMusicListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.audioDetailActivityRootNavKey
import compose.EntryScope

fun EntryScope.mainTabMusicFileMoreStackNavEntries(
    navigator: Navigator,
    context: Context,
) {
    musicFileMoreEntry(
        navigator,
        { fid ->
            if (fid.isBlank()) return@musicFileMoreEntry
            // A blank id is ignored; otherwise the top destination is swapped for the add-to-list
            // screen holding just this one id.
            navigator.replaceTop(AddToMusicListNavKey(listOf(fid), false))
        },
        { _: Context, fid: String ->
            if (fid.isBlank()) return@musicFileMoreEntry
            // Opens the audio detail root in place of the top destination, with a payload built
            // from the id, an empty string and false.
            navigator.replaceTop(
                audioDetailActivityRootNavKey(FileOpenPayload(fid, "", false)),
                )
        },
        { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() },
    )
}

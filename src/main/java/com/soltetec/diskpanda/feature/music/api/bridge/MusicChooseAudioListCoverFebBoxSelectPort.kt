/*
 * Opens an image picker from a Context and a Navigator, and reports the choice through onSelected,
 * whose first String is non-null and whose other four may be null.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlin.Function5

interface MusicChooseAudioListCoverFebBoxSelectPort {
    fun openFebBoxImagePicker(
        context: Context,
        navigator: Navigator,
        onSelected: (String, String?, String?, String?, String?) -> Unit,
    )
}

/*
 * Host hook that registers stack navigation entries into the given EntryScope, using the supplied
 * Navigator and Android Context.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

interface MusicFileMoreStackNavEntriesRegisterHostPort {

    fun registerStackEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context
    )

}

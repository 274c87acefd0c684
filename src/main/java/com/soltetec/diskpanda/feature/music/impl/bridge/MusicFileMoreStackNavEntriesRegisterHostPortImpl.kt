/*
 * Registers the music file "more" stack navigation entries into a caller-supplied EntryScope by
 * calling the mainTabMusicFileMoreStackNavEntries extension with the given navigator and context;
 * the class holds no state.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMoreStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.impl.navigation.mainTabMusicFileMoreStackNavEntries
import javax.inject.Inject

class MusicFileMoreStackNavEntriesRegisterHostPortImpl @Inject constructor() : MusicFileMoreStackNavEntriesRegisterHostPort {
  override fun registerStackEntries(
    scope: EntryScope,
    navigator: Navigator,
    context: Context,
  ) {
    scope.mainTabMusicFileMoreStackNavEntries(navigator, context)
  }
}

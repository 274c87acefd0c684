/*
 * Gson TypeToken subclass that captures the MusicList type for parsing.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.google.gson.reflect.TypeToken

class MusicListTypeToken : TypeToken<MusicList>() {
}

/*
 * Gson type token that captures the MusicList type for deserialization.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.google.gson.reflect.TypeToken

class MusicListDetailTypeToken : TypeToken<MusicList>()

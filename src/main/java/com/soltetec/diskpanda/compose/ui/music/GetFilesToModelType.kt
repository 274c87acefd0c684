/*
 * A Gson type token that captures MusicList as a type for deserialization.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.google.gson.reflect.TypeToken

class GetFilesToModelType : TypeToken<MusicList>()

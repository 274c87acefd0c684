/*
 * Gives Gson the full HashMap<String, String> type despite generic erasure.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.google.gson.reflect.TypeToken

class MusicPlayHashMapTypeToken : TypeToken<HashMap<String, String>>()

/*
 * A reusable Gson TypeToken singleton that describes the String type.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.google.gson.reflect.TypeToken

object MusicRefreshToModelToken : TypeToken<String>()

/*
 * Captures the Album type as a Gson TypeToken for generic deserialization.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.model.Album

class AlbumTypeToken:TypeToken<Album>() {
}

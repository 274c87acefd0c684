/*
 * Carries a nullable ArrayList of MusicArtistEntity as a navigation argument: in routes the list
 * is bracketed text whose items, each produced by the injected Parcelable serializer, are joined
 * by %2C, while Bundle and SavedStateHandle hold the list object itself.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

@StabilityInferred(parameters = 0)
public class MusicArtistEntityArrayListNavType(
  private val serializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<ArrayList<MusicArtistEntity>?>() {
  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(savedStateHandle: SavedStateHandle, key: String): ArrayList<MusicArtistEntity>? =
      savedStateHandle.`get`(key = key)

  override fun parseValue(value: String): ArrayList<MusicArtistEntity>? {
    if (value == "\u0002null\u0003") return null
    // Expected list format: [item1%2Citem2%2C...]
    if (value == "[]") return arrayListOf()
    // Assumes the text begins and ends with one bracket character, which are dropped before
    // splitting; for example "[a%2Cb]" becomes items "a" and "b", each deserialized and cast.
    return value
        .subSequence(1, value.length - 1)
        .split("%2C")
        .map { item -> serializer.fromRouteString(item) as MusicArtistEntity }
        .toCollection(kotlin.collections.ArrayList<MusicArtistEntity>())
  }

  /**
   * Items are serialized by entityToRouteString and joined first, and the whole bracketed string
   * is then encoded once; an empty list gives the encoded form of "[]", and null gives the
   * percent-encoded marker.
   */
  override fun serializeValue(`value`: ArrayList<MusicArtistEntity>?): String =
      value?.let { encodeForRoute("[${it.joinToString("%2C", transform = ::entityToRouteString)}]")  }
      ?: "%02null%03"

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    bundle: Bundle,
    key: String,
    `value`: ArrayList<MusicArtistEntity>?,
  ) {
    bundle.putParcelableArrayList(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: ArrayList<MusicArtistEntity>?,
  ) {
    savedStateHandle.set(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(bundle: Bundle, key: String): ArrayList<MusicArtistEntity>? =
      bundle.getParcelableArrayList<MusicArtistEntity>(key)

  private fun entityToRouteString(it: MusicArtistEntity) = serializer.toRouteString(it)
}

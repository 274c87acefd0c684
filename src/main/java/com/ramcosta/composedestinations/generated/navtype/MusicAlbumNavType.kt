/*
 * Carries a nullable MusicAlbum as a navigation argument: serializeValue and parseValue convert it
 * to and from route text via the injected Parcelable serializer, and the put and get overloads
 * store the object directly in a Bundle or SavedStateHandle.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.ui.music.MusicAlbum

@StabilityInferred(parameters = 0)
public class MusicAlbumNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<MusicAlbum?>() {
  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(savedStateHandle: SavedStateHandle, key: String): MusicAlbum? =
      savedStateHandle.`get`(key = key)

  override fun parseValue(value: String): MusicAlbum? {
    // Text other than this exact marker is deserialized and cast without a null check, so a null
    // or mismatched result throws.
    if (value == "\u0002null\u0003") return null
    return stringSerializer.fromRouteString(value) as MusicAlbum
  }

  /**
   * A null value is written as the percent-encoded form of the marker parseValue compares against.
   */
  override fun serializeValue(`value`: MusicAlbum?): String =
      value?.let { encodeForRoute(stringSerializer.toRouteString(it)) }
      ?: "%02null%03"

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    bundle: Bundle,
    key: String,
    `value`: MusicAlbum?,
  ) {
    bundle.putParcelable(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: MusicAlbum?,
  ) {
    savedStateHandle.set(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(bundle: Bundle, key: String): MusicAlbum? =
      bundle.getParcelable<MusicAlbum>(key)
}

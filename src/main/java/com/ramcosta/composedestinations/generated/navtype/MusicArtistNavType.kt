/*
 * Carries a nullable MusicArtist as a navigation argument: route strings are produced and parsed
 * by the injected Parcelable serializer, with a marker string standing for null, while the put and
 * get overloads keep the object in a Bundle or SavedStateHandle.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.ui.music.MusicArtist

@StabilityInferred(parameters = 0)
public class MusicArtistNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<MusicArtist?>() {
  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(savedStateHandle: SavedStateHandle, key: String): MusicArtist? =
      savedStateHandle.`get`(key = key)

  override fun parseValue(value: String): MusicArtist? {
    // Only the exact marker returns null; all other text is deserialized and force-cast, throwing
    // on a null or foreign result.
    if (value == "\u0002null\u0003") return null
    return stringSerializer.fromRouteString(value) as MusicArtist
  }

  /**
   * Null is emitted as the percent-encoded spelling of the marker that parseValue tests for.
   */
  override fun serializeValue(`value`: MusicArtist?): String =
      value?.let { encodeForRoute(stringSerializer.toRouteString(it)) }
      ?: "%02null%03"

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    bundle: Bundle,
    key: String,
    `value`: MusicArtist?,
  ) {
    bundle.putParcelable(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: MusicArtist?,
  ) {
    savedStateHandle.set(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(bundle: Bundle, key: String): MusicArtist? =
      bundle.getParcelable<MusicArtist>(key)
}

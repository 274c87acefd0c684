/*
 * Carries a nullable MusicFiles as a navigation argument: serializeValue and parseValue map it to
 * and from route text through the injected Parcelable serializer, and put and get store the object
 * in a Bundle or SavedStateHandle.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.model.MusicFiles

@StabilityInferred(parameters = 0)
public class MusicFilesNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<MusicFiles?>() {
  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(savedStateHandle: SavedStateHandle, key: String): MusicFiles? =
      savedStateHandle.`get`(key = key)

  override fun parseValue(value: String): MusicFiles? {
    // Only the exact marker means null; other text is deserialized and cast without a null check,
    // so a null or mismatched result throws.
    if (value == "\u0002null\u0003") return null
    return stringSerializer.fromRouteString(value) as MusicFiles
  }

  /**
   * Null is written as the percent-encoded form of the marker parseValue checks.
   */
  override fun serializeValue(`value`: MusicFiles?): String =
      value?.let { encodeForRoute(stringSerializer.toRouteString(it)) }
      ?: "%02null%03"

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    bundle: Bundle,
    key: String,
    `value`: MusicFiles?,
  ) {
    bundle.putParcelable(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: MusicFiles?,
  ) {
    savedStateHandle.set(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override
      /**
       * Reads back the Parcelable stored by the Bundle put overload under the same key; a missing
       * key gives null.
       */
      fun `get`(bundle: Bundle, key: String): MusicFiles? =
      bundle.getParcelable<MusicFiles>(key)
}

/*
 * Carries a nullable MediaFestival as a navigation argument: serializeValue and parseValue map it
 * to and from route text through the injected Parcelable serializer, while the put and get
 * overloads store the object itself in a Bundle or SavedStateHandle under the given key.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.model.MediaFestival

@StabilityInferred(parameters = 0)
public class MediaFestivalNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<MediaFestival?>() {
  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(savedStateHandle: SavedStateHandle, key: String): MediaFestival? =
      savedStateHandle.`get`(key = key)

  override fun parseValue(value: String): MediaFestival? {
    // Only this exact marker means null; any other text goes to the serializer, and a null or
    // wrongly typed result makes the cast throw.
    if (value == "\u0002null\u0003") return null
    return stringSerializer.fromRouteString(value) as MediaFestival
  }

  /**
   * Null is written as the percent-encoded spelling of the marker parseValue checks, so it reads
   * back as null once the route text is decoded.
   */
  override fun serializeValue(`value`: MediaFestival?): String =
      value?.let { encodeForRoute(stringSerializer.toRouteString(it)) }
      ?: "%02null%03"

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    bundle: Bundle,
    key: String,
    `value`: MediaFestival?,
  ) {
    bundle.putParcelable(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: MediaFestival?,
  ) {
    savedStateHandle.set(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(bundle: Bundle, key: String): MediaFestival? =
      bundle.getParcelable<MediaFestival>(key)
}

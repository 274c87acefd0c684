/*
 * Carries a nullable MovieList as a navigation argument: route text passes through the injected
 * Parcelable serializer with a marker string standing for null, while the put and get pairs keep
 * the object in a Bundle or SavedStateHandle.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.core.model.MovieList

@StabilityInferred(parameters = 0)
public class MovieListNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<MovieList?>() {
  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(savedStateHandle: SavedStateHandle, key: String): MovieList? =
      savedStateHandle.`get`(key = key)

  override fun parseValue(value: String): MovieList? {
    // Only the exact marker yields null; other text goes to the serializer, and a null or wrongly
    // typed result makes the cast throw.
    if (value == "\u0002null\u0003") return null
    return stringSerializer.fromRouteString(value) as MovieList
  }

  /**
   * Null is written as the percent-encoded form of the marker checked in parseValue, and every
   * other value is serialized and then encoded.
   */
  override fun serializeValue(`value`: MovieList?): String =
      value?.let { encodeForRoute(stringSerializer.toRouteString(it)) }
      ?: "%02null%03"

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    bundle: Bundle,
    key: String,
    `value`: MovieList?,
  ) {
    bundle.putParcelable(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override fun `put`(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: MovieList?,
  ) {
    savedStateHandle.set(key, value)

  }

  @Suppress("UNCHECKED_CAST")
  override
      fun `get`(bundle: Bundle, key: String): MovieList? =
      bundle.getParcelable<MovieList>(key)
}

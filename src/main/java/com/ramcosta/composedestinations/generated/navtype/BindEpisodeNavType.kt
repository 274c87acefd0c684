/*
 * Moves a nullable BindEpisode between destinations. Route strings come from the injected
 * serializer followed by encodeForRoute, and parseValue turns them back into objects. Bundle and
 * SavedStateHandle hold the object directly as a Parcelable. A fixed marker replaces null when
 * writing the string and maps back to null when reading it.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.model.BindEpisode

public class BindEpisodeNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<BindEpisode?>() {
  public override fun get(savedStateHandle: SavedStateHandle, key: String): BindEpisode? {
    val value = savedStateHandle.get<BindEpisode>(key)
    return value
  }

  public override fun parseValue(`value`: String): BindEpisode? {
    // The null marker is matched before any deserializing, so it never reaches the serializer.
    if (value == "\u0002null\u0003") {
      return null
    }
    // A deserialized value of another type makes this cast throw ClassCastException.
    val deserializedParcelable = stringSerializer.fromRouteString(value) as BindEpisode
    return deserializedParcelable
  }

  public override fun serializeValue(`value`: BindEpisode?): String {
    if (value == null) {
      // For null, the marker is returned early and never passes through encodeForRoute.
      return "%02null%03"
    }
    val serializedString = stringSerializer.toRouteString(value)
    val encodedString = encodeForRoute(serializedString)
    return encodedString
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: BindEpisode?,
  ) {
    bundle.putParcelable(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: BindEpisode?,
  ) {
    savedStateHandle[key] = value
  }

  public override fun `get`(bundle: Bundle, key: String): BindEpisode? {
    val serializedString = bundle.getParcelable<BindEpisode?>(key)
    return serializedString
  }
}

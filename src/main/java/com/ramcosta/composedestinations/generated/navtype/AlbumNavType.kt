/*
 * Carries an Album argument between destinations in two forms. For routes, the injected serializer
 * turns it into a string that encodeForRoute then escapes, and parseValue reverses this. For
 * Bundle and SavedStateHandle, the object is stored as a Parcelable with no string step. A fixed
 * marker stands for null in both string directions.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.model.Album

public class AlbumNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<Album?>() {
  public override fun get(savedStateHandle: SavedStateHandle, key: String): Album? {
    val value = savedStateHandle.get<Album>(key)
    return value
  }

  public override fun parseValue(`value`: String): Album? {
    // The null marker is checked first so the serializer never receives it.
    if (value == "\u0002null\u0003") {
      return null
    }
    // If the serializer yields anything other than an Album, this cast throws ClassCastException.
    val deserializedParcelable = stringSerializer.fromRouteString(value) as Album
    return deserializedParcelable
  }

  public override fun serializeValue(`value`: Album?): String {
    if (value == null) {
      // This returns before encodeForRoute, so the marker is emitted already in escaped form.
      return "%02null%03"
    }
    val serializedString = stringSerializer.toRouteString(value)
    val encodedString = encodeForRoute(serializedString)
    return encodedString
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: Album?,
  ) {
    bundle.putParcelable(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: Album?,
  ) {
    savedStateHandle[key] = value
  }

  public override fun `get`(bundle: Bundle, key: String): Album? {
    val serializedString = bundle.getParcelable<Album?>(key)
    return serializedString
  }
}

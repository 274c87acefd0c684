/*
 * Converts a nullable BookGroup argument for navigation. For routes, the injected serializer
 * produces a string that encodeForRoute then escapes, and parseValue reverses that path. Bundle
 * and SavedStateHandle keep the object itself as a Parcelable. A fixed null marker is written for
 * null and recognized when read back, so null survives the round trip.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.model.BookGroup

public class BookGroupNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<BookGroup?>() {
  public override fun get(savedStateHandle: SavedStateHandle, key: String): BookGroup? {
    val value = savedStateHandle.get<BookGroup>(key)
    return value
  }

  public override fun parseValue(`value`: String): BookGroup? {
    // The null marker is matched here so the serializer only ever sees real encoded BookGroups.
    if (value == "\u0002null\u0003") {
      return null
    }
    // If the serializer returns a non-BookGroup, this cast throws ClassCastException.
    val deserializedParcelable = stringSerializer.fromRouteString(value) as BookGroup
    return deserializedParcelable
  }

  public override fun serializeValue(`value`: BookGroup?): String {
    if (value == null) {
      // For null, the marker is returned without going through encodeForRoute.
      return "%02null%03"
    }
    val serializedString = stringSerializer.toRouteString(value)
    val encodedString = encodeForRoute(serializedString)
    return encodedString
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: BookGroup?,
  ) {
    bundle.putParcelable(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: BookGroup?,
  ) {
    savedStateHandle[key] = value
  }

  public override fun `get`(bundle: Bundle, key: String): BookGroup? {
    val serializedString = bundle.getParcelable<BookGroup?>(key)
    return serializedString
  }
}

/*
 * Converts a nullable UpdateMusicListNavArg between a route string, a Bundle entry and a
 * SavedStateHandle entry. Non-null values go to the route through the serializer and
 * encodeForRoute, and come back through fromRouteString and a cast. Bundle and SavedStateHandle
 * keep the Parcelable object itself. Null is carried as a marker string in routes and as a null
 * entry elsewhere.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg

public class UpdateMusicListNavArgNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<UpdateMusicListNavArg?>() {
  public override fun get(savedStateHandle: SavedStateHandle, key: String): UpdateMusicListNavArg?
      = savedStateHandle[key]
  public override fun parseValue(`value`: String): UpdateMusicListNavArg? {
    // Only this marker yields null; every other string goes to the serializer.
    if (value == "\u0002null\u0003") {
      return null
    }
    // The cast fails if the serializer yields another type.
    return stringSerializer.fromRouteString(value) as UpdateMusicListNavArg
  }

  public override fun serializeValue(`value`: UpdateMusicListNavArg?): String {
    // Null is written as the marker rather than being passed to the serializer.
    if (value == null) {
      return "%02null%03"
    }
    return encodeForRoute(stringSerializer.toRouteString(value))
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: UpdateMusicListNavArg?,
  ): Unit {
    bundle.putParcelable(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: UpdateMusicListNavArg?,
  ): Unit {
    // Stores the object under the key; a null value stores null.
    savedStateHandle[key] = value
  }

  public override fun get(bundle: Bundle, key: String): UpdateMusicListNavArg? =
      bundle.getParcelable(key)
}

/*
 * Converts a nullable MusicInfo navigation argument between a route string, a Bundle entry and a
 * SavedStateHandle entry. Route strings pass through the injected serializer and are then escaped
 * with encodeForRoute, while Bundle and SavedStateHandle hold the Parcelable object directly. Null
 * never reaches the serializer: it has its own marker string in each direction.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo

public class MusicInfoNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<MusicInfo?>() {
  public override fun get(savedStateHandle: SavedStateHandle, key: String): MusicInfo? =
      savedStateHandle[key]
  public override fun parseValue(`value`: String): MusicInfo? {
    // Must stay in step with the null marker that serializeValue writes; any other string goes to
    // the serializer.
    if (value == "\u0002null\u0003") {
      return null
    }
    // The cast throws ClassCastException if the serializer yields an object of another type.
    return stringSerializer.fromRouteString(value) as MusicInfo
  }

  public override fun serializeValue(`value`: MusicInfo?): String {
    if (value == null) {
      return "%02null%03"
    }
    return encodeForRoute(stringSerializer.toRouteString(value))
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: MusicInfo?,
  ): Unit {
    bundle.putParcelable(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: MusicInfo?,
  ): Unit {
    savedStateHandle[key] = value
  }

  public override fun get(bundle: Bundle, key: String): MusicInfo? = bundle.getParcelable(key)
}

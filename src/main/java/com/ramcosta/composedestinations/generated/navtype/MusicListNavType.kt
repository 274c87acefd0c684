/*
 * Maps a nullable MusicList argument to and from route text, Bundle entries and SavedStateHandle
 * entries. Only the route path uses the serializer, wrapping its output in encodeForRoute. The
 * Bundle and SavedStateHandle paths store the Parcelable object itself. Null is written and read
 * as a fixed marker string.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.ui.music.MusicList

public class MusicListNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<MusicList?>() {
  public override fun get(savedStateHandle: SavedStateHandle, key: String): MusicList? =
      savedStateHandle[key]
  public override fun parseValue(`value`: String): MusicList? {
    // This is the only input that returns null; the check runs before the serializer so the marker
    // is never parsed as data.
    if (value == "\u0002null\u0003") {
      return null
    }
    // A serializer result of any other type makes this cast throw.
    return stringSerializer.fromRouteString(value) as MusicList
  }

  public override fun serializeValue(`value`: MusicList?): String {
    if (value == null) {
      return "%02null%03"
    }
    return encodeForRoute(stringSerializer.toRouteString(value))
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: MusicList?,
  ): Unit {
    // putParcelable accepts null, so a null list is stored as a null entry under the key.
    bundle.putParcelable(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: MusicList?,
  ): Unit {
    savedStateHandle[key] = value
  }

  public override fun get(bundle: Bundle, key: String): MusicList? = bundle.getParcelable(key)
}

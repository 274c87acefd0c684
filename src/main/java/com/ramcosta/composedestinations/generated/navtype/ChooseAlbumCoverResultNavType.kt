/*
 * Carries a nullable ChooseAlbumCoverResult through navigation. For routes, the injected
 * serializer makes a string that encodeForRoute then escapes, and parseValue reverses the process.
 * Bundle and SavedStateHandle store the result directly as a Parcelable. A fixed marker replaces
 * null when writing the string and is turned back into null when reading it.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult

public class ChooseAlbumCoverResultNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<ChooseAlbumCoverResult?>() {
  public override fun `get`(savedStateHandle: SavedStateHandle, key: String): ChooseAlbumCoverResult? {
    val value = savedStateHandle.get<ChooseAlbumCoverResult>(key)
    return value
  }

  public override fun parseValue(`value`: String): ChooseAlbumCoverResult? {
    // The null marker is checked first, so only real encoded results reach the serializer.
    if (value == "\u0002null\u0003") {
      return null
    }
    // Any deserialized object that is not a ChooseAlbumCoverResult makes this cast throw
    // ClassCastException.
    val deserializedParcelable = stringSerializer.fromRouteString(value) as ChooseAlbumCoverResult
    return deserializedParcelable
  }

  public override fun serializeValue(`value`: ChooseAlbumCoverResult?): String {
    if (value == null) {
      // For null, the marker is returned directly and skips encodeForRoute.
      return "%02null%03"
    }
    val serializedString = stringSerializer.toRouteString(value)
    val encodedString = encodeForRoute(serializedString)
    return encodedString
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: ChooseAlbumCoverResult?,
  ) {
    bundle.putParcelable(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: ChooseAlbumCoverResult?,
  ) {
    savedStateHandle[key] = value
  }

  public override fun `get`(bundle: Bundle, key: String): ChooseAlbumCoverResult? {
    val serializedString = bundle.getParcelable<ChooseAlbumCoverResult?>(key)
    return serializedString
  }
}

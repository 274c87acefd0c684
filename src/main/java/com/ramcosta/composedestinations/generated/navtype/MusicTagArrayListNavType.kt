/*
 * Converts a nullable ArrayList of MusicTag between route text, Bundle entries and
 * SavedStateHandle entries. In a route, each tag is serialized on its own and the pieces are
 * joined with "%2C" inside square brackets, then escaped. Parsing strips the brackets and splits
 * on the same separator. Bundle and SavedStateHandle keep the whole list as Parcelables.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.ui.music.MusicTag
import java.util.ArrayList

public class MusicTagArrayListNavType(
  private val `serializer`: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<ArrayList<MusicTag>?>() {
  public override fun get(savedStateHandle: SavedStateHandle, key: String): ArrayList<MusicTag>? =
      savedStateHandle[key]
  public override fun parseValue(`value`: String): ArrayList<MusicTag>? {
    if (value == "\u0002null\u0003") {
      return null
    }
    // Needed because splitting an empty string yields one empty element, which would otherwise be
    // handed to the serializer.
    if (value == "[]") {
      return arrayListOf()
    }
    // Assumes the value starts and ends with a bracket. For "[x%2Cy]", the substring is "x%2Cy",
    // the split gives "x" and "y", and each is parsed into a MusicTag.
    return value.substring(1, value.length - 1).split("%2C").map {
      serializer.fromRouteString(it) as MusicTag
    }.let { ArrayList<MusicTag>(it) }
  }

  public override fun serializeValue(`value`: ArrayList<MusicTag>?): String {
    if (value == null) {
      return "%02null%03"
    }
    // Two tags with route strings x and y are joined as "[x%2Cy]" before escaping.
    return encodeForRoute("[${value.joinToString("%2C") {
          serializer.toRouteString(it)
        }}]")
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: ArrayList<MusicTag>?,
  ): Unit {
    bundle.putParcelableArrayList(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: ArrayList<MusicTag>?,
  ): Unit {
    savedStateHandle[key] = value
  }

  public override fun get(bundle: Bundle, key: String): ArrayList<MusicTag>? =
      bundle.getParcelableArrayList(key)
}

/*
 * Carries a nullable ArrayList of IMDBInfo as a navigation argument, using the same scheme as the
 * FilePreviewModel list type. Route text is bracketed and %2C-separated, built item by item
 * through the injected serializer. Bundle and SavedStateHandle hold the raw list object.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.model.IMDBInfo

public class IMDBInfoArrayListNavType : com.ramcosta.composedestinations.navargs.DestinationsNavType<kotlin.collections.ArrayList<com.soltetec.diskpanda.model.IMDBInfo>?> {

  private val serializer: DestinationsNavTypeSerializer<Parcelable>
  constructor(serializer: DestinationsNavTypeSerializer<Parcelable>) : super() {
    this.serializer = serializer
  }

  public final override fun `get`(savedStateHandle: SavedStateHandle, key: String):
      kotlin.collections.ArrayList<com.soltetec.diskpanda.model.IMDBInfo>? {
    return savedStateHandle.get<kotlin.collections.ArrayList<IMDBInfo>?>(key)
  }

  public final override fun parseValue(`value`: String):
      kotlin.collections.ArrayList<com.soltetec.diskpanda.model.IMDBInfo>? {
    return when {
      // Null and empty are told apart before any splitting. The decoded null marker yields null,
      // and "[]" yields a new empty list instead of a list with one blank item.
      value == "\u0002null\u0003" -> null
      value == "[]" -> arrayListOf()
      else -> arrayListOf<IMDBInfo>().apply {
        // Removes the first and last characters, taken to be the brackets, then splits on %2C. For
        // example "[x%2Cy%2Cz]" gives three items. Each item is parsed and cast to IMDBInfo, which
        // throws ClassCastException if the serializer returns another type.
        value.substring(1, value.length-1).split("%2C").forEach {
            add(serializer.fromRouteString(it) as com.soltetec.diskpanda.model.IMDBInfo)
        }
      }
    }
  }

  public final override fun serializeValue(value: kotlin.collections.ArrayList<com.soltetec.diskpanda.model.IMDBInfo>?):
      String = if (value == null) {
    "%02null%03"
  } else {
    // Produces the text that parseValue reads back: items joined by %2C inside brackets, then
    // encodeForRoute over the whole string. A null list becomes the percent-encoded marker
    // instead.
    encodeForRoute("[${value.joinToString("%2C") { serializer.toRouteString(it) }}]")
  }

  /**
   * Bundle and SavedStateHandle keep the list itself, so on these paths IMDBInfo's Parcelable
   * implementation applies, not the route serializer.
   */
  public final override fun put(
    bundle: Bundle,
    key: String,
    `value`: kotlin.collections.ArrayList<com.soltetec.diskpanda.model.IMDBInfo>?,
  ): Unit = bundle.putParcelableArrayList(key, value)

  public final override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: kotlin.collections.ArrayList<com.soltetec.diskpanda.model.IMDBInfo>?,
  ): Unit = savedStateHandle.`set`(key, value)

  public final override fun `get`(bundle: Bundle, key: String):
      kotlin.collections.ArrayList<com.soltetec.diskpanda.model.IMDBInfo>? = bundle.getParcelableArrayList<com.soltetec.diskpanda.model.IMDBInfo>(key)
}

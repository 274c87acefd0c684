/*
 * Carries one nullable ImageLabel as a navigation argument. The injected serializer is used only
 * for route text, and the object itself is stored in a Bundle or SavedStateHandle. parseValue and
 * serializeValue must stay in step on the null marker and on the text the serializer accepts.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

public class ImageLabelNavType : com.ramcosta.composedestinations.navargs.DestinationsNavType<com.soltetec.diskpanda.model.ImageLabel?> {

  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
  constructor(stringSerializer: DestinationsNavTypeSerializer<Parcelable>) : super() {
    this.stringSerializer = stringSerializer
  }

  public final override fun `get`(savedStateHandle: SavedStateHandle, key: String):
      com.soltetec.diskpanda.model.ImageLabel? = savedStateHandle.get<com.soltetec.diskpanda.model.ImageLabel?>(key)

  public final override fun parseValue(`value`: String): com.soltetec.diskpanda.model.ImageLabel? =
      when {
    // The value is compared against the decoded null marker, because serializeValue emits it as
    // %02null%03. Other text is parsed and cast to ImageLabel, which throws ClassCastException if
    // the serializer returns another type.
    value == "\u0002null\u0003" -> null
    else -> stringSerializer.fromRouteString(value) as com.soltetec.diskpanda.model.ImageLabel
  }

  public final override fun serializeValue(`value`: com.soltetec.diskpanda.model.ImageLabel?): String =
      if (value == null) {
    "%02null%03"
  } else {
    // encodeForRoute is applied to the serializer's output so the result can be placed inside a
    // route. Null values never reach the serializer.
    encodeForRoute(stringSerializer.toRouteString(value))
  }

  public final override fun put(
    bundle: Bundle,
    key: String,
    `value`: com.soltetec.diskpanda.model.ImageLabel?,
  ): Unit = bundle.putParcelable(key, value)

  public final override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: com.soltetec.diskpanda.model.ImageLabel?,
  ): Unit = savedStateHandle.`set`(key, value)

  public final override fun `get`(bundle: Bundle, key: String):
      com.soltetec.diskpanda.model.ImageLabel? = bundle.getParcelable<com.soltetec.diskpanda.model.ImageLabel>(key)
}

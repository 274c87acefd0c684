/*
 * Carries one nullable FilePreviewModel as a navigation argument. It turns the value into route
 * text through the injected serializer and stores the object unchanged in a Bundle or
 * SavedStateHandle. Only parseValue and serializeValue use the serializer, and the two must agree
 * on the null marker.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

public class FilePreviewModelNavType : com.ramcosta.composedestinations.navargs.DestinationsNavType<com.soltetec.diskpanda.model.FilePreviewModel?> {

  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
  constructor(stringSerializer: DestinationsNavTypeSerializer<Parcelable>) : super() {
    this.stringSerializer = stringSerializer
  }

  public final override fun `get`(savedStateHandle: SavedStateHandle, key: String):
      com.soltetec.diskpanda.model.FilePreviewModel? = savedStateHandle.get<com.soltetec.diskpanda.model.FilePreviewModel?>(key)

  public final override fun parseValue(`value`: String): com.soltetec.diskpanda.model.FilePreviewModel? = when {
    // This is the decoded form of the %02null%03 marker that serializeValue writes for null. Any
    // other text goes to the serializer and is cast, which throws ClassCastException if the result
    // is not a FilePreviewModel.
    value == "\u0002null\u0003" -> null
    else -> stringSerializer.fromRouteString(value) as com.soltetec.diskpanda.model.FilePreviewModel
  }

  public final override fun serializeValue(`value`: com.soltetec.diskpanda.model.FilePreviewModel?): String = if (value == null) {
    "%02null%03"
  } else {
    // Only non-null values reach the serializer, and its output is passed through encodeForRoute
    // before it is used in a route.
    encodeForRoute(stringSerializer.toRouteString(value))
  }

  public final override fun put(
    bundle: Bundle,
    key: String,
    `value`: com.soltetec.diskpanda.model.FilePreviewModel?,
  ): Unit = bundle.putParcelable(key, value)

  public final override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: com.soltetec.diskpanda.model.FilePreviewModel?,
  ): Unit = savedStateHandle.`set`(key, value)

  public final override fun `get`(bundle: Bundle, key: String):
      com.soltetec.diskpanda.model.FilePreviewModel? = bundle.getParcelable<com.soltetec.diskpanda.model.FilePreviewModel>(key)
}

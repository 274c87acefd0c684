/*
 * Carries a nullable ArrayList of FilePreviewModel as a navigation argument in three forms: route
 * text, Bundle and SavedStateHandle. Route text passes through the injected serializer one item at
 * a time. Bundle and SavedStateHandle store the list object itself. Because of this,
 * serializeValue and parseValue must stay mirror images of each other, while the put/get pairs
 * never use the serializer.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.model.FilePreviewModel

public class FilePreviewModelArrayListNavType : com.ramcosta.composedestinations.navargs.DestinationsNavType<kotlin.collections.ArrayList<com.soltetec.diskpanda.model.FilePreviewModel>?> {

  /**
   * Converts single items to and from route text; the brackets and separators around them are
   * handled in this class.
   */
  private val serializer: DestinationsNavTypeSerializer<Parcelable>
  constructor(serializer: DestinationsNavTypeSerializer<Parcelable>) : super() {
    this.serializer = serializer
  }

  public final override fun `get`(savedStateHandle: SavedStateHandle, key: String):
      kotlin.collections.ArrayList<com.soltetec.diskpanda.model.FilePreviewModel>? {
    return savedStateHandle.get<kotlin.collections.ArrayList<FilePreviewModel>?>(key)
  }

  public final override fun parseValue(`value`: String):
      kotlin.collections.ArrayList<com.soltetec.diskpanda.model.FilePreviewModel>? {
    return when {
      // This is the decoded form of the null marker, which serializeValue writes percent-encoded
      // as %02null%03. Checking it here keeps a null list distinct from an empty one.
      value == "\u0002null\u0003" -> null
      value == "[]" -> arrayListOf()
      else -> arrayListOf<FilePreviewModel>().apply {
        // Drops the first and last characters, meaning the brackets, and splits on the literal
        // %2C. For example "[a%2Cb]" yields items "a" and "b", and "[a]" yields only "a". Each
        // result is cast, so a serializer returning another Parcelable type throws
        // ClassCastException.
        value.substring(1, value.length-1).split("%2C").forEach {
            add(serializer.fromRouteString(it) as com.soltetec.diskpanda.model.FilePreviewModel)
        }
      }
    }
  }

  public final override fun serializeValue(value: kotlin.collections.ArrayList<com.soltetec.diskpanda.model.FilePreviewModel>?):
      String = if (value == null) {
    "%02null%03"
  } else {
    // Items are joined with %2C inside brackets, and the whole string then goes through
    // encodeForRoute. An empty list gives "[]", which parseValue turns back into a new empty list.
    encodeForRoute("[${value.joinToString("%2C") { serializer.toRouteString(it) }}]")
  }

  public final override fun put(
    bundle: Bundle,
    key: String,
    `value`: kotlin.collections.ArrayList<com.soltetec.diskpanda.model.FilePreviewModel>?,
  ): Unit = bundle.putParcelableArrayList(key, value)

  public final override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: kotlin.collections.ArrayList<com.soltetec.diskpanda.model.FilePreviewModel>?,
  ): Unit = savedStateHandle.`set`(key, value)

  public final override fun `get`(bundle: Bundle, key: String):
      kotlin.collections.ArrayList<com.soltetec.diskpanda.model.FilePreviewModel>? = bundle.getParcelableArrayList<com.soltetec.diskpanda.model.FilePreviewModel>(key)
}

/*
 * Passes a nullable ArrayList of ChannelUser between destinations. For routes, each element goes
 * through the injected serializer, and the results are joined inside brackets with a literal %2C
 * separator before encodeForRoute. parseValue splits the string back into elements. Bundle and
 * SavedStateHandle store the list as parcelables without any string step. A fixed marker stands
 * for a null list.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.model.ChannelUser

public class ChannelUserArrayListNavType(
  private val serializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<ArrayList<ChannelUser>?>() {
  public override fun `get`(savedStateHandle: SavedStateHandle, key: String): ArrayList<ChannelUser>? {
    val value = savedStateHandle.get<ArrayList<ChannelUser>>(key)
    return value
  }

  public override fun parseValue(`value`: String): ArrayList<ChannelUser>? {
    if (value == "\u0002null\u0003") {
      return null
    }
    // An empty list serializes to "[]". Returning a new list here avoids splitting "", which would
    // produce one empty chunk for the serializer.
    if (value == "[]") {
      return arrayListOf()
    }
    // This drops the first and last characters (the brackets) and splits on %2C. For example,
    // "[a%2Cb]" gives chunks a and b, each deserialized and cast to ChannelUser.
    val list = value.substring(1, value.length - 1).split("%2C").mapTo(ArrayList()) {
        chunk ->
      serializer.fromRouteString(chunk) as ChannelUser
    }
    return list
  }

  public override fun serializeValue(`value`: ArrayList<ChannelUser>?): String {
    if (value == null) {
      return "%02null%03"
    }
    // With an empty list this produces just "[]", which parseValue handles separately.
    val joined = value.joinToString(prefix = "[", postfix = "]", separator = "%2C") {
        entry ->
      serializer.toRouteString(entry)
    }
    val encodedString = encodeForRoute(joined)
    return encodedString
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: ArrayList<ChannelUser>?,
  ) {
    bundle.putParcelableArrayList(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: ArrayList<ChannelUser>?,
  ) {
    savedStateHandle[key] = value
  }

  public override fun `get`(bundle: Bundle, key: String): ArrayList<ChannelUser>? {
    val serializedString = bundle.getParcelableArrayList<ChannelUser>(key)
    return serializedString
  }
}

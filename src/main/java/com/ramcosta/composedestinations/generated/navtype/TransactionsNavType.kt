/*
 * Turns a nullable Transactions argument into route text and back, and stores or reads it in a
 * Bundle or SavedStateHandle. Route text is the serializer's output passed through encodeForRoute.
 * The Bundle and SavedStateHandle paths keep the Parcelable unchanged. A fixed marker string
 * stands for null, so the serializer only sees real values.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.soltetec.diskpanda.compose.model.Transactions

public class TransactionsNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>,
) : DestinationsNavType<Transactions?>() {
  public override fun get(savedStateHandle: SavedStateHandle, key: String): Transactions? =
      savedStateHandle[key]
  public override fun parseValue(`value`: String): Transactions? {
    // Compared before the serializer runs; must match the null marker produced by serializeValue.
    if (value == "\u0002null\u0003") {
      return null
    }
    // Throws ClassCastException if the serializer returns a non-Transactions object.
    return stringSerializer.fromRouteString(value) as Transactions
  }

  public override fun serializeValue(`value`: Transactions?): String {
    // Handled here because the serializer's toRouteString is never called with null.
    if (value == null) {
      return "%02null%03"
    }
    return encodeForRoute(stringSerializer.toRouteString(value))
  }

  public override fun put(
    bundle: Bundle,
    key: String,
    `value`: Transactions?,
  ): Unit {
    bundle.putParcelable(key, value)
  }

  public override fun put(
    savedStateHandle: SavedStateHandle,
    key: String,
    `value`: Transactions?,
  ): Unit {
    savedStateHandle[key] = value
  }

  public override fun get(bundle: Bundle, key: String): Transactions? = bundle.getParcelable(key)
}

/*
 * Pairs a url and img string and makes them parcelable, writing both strings in order and
 * rebuilding a Trailer from them.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcel
import android.os.Parcelable

data class Trailer(val url: String? = null, val img: String? = null) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
    dest.writeString(img)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField final val CREATOR = object : Parcelable.Creator<Trailer> {
      // Reads url then img, matching writeToParcel's order; null strings round-trip as null.
      override fun createFromParcel(source: Parcel) = Trailer(source.readString(), source.readString())
      override fun newArray(size: Int) = arrayOfNulls<Trailer?>(size)
    }
  }
}

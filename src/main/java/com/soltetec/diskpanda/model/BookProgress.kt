/*
 * Holds a progress string, a last time value and an over value. It is parcelled as a string, a
 * long and an int, and read back in that order.
 */
package com.soltetec.diskpanda.model

import android.os.Parcel
import android.os.Parcelable

data class BookProgress(
    var progress: String? = null,
    var last_time: Long = 0,
    var over: Int = 0,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(progress)
        dest.writeLong(last_time)
        dest.writeInt(over)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookProgress> {
        override fun createFromParcel(parcel: Parcel): BookProgress {
            // The read order must match writeToParcel exactly.
            return BookProgress(parcel.readString(), parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BookProgress?> {
            return arrayOfNulls(size)
        }
    }
}

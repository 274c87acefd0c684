/*
 * Carries a name, an image string and a numeric id across Android parcels. writeToParcel and the
 * Creator must keep the same field order and types.
 */
package com.soltetec.diskpanda.model

data class MediaFestival(
    val name: String,
    val img: String,
    val id: Long,
): android.os.Parcelable {

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(img)
        dest.writeLong(id)
    }

    override fun describeContents(): Int = 0

    class Creator : android.os.Parcelable.Creator<MediaFestival> {
        /**
         * Reads fields in the order writeToParcel wrote them, and a null string fails the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: android.os.Parcel) = MediaFestival(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaFestival>(size)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MediaFestival> = MediaFestival.Creator()
    }
}

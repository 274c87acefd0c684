/*
 * Carries a level and a name both as a kotlinx-serializable value and as an Android Parcelable.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ChannelSubPackageDto(
    val level: Int,
    val name: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelSubPackageDto> =
            object : Parcelable.Creator<ChannelSubPackageDto> {
                // Reads level then name, matching the write order in writeToParcel. The !! throws
                // if the parcel yields null where the name should be.
                override fun createFromParcel(parcel: Parcel): ChannelSubPackageDto =
                    ChannelSubPackageDto(
                        level = parcel.readInt(),
                        name = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<ChannelSubPackageDto?> = arrayOfNulls(size)
            }
    }
}

/*
 * Carries six strings into the edit audio detail screen and copies them to and from a Parcel by
 * hand, in one fixed field order.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import android.os.Parcel
import android.os.Parcelable

data class EditAudioDetailScreenArgs(
    val fid: String,
    val cover: String,
    val title: String,
    val artist: String,
    val albumName: String,
    val soundsCape: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, because Parcel values
     * are read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fid)
        dest.writeString(cover)
        dest.writeString(title)
        dest.writeString(artist)
        dest.writeString(albumName)
        dest.writeString(soundsCape)
    }

    /**
     * Named CREATOR so that the class exposes the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<EditAudioDetailScreenArgs> {
        override fun createFromParcel(parcel: Parcel): EditAudioDetailScreenArgs {
            // Each read is asserted non-null, so a parcel that holds a null string in any slot
            // makes this throw.
            return EditAudioDetailScreenArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EditAudioDetailScreenArgs?> {
            return arrayOfNulls(size)
        }
    }
}

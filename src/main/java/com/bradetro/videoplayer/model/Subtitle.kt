/*
 * Carries the same thirteen fields as SubSubtitle plus an optional nested SubSubtitle in
 * org_subtitle. Unlike SubSubtitle, delay here can be changed. Parcelling writes the shared fields
 * first and then a 0/1 presence flag. The nested object is written only when that flag is 1.
 */
package com.bradetro.videoplayer.model

import android.os.Parcel
import android.os.Parcelable

data class Subtitle(
    val url: String? = null,
    val language: String? = null,
    val lang: String? = null,
    var delay: Long = 0,
    var select: Boolean = false,
    var complete: Boolean = false,
    val sid: String? = null,
    val count: Long = 0,
    val name: String? = null,
    val add_time: Long = 0,
    var support: Int = 0,
    var support_status: Int = 0,
    var oppose: Int = 0,
    val org_subtitle: SubSubtitle? = null
) : Parcelable
{
    // Set for a subtitle picked from the user's files; not parcelled and not part of equality.
    var fid: String? = null
    // Like fid, this is declared outside the constructor, so writeToParcel skips it and equals,
    // hashCode and copy ignore it. It comes back null after unparcelling.
    var from_uid: String? = null

    // The last argument reads the presence flag first. A 0 gives null. Any other value makes
    // SubSubtitle read its own fields from the same parcel position.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else SubSubtitle.CREATOR.createFromParcel(parcel)
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(language)
        parcel.writeString(lang)
        parcel.writeLong(delay)
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeInt(if (complete) 1 else 0)
        parcel.writeString(sid)
        parcel.writeLong(count)
        parcel.writeString(name)
        parcel.writeLong(add_time)
        parcel.writeInt(support)
        parcel.writeInt(support_status)
        parcel.writeInt(oppose)
        // The flag goes before the nested object so the reader knows whether to read it. For
        // example, a null org_subtitle writes a single 0 and nothing more.
        if (org_subtitle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            org_subtitle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so Parcelable can find it and rebuild a Subtitle from a
    // Parcel.
    companion object CREATOR : Parcelable.Creator<Subtitle> {
        override fun createFromParcel(parcel: Parcel): Subtitle {
            return Subtitle(parcel)
        }

        override fun newArray(size: Int): Array<Subtitle?> {
            return arrayOfNulls(size)
        }
    }

}

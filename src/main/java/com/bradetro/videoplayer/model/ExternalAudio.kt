/*
 * Describes an external audio file by name, identifiers, size, add time and URL, and makes it
 * Parcelable. writeToParcel and Creator.createFromParcel walk the ten fields in one shared order,
 * so both must be edited together.
 */
package com.bradetro.videoplayer.model

import android.os.Parcel
import android.os.Parcelable

data class ExternalAudio(
  val fileName: String? = null,
  val select: Boolean = false,
  val addTime: Long = 0L,
  val fileSize: Long = 0L,
  val fid: String?= null,
  val fidOrg: String?= null,
  val from_uid: String? = null,
  val shareFid: String?= null,
  val fromUid: String?= null,
  var url: String?= null
):Parcelable {
  class Creator : Parcelable.Creator<ExternalAudio> {
    override fun createFromParcel(source: Parcel): ExternalAudio {
      return ExternalAudio(
        fileName= source.readString(),
        select= if(source.readInt()==0) false else true,
        addTime= source.readLong(),
        fileSize= source.readLong(),
        fid= source.readString(),
        fidOrg= source.readString(),
        from_uid = source.readString(),
        shareFid = source.readString(),
        fromUid= source.readString(),
        url= source.readString(),
      )
    }
    override fun newArray(size: Int): Array<ExternalAudio?> = arrayOfNulls(size)
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ExternalAudio> = Creator()
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(fileName)
    dest.writeInt(if(select) 1 else 0)
    // addTime and fileSize use matching long reads and writes; a width mismatch on either side
    // would shift every later field.
    dest.writeLong(addTime)
    dest.writeLong(fileSize)
    dest.writeString(fid)
    dest.writeString(fidOrg)
    dest.writeString(from_uid)
    dest.writeString(shareFid)
    dest.writeString(fromUid)
    dest.writeString(url)
  }
}

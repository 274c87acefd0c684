/*
 * Sends an audio track group (language, frequency, an optional track list and a selection flag)
 * through a Parcel. writeToParcel writes the fields in a fixed order and Creator.createFromParcel
 * reads them back in that same order, so the two must change together.
 */
package com.bradetro.videoplayer.model

import android.os.Parcel
import android.os.Parcelable

data class AudioTrackGroup(
  val language: String? = null,
  var frequency: String? = null,
  val tracks: List<AudioTrack>? = null,
  var select: Boolean = false
):Parcelable {
  class Creator : Parcelable.Creator<AudioTrackGroup> {
    override fun createFromParcel(source: Parcel): AudioTrackGroup {
      val language = source.readString()
      val frequency = source.readString()
      // a leading 0 marks a null track list, otherwise the size and the tracks follow
      val tracks = source.readInt().let { if(it == 0) {
        null
      }else {
        // An empty list is written as flag 1 then size 0, so it comes back as an empty list rather
        // than null; each track is read by AudioTrack.CREATOR to match track.writeToParcel.
        List(source.readInt()) { AudioTrack.CREATOR.createFromParcel(source) }
      } }
      val select = if(source.readInt()==0) false else true
      return AudioTrackGroup(
        language,
        frequency,
        tracks,
        select
      )
    }
    override fun newArray(size: Int): Array<AudioTrackGroup?> = arrayOfNulls(size)
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AudioTrackGroup> = Creator()
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(language)
    dest.writeString(frequency)
    tracks?.let {
      dest.writeInt(1)
      dest.writeInt(it.size)
      for (track in it){
        track.writeToParcel(dest, flags)
      }
    } ?: kotlin.run {
      dest.writeInt(0)
    }

    dest.writeInt(if(select) 1 else 0)
  }
}

/*
 * AudioTrack holds the descriptive and source data for an audio track and passes it between
 * Android components through a hand-written Parcelable. writeToParcel writes every field in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order, so both methods
 * must change together. Each nullable nested object is preceded by an int flag, 0 for null and 1
 * for present. The tracks list holds further AudioTrack records in the same format, so parceling
 * recurses into them.
 */
package com.bradetro.videoplayer.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AudioTrack(var language: String? = null,
                      var iso3Language:String?=null,
                      var frequency: String? = null,
                      var bitstream: Int = 0,
                      var channel: String? = null,
                      var name: String? = null,
                      var format: String? = null,
                      var index: Int = 0,
                      var groupId: String? = null,
                      var trackId: String? = null,
                      var id: Int = 0,
                      var hls: Boolean = false,
                      var url: String? = null,

                      var exoAudioTrackInfo: Bundle? = null,

                      var select: Boolean = false,
                      var externalAudio: ExternalAudio? = null,
                      var onlineAudioTrack: OnlineAudioTrack? = null,
                      var tracks: java.util.ArrayList<AudioTrack>? = null,
                      var autoSelect: Boolean = false,

                      var type: Int = 0,

                      var org:Int=0
                      ) : Parcelable {

    /**
     * The field is exposed as a static Java field named CREATOR because the Android Parcelable
     * mechanism looks it up under that name.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioTrack> = Creator()
    }

    class Creator : Parcelable.Creator<AudioTrack> {
        override fun createFromParcel(source: Parcel): AudioTrack {
            return AudioTrack().apply {
                language= source.readString()
                iso3Language=source.readString()
                frequency=source.readString()
                bitstream=source.readInt()
                channel=source.readString()
                name=source.readString()
                format=source.readString()
                index = source.readInt()
                groupId = source.readString()
                trackId = source.readString()
                id = source.readInt()
                // Booleans travel as ints, and any nonzero value reads back as true.
                hls = source.readInt() != 0
                url = source.readString()
                // This class's loader is passed so that Parcelable values stored inside the bundle
                // can be resolved when it is unparceled.
                exoAudioTrackInfo = source.readBundle(AudioTrack::class.java.getClassLoader())
                select = source.readInt() != 0
                // A flag of 0 means null. Otherwise the object's fields follow immediately,
                // matching the write side.
                externalAudio = if (source.readInt() == 0) null else ExternalAudio.CREATOR.createFromParcel(source)
                onlineAudioTrack = if (source.readInt() == 0) null else parcelableCreator<OnlineAudioTrack>().createFromParcel(source)
                if (source.readInt()==0){
                    tracks = null
                }else{
                    // element count followed by the elements, without per-element null markers
                    val size = source.readInt()
                    // For example, a list of two tracks is written as 1, 2, and then two complete
                    // AudioTrack records, and it is read back in the same sequence.
                    val list = java.util.ArrayList<AudioTrack>(size)
                    for (i in 0 until size) {
                        // Each element is rebuilt by this same creator, so nested tracks lists are
                        // restored to whatever depth was written.
                        list.add(CREATOR.createFromParcel(source))
                    }
                    tracks = list
                }
                autoSelect = source.readInt() != 0
                type = source.readInt()
                org=source.readInt()
            }
        }

        override fun newArray(size: Int): Array<AudioTrack?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(language)
            writeString(iso3Language)
            writeString(frequency)
            writeInt(bitstream)
            writeString(channel)
            writeString(name)
            writeString(format)
            writeInt(index)
            writeString(groupId)
            writeString(trackId)
            writeInt(id)
            writeInt(if (hls) 1 else 0)
            writeString(url)
            writeBundle(exoAudioTrackInfo)
            writeInt(if (select) 1 else 0)
            // Writing the presence flag before the object lets the reader know whether to call
            // ExternalAudio.CREATOR.
            if (externalAudio == null) writeInt(0) else {
                writeInt(1)
                externalAudio!!.writeToParcel(this, flags)
            }
            if (onlineAudioTrack == null) writeInt(0) else {
                writeInt(1)
                onlineAudioTrack!!.writeToParcel(this, flags)
            }
            // The presence flag separates a null list from an empty one: null writes only 0, while
            // an empty list writes 1 and then a size of 0.
            if (tracks==null) writeInt(0) else{
                writeInt(1)
                writeInt(tracks!!.size)
                for (track in tracks!!) {
                    track.writeToParcel(this, flags)
                }
            }
            // These last three fields must stay at the end to match the final three reads in
            // createFromParcel.
            writeInt(if (autoSelect) 1 else 0)
            writeInt(type)
            writeInt(org)
        }
    }

}

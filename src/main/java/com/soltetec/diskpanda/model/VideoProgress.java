/*
 * Carries seven values (seconds, season, episode, runtime, last_time, over and last_play_fid) and
 * lets Android pass them between components as a Parcelable. writeToParcel writes the fields in
 * one fixed order and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so adding, removing or reordering a field means changing both together. equals
 * compares all seven fields while hashCode mixes six of them.
 */
package com.soltetec.diskpanda.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class VideoProgress implements Parcelable {
    private int seconds;
    private int season;
    private int episode;
    private int runtime;
    private long last_time;
    private int over;
    /**
     * Starts as an empty string; the setter and the Parcel constructor can still make it null.
     */
    private String last_play_fid = "";

    public VideoProgress() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, including readLong for
     * last_time; any mismatch would hand values to the wrong fields.
     */
    public VideoProgress(Parcel in) {
        seconds = in.readInt();
        season = in.readInt();
        episode = in.readInt();
        runtime = in.readInt();
        last_time = in.readLong();
        over = in.readInt();
        last_play_fid = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR field to rebuild instances;
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<VideoProgress> CREATOR = new Creator<VideoProgress>() {
        @Override
        public VideoProgress createFromParcel(Parcel in) {
            return new VideoProgress(in);
        }

        @Override
        public VideoProgress[] newArray(int size) {
            return new VideoProgress[size];
        }
    };

    public int getEpisode() {
        return episode;
    }

    public String getLast_play_fid() {
        return last_play_fid;
    }

    public long getLast_time() {
        return last_time;
    }

    public int getOver() {
        return over;
    }

    public int getRuntime() {
        return runtime;
    }

    public int getSeason() {
        return season;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setLast_play_fid(String last_play_fid) {
        this.last_play_fid = last_play_fid;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public void setOver(int over) {
        this.over = over;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(seconds);
        parcel.writeInt(season);
        parcel.writeInt(episode);
        parcel.writeInt(runtime);
        parcel.writeLong(last_time);
        parcel.writeInt(over);
        // writeString accepts null and readString then yields null, which is how a null
        // last_play_fid survives the round trip.
        parcel.writeString(last_play_fid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoProgress that = (VideoProgress) o;
        // Compares last_play_fid with Objects.equals, so a null value on either side is handled.
        return episode == that.episode && season == that.season && seconds == that.seconds && runtime == that.runtime && last_time == that.last_time && over == that.over && Objects.equals(last_play_fid, that.last_play_fid);
    }

    @Override
    public int hashCode() {
        // Leaves out over, which equals does check; equal objects still hash alike, but two
        // instances differing only in over share a hash code.
        return Objects.hash(seconds, runtime, last_time, last_play_fid, season, episode);
    }
}

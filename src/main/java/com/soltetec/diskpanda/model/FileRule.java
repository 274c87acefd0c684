/*
 * Carries six int permission and visibility flags and makes them Parcelable. writeToParcel writes
 * them in a fixed order, the Parcel constructor reads them back in that same order, and CREATOR
 * lets Android rebuild single objects or arrays from a Parcel.
 */
package com.soltetec.diskpanda.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FileRule implements Parcelable {

    private int allow_comment;
    private int allow_delete;
    private int allow_copy;
    private int allow_download;
    private int hide_email;
    private int hide_location;

    @Override
    public int describeContents() {
        // Returns 0 because every field is a plain int and none is a file descriptor.
        return 0;
    }

    public int getAllow_comment() {
        return allow_comment;
    }

    public int getAllow_copy() {
        return allow_copy;
    }

    public int getAllow_delete() {
        return allow_delete;
    }

    public int getAllow_download() {
        return allow_download;
    }

    public int getHide_email() {
        return hide_email;
    }

    public int getHide_location() {
        return hide_location;
    }

    public void setAllow_comment(int allow_comment) {
        this.allow_comment = allow_comment;
    }

    public void setAllow_copy(int allow_copy) {
        this.allow_copy = allow_copy;
    }

    public void setAllow_delete(int allow_delete) {
        this.allow_delete = allow_delete;
    }

    public void setAllow_download(int allow_download) {
        this.allow_download = allow_download;
    }

    public void setHide_email(int hide_email) {
        this.hide_email = hide_email;
    }

    public void setHide_location(int hide_location) {
        this.hide_location = hide_location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in FileRule(Parcel); swapping two writes, say
        // allow_delete and allow_copy, would silently swap those flags in the rebuilt object.
        dest.writeInt(this.allow_comment);
        dest.writeInt(this.allow_delete);
        dest.writeInt(this.allow_copy);
        dest.writeInt(this.allow_download);
        dest.writeInt(this.hide_email);
        dest.writeInt(this.hide_location);
    }

    /**
     * Leaves every flag at the int default of 0 until a setter runs.
     */
    public FileRule() {
    }

    public FileRule(Parcel in) {
        this.allow_comment = in.readInt();
        this.allow_delete = in.readInt();
        this.allow_copy = in.readInt();
        this.allow_download = in.readInt();
        this.hide_email = in.readInt();
        this.hide_location = in.readInt();
    }

    /**
     * Parcelable lookup uses this public static field named CREATOR; newArray only allocates, so
     * its slots start as null.
     */
    public static final Creator<FileRule> CREATOR = new Creator<FileRule>() {
        @Override
        public FileRule createFromParcel(Parcel source) {
            return new FileRule(source);
        }

        @Override
        public FileRule[] newArray(int size) {
            return new FileRule[size];
        }
    };
}

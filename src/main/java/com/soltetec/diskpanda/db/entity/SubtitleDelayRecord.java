/*
 * Room entity for one row of table SUBTITLE_DELAY_RECORD. It holds a media key string in column
 * SID, which is the primary key, and a subtitle delay in whole seconds in column DELAY_SECOND,
 * with a plain getter and setter for each.
 */
package com.soltetec.diskpanda.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "SUBTITLE_DELAY_RECORD")
public class SubtitleDelayRecord {

    /**
     * The field is initialised so it is never null before setSid runs, as the non-null primary key
     * column requires.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "SID")
    private String sid = "";

    /**
     * Defaults to 0 until set. As an int it stores whole seconds only.
     */
    @ColumnInfo(name = "DELAY_SECOND")
    private int delaySecond;

    /**
     * 获取媒体唯一标记ID
     *
     * @return sid
     */
    @NonNull
    public String getSid() {
        return sid;
    }

    /**
     * 设置媒体唯一标记ID
     *
     * @param sid sid
     */
    public void setSid(@NonNull String sid) {
        this.sid = sid;
    }

    /**
     * 获取该媒体的字幕延迟时间，单位(秒)
     *
     * @return delaySecond
     */
    public int getDelaySecond() {
        return delaySecond;
    }

    /**
     * 设置该媒体的字幕延迟时间，单位(秒)
     *
     * @param delaySecond delaySecond
     */
    public void setDelaySecond(int delaySecond) {
        this.delaySecond = delaySecond;
    }


}

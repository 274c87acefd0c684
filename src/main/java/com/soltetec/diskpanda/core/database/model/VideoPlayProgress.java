/*
 * Records how far one fid has been played for one uid. progress, duration and lastTime are stored
 * as given, with no check that progress stays within duration or that either is non-negative.
 */
package com.soltetec.diskpanda.core.database.model;

public class VideoPlayProgress {

    /**
     * Public string constants naming a table and two columns. This class never reads them, so
     * changing them does not affect its getters or setters.
     */
    public static final String TABLE_NAME = "video_play_progress";
    public static final String FID = "FID";
    public static final String USER_UID = "UID";

    /**
     * Boxed, so it is null until setId runs, while the long fields start at 0.
     */
    private Long id;
    private String fid;
    private long progress;
    private long duration;
    private String uid;
    private long lastTime;

    public long getDuration() {
        return duration;
    }

    public String getFid() {
        return fid;
    }

    public Long getId() {
        return id;
    }

    public long getLastTime() {
        return lastTime;
    }

    public long getProgress() {
        return progress;
    }

    public String getUid() {
        return uid;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Mutable record for one download: where it comes from (url, fid, parentId, shareFid), where it
 * lands (localPath, fileName) and its live state (percent, downloadSize, speed, status, errorMsg).
 * Every field is private and has a plain getter and setter that store the value as given, with no
 * checks and no derived values. Reference fields start as null and primitive fields start at zero
 * or false, so readers should expect null text until a setter runs. Nothing ties size,
 * downloadSize and percent together, so whoever updates one must update the others.
 */
package com.soltetec.diskpanda.core.database.model;

public class DownloadFile {

    /**
     * Boxed Long, so it is null on a new instance, while every other numeric field here starts at
     * zero.
     */
    private Long id;
    private String localPath;
    private String url;
    private String fileName;
    private long size;
    private String fid;
    private String parentId;
    private boolean select;
    private boolean exist;
    private int taskId;
    /**
     * Stored apart from size and downloadSize, and no method computes it from them, so it drifts
     * if only one of them is set.
     */
    private float percent;
    private long downloadSize;
    /**
     * Held as text rather than a number, so any formatting must happen before setSpeed is called.
     */
    private String speed;
    /**
     * Raw int with no constants or range check in this class; the setter accepts any value.
     */
    private int status;
    private String userId;
    private String errorMsg;
    private String quality;
    private String imdbId;
    private String parentImdbId;
    private String music_list;
    private String thumb;
    private int runtime;
    private boolean hls;
    private String oss_fid;
    private String shareFid;
    /**
     * Plain long with no unit fixed by this class; it is stored and returned as given.
     */
    private long updateTime;
    private String fromUid;
    private int vip_link;

    public long getDownloadSize() {
        return downloadSize;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFid() {
        return fid;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getFromUid() {
        return fromUid;
    }



    public String getLocalPath() {
        return localPath;
    }

    public String getMusic_list() {
        return music_list;
    }

    public String getOss_fid() {
        return oss_fid;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentImdbId() {
        return parentImdbId;
    }

    public String getQuality() {
        return quality;
    }
    public int getRuntime() {
        return runtime;
    }
    public boolean isExist() {
        return exist;
    }

    public boolean isHls() {
        return hls;
    }

    public boolean isSelect() {
        return select;
    }

    public Long getId() {
        return id;
    }

    public float getPercent() {
        return percent;
    }

    public String getShareFid() {
        return shareFid;
    }

    public long getSize() {
        return size;
    }

    public String getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getThumb() {
        return thumb;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public int getVip_link() {
        return vip_link;
    }

    /**
     * Accepts any value, including a negative one or one larger than size; nothing clamps it.
     */
    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setHls(boolean hls) {
        this.hls = hls;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMusic_list(String music_list) {
        this.music_list = music_list;
    }

    public void setOss_fid(String oss_fid) {
        this.oss_fid = oss_fid;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentImdbId(String parentImdbId) {
        this.parentImdbId = parentImdbId;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Accepts null, which puts the object back in the no-id state it starts in.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setShareFid(String shareFid) {
        this.shareFid = shareFid;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip_link(int vip_link) {
        this.vip_link = vip_link;
    }
}

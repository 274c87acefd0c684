/*
 * Describes one file or folder entry as a flat set of fields with a getter and setter each, plus a
 * nested list of entries of the same type so a tree can be held. Besides the snake_case fields it
 * has camelCase ones for a delete flag, view type, formatted time, upload and download status, a
 * path and an uploading size. No method reads another field or checks a value; each accessor reads
 * or writes exactly one field.
 */
package com.soltetec.diskpanda.model;

import java.util.List;

public class RecentFileModel {

    private String fid;
    private String fid_org;
    private String uid;
    private String file_name;
    /**
     * file_size is a long, so values past 2,147,483,647, the int maximum, fit without overflow.
     */
    private long file_size;
    private String url;
    private String parent_id;
    /**
     * update_time and add_time are longs; this class applies no unit or time zone to them.
     */
    private long update_time;
    private String hash;
    private String hash_type;
    private int total_download;
    private String oss_fid;
    private String remark;
    private String quality;
    private long runtime;
    /**
     * is_dir, read_only and is_shared are int flags rather than booleans and default to 0 when
     * unset.
     */
    private int is_dir;
    private int read_only;
    private String thumb;
    private String thumb_small;
    private String thumb_big;
    /**
     * is_music_list is the only field with a non-default initial value, -1, so an entry whose
     * value was never set can be told apart from one explicitly set to 0.
     */
    private int is_music_list = -1;
    private String from_uid;
    private int is_shared;
    /**
     * list holds child entries of this same type, so entries can nest to any depth; it is null,
     * not empty, until setList is called.
     */
    private List<RecentFileModel> list;
    /**
     * canDelete is a boolean, so its getter is named isCanDelete instead of getCanDelete.
     */
    private boolean canDelete;
    private long add_time;
    /**
     * video_progress is a nested VideoProgress object and stays null until set, so readers must
     * null-check it.
     */
    private VideoProgress video_progress;
    /**
     * viewType is a plain int with no fixed set of values defined in this class.
     */
    private int viewType;
    /**
     * addTimeFormat is a String kept alongside add_time; nothing here derives one from the other,
     * so both must be set.
     */
    private String addTimeFormat;

    /**
     * uploadStatus and downloadStatus are separate ints, both 0 until set, so an entry can carry
     * one of each at the same time.
     */
    private int uploadStatus;

    private int downloadStatus;
    private String path;

    public String getAddTimeFormat() {
        return addTimeFormat;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getFid() {
        return fid;
    }

    public String getFid_org() {
        return fid_org;
    }

    public String getFile_name() {
        return file_name;
    }

    public long getFile_size() {
        return file_size;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getHash() {
        return hash;
    }

    public String getHash_type() {
        return hash_type;
    }

    public int getIs_dir() {
        return is_dir;
    }

    public int getIs_music_list() {
        return is_music_list;
    }

    public int getIs_shared() {
        return is_shared;
    }

    public List<RecentFileModel> getList() {
        return list;
    }

    public String getOss_fid() {
        return oss_fid;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }

    public int getRead_only() {
        return read_only;
    }

    public String getRemark() {
        return remark;
    }

    public long getRuntime() {
        return runtime;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb_big() {
        return thumb_big;
    }

    public String getThumb_small() {
        return thumb_small;
    }

    public int getTotal_download() {
        return total_download;
    }

    public String getUid() {
        return uid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public String getUrl() {
        return url;
    }

    public VideoProgress getVideo_progress() {
        return video_progress;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setAddTimeFormat(String addTimeFormat) {
        this.addTimeFormat = addTimeFormat;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFid_org(String fid_org) {
        this.fid_org = fid_org;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHash_type(String hash_type) {
        this.hash_type = hash_type;
    }

    public void setIs_dir(int is_dir) {
        this.is_dir = is_dir;
    }

    public void setIs_music_list(int is_music_list) {
        this.is_music_list = is_music_list;
    }

    public void setIs_shared(int is_shared) {
        this.is_shared = is_shared;
    }

    public void setList(List<RecentFileModel> list) {
        this.list = list;
    }

    public void setOss_fid(String oss_fid) {
        this.oss_fid = oss_fid;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRead_only(int read_only) {
        this.read_only = read_only;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuntime(long runtime) {
        this.runtime = runtime;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumb_big(String thumb_big) {
        this.thumb_big = thumb_big;
    }

    public void setThumb_small(String thumb_small) {
        this.thumb_small = thumb_small;
    }

    public void setTotal_download(int total_download) {
        this.total_download = total_download;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * uploadingSize is declared among the methods, but since it has no initializer its position
     * changes nothing; it starts at 0 like the other longs.
     */
    private long uploadingSize;

    public long getUploadingSize() {
        return uploadingSize;
    }

    public void setUploadingSize(long uploadingSize) {
        this.uploadingSize = uploadingSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_progress(VideoProgress video_progress) {
        this.video_progress = video_progress;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

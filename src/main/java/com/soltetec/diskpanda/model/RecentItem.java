/*
 * Describes one entry as a flat set of fields, each with a getter and setter, covering ids, size,
 * permission and sharing flags. It also holds four lists of nested entries: tv_files and
 * movie_files of RecentMovieItem, and sub_files and img_files of FilePreviewModel. Next to that
 * data it can hold four adapter objects and a view type, all marked both transient and
 * @JSONField(serialize = false), so neither Java serialization nor fastjson writes them out. No
 * accessor touches any field but its own, and nothing checks values.
 */
package com.soltetec.diskpanda.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.soltetec.diskpanda.adapter.FileItemAdapter;
import com.soltetec.diskpanda.adapter.MovieItemAdapter;
import com.soltetec.diskpanda.adapter.RecentImageAdapter;
import com.soltetec.diskpanda.adapter.RecentTvShowsAdapter;

import java.util.ArrayList;

public class RecentItem {

    /**
     * fid, fid_org, share_fid and oss_fid are separate String ids; no method here relates or
     * checks them.
     */
    private String fid;
    private String fid_org;
    private String uid;
    private String file_name;
    /**
     * file_size is a long, so values beyond the int maximum of 2,147,483,647 fit.
     */
    private long file_size;
    private String remark;
    /**
     * The four allow_ flags mirror those in FileRule but are stored and set separately here;
     * nothing copies values between the two classes.
     */
    private int allow_copy;
    private int allow_download;
    private int allow_comment;
    private int allow_delete;
    private String path;
    private String parent_id;
    /**
     * update_time is a long with no unit or time zone applied in this class; addTimeFormat is a
     * separate String that is not derived from it.
     */
    private long update_time;
    private int is_dir;
    private int read_only;
    private String thumb;
    private String from_uid;
    private int is_shared;
    private String share_fid;
    /**
     * serialize = false keeps fastjson from writing the adapter, and transient keeps Java
     * serialization from doing so; a serialized RecentItem therefore carries no adapter, and these
     * getters return null after it is rebuilt until a setter runs again.
     */
    @JSONField(serialize = false)
    private transient FileItemAdapter fileItemAdapter;
    @JSONField(serialize = false)
    private transient RecentImageAdapter recentImageAdapter;
    @JSONField(serialize = false)
    private transient MovieItemAdapter movieItemAdapter;
    @JSONField(serialize = false)
    private transient RecentTvShowsAdapter tvShowsAdapter;
    /**
     * viewType is excluded from output the same way, so after a round trip it reads 0 until set
     * again.
     */
    @JSONField(serialize = false)
    private transient int viewType;

    /**
     * hide_location and invite_permission are ints with no range enforced here.
     */
    private int hide_location;

    private int invite_permission;

    /**
     * Each of the four nested lists is an ArrayList that stays null, not empty, until its setter
     * runs, so callers must null-check before iterating.
     */
    private ArrayList<RecentMovieItem> tv_files;

    private ArrayList<RecentMovieItem> movie_files;

    private ArrayList<FilePreviewModel> sub_files;

    private ArrayList<FilePreviewModel> img_files;

    /**
     * is_music_list defaults to 0 here, unlike RecentFileModel where it starts at -1, so an unset
     * value looks the same as one set to 0.
     */
    private int is_music_list;

    private String addTimeFormat;

    /**
     * is_collect is an int flag; the class stores it without interpreting it.
     */
    private int is_collect;

    /**
     * oss_fid appears in both this class and RecentFileModel as a String with the same accessor
     * names.
     */
    private String oss_fid;

    public String getAddTimeFormat() {
        return addTimeFormat;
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

    public String getFid() {
        return fid;
    }

    public String getFid_org() {
        return fid_org;
    }

    /**
     * Returns whatever adapter was last set; the model never creates one itself.
     */
    public FileItemAdapter getFileItemAdapter() {
        return fileItemAdapter;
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

    public int getHide_location() {
        return hide_location;
    }

    public ArrayList<FilePreviewModel> getImg_files() {
        return img_files;
    }

    public int getInvite_permission() {
        return invite_permission;
    }

    public int getIs_collect() {
        return is_collect;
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

    public MovieItemAdapter getMovieItemAdapter() {
        return movieItemAdapter;
    }

    public ArrayList<RecentMovieItem> getMovie_files() {
        return movie_files;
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

    public int getRead_only() {
        return read_only;
    }

    public RecentImageAdapter getRecentImageAdapter() {
        return recentImageAdapter;
    }

    public String getRemark() {
        return remark;
    }

    public String getShare_fid() {
        return share_fid;
    }

    public ArrayList<FilePreviewModel> getSub_files() {
        return sub_files;
    }

    public String getThumb() {
        return thumb;
    }

    public RecentTvShowsAdapter getTvShowsAdapter() {
        return tvShowsAdapter;
    }

    public ArrayList<RecentMovieItem> getTv_files() {
        return tv_files;
    }

    public String getUid() {
        return uid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAddTimeFormat(String addTimeFormat) {
        this.addTimeFormat = addTimeFormat;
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

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFid_org(String fid_org) {
        this.fid_org = fid_org;
    }

    /**
     * Setting an adapter replaces the stored reference only; the old adapter is not touched.
     */
    public void setFileItemAdapter(FileItemAdapter fileItemAdapter) {
        this.fileItemAdapter = fileItemAdapter;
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

    public void setHide_location(int hide_location) {
        this.hide_location = hide_location;
    }

    public void setImg_files(ArrayList<FilePreviewModel> img_files) {
        this.img_files = img_files;
    }

    public void setInvite_permission(int invite_permission) {
        this.invite_permission = invite_permission;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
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

    public void setMovieItemAdapter(MovieItemAdapter movieItemAdapter) {
        this.movieItemAdapter = movieItemAdapter;
    }

    public void setMovie_files(ArrayList<RecentMovieItem> movie_files) {
        this.movie_files = movie_files;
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

    public void setRead_only(int read_only) {
        this.read_only = read_only;
    }

    public void setRecentImageAdapter(RecentImageAdapter recentImageAdapter) {
        this.recentImageAdapter = recentImageAdapter;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShare_fid(String share_fid) {
        this.share_fid = share_fid;
    }

    public void setSub_files(ArrayList<FilePreviewModel> sub_files) {
        this.sub_files = sub_files;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTvShowsAdapter(RecentTvShowsAdapter tvShowsAdapter) {
        this.tvShowsAdapter = tvShowsAdapter;
    }

    public void setTv_files(ArrayList<RecentMovieItem> tv_files) {
        this.tv_files = tv_files;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    /**
     * Writes only the transient view type, so changing it never alters the serialized form.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

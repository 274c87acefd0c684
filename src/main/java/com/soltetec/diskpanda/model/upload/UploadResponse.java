/*
 * Holds a reply's oss_fid and its not_upload array; both start null, and the array is stored and
 * returned by reference without copying.
 */
package com.soltetec.diskpanda.model.upload;

public class UploadResponse {
    // 需要继续上传的文件块
    private int[] not_upload;

    private String oss_fid;

    public int[] getNot_upload() {
        return not_upload;
    }

    public String getOss_fid() {
        return oss_fid;
    }

    public void setNot_upload(int[] not_upload) {
        this.not_upload = not_upload;
    }

    public void setOss_fid(String oss_fid) {
        this.oss_fid = oss_fid;
    }
}

/*
 * Bundles a FilePreviewModel with the share identifiers and two int flags that go with it. All
 * five values are set together by the constructor, and each can be read or replaced afterwards
 * through its own accessor.
 */
package com.soltetec.diskpanda.model;

public class DirectoryThroughModel {

    private String shareFid;
    private String fromUid;
    private FilePreviewModel filePreviewModel;

    /**
     * isShared and readOnly are plain ints, not booleans; nothing here limits them to 0 or 1, so
     * readers must compare against the values the caller chose.
     */
    private int isShared;
    private int readOnly;

    public DirectoryThroughModel(String shareFid, String fromUid, FilePreviewModel filePreviewModel, int isShared, int readOnly) {
        this.shareFid = shareFid;
        this.fromUid = fromUid;
        this.filePreviewModel = filePreviewModel;
        this.isShared = isShared;
        this.readOnly = readOnly;
    }

    public FilePreviewModel getFilePreviewModel() {
        return filePreviewModel;
    }

    public String getFromUid() {
        return fromUid;
    }

    public int getIsShared() {
        return isShared;
    }

    public int getReadOnly() {
        return readOnly;
    }

    public String getShareFid() {
        return shareFid;
    }

    public void setFilePreviewModel(FilePreviewModel filePreviewModel) {
        this.filePreviewModel = filePreviewModel;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setIsShared(int isShared) {
        this.isShared = isShared;
    }

    public void setReadOnly(int readOnly) {
        this.readOnly = readOnly;
    }

    public void setShareFid(String shareFid) {
        this.shareFid = shareFid;
    }
}

/*
 * Holds two independent lists of FilePreviewModel, file_list and list; neither is copied into the
 * other, so a reader gets null from whichever one was never set.
 */
package com.soltetec.diskpanda.model;

import java.util.List;

public class FileListResponse {

    private List<FilePreviewModel> file_list;
    private List<FilePreviewModel> list;

    public List<FilePreviewModel> getFile_list() {
        return file_list;
    }

    public List<FilePreviewModel> getList() {
        return list;
    }

    public void setFile_list(List<FilePreviewModel> file_list) {
        this.file_list = file_list;
    }

    public void setList(List<FilePreviewModel> list) {
        this.list = list;
    }
}

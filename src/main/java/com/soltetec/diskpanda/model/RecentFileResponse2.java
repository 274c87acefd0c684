/*
 * Same shape as RecentFileResponse, but its file_list holds FilePreviewModel entries instead of
 * RecentItem.
 */
package com.soltetec.diskpanda.model;

import java.util.List;

public class RecentFileResponse2 {

    private List<FilePreviewModel> file_list;

    public List<FilePreviewModel> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<FilePreviewModel> file_list) {
        this.file_list = file_list;
    }
}

/*
 * Holds the file_list of RecentItem entries; it stays null until setFile_list is called.
 */
package com.soltetec.diskpanda.model;

import java.util.List;

public class RecentFileResponse {

    private List<RecentItem> file_list;

    public List<RecentItem> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<RecentItem> file_list) {
        this.file_list = file_list;
    }
}

/*
 * Holds a single list of FilePreviewModel entries; it is null until setList is called.
 */
package com.soltetec.diskpanda.model;

import java.util.List;

public class SearchResultResponse {

    private List<FilePreviewModel> list;

    public List<FilePreviewModel> getList() {
        return list;
    }

    public void setList(List<FilePreviewModel> list) {
        this.list = list;
    }
}

/*
 * Replaces the fragment's starred adapter contents with the response's file list.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.model.FileListResponse

fun loadStarredList(fragment: LeftTabFragment, fileListResponse: FileListResponse){
    fragment.starredAdapter.setList(fileListResponse.file_list)
}

/*
 * Callback that receives a list of DownloadUrl items whose file permission is to be checked.
 */
package com.soltetec.diskpanda.listener

import com.soltetec.diskpanda.model.DownloadUrl

import java.util.ArrayList

interface FileCheckPermissionListener {
    fun checkFilePermission(list: ArrayList<DownloadUrl>)
}

/*
 * Sends file copy, delete and ancestry requests through Api and doRequest, as one injected
 * singleton. copyFiles can first call getFileAndParentInfo, which is built on getParentFileList,
 * to choose between a plain copy and a shared-folder copy. Ancestry results are read with the
 * first entry taken as the file itself.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FileParentResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.idEmpty
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultFileCommonDataSource @Inject constructor() : FileCommonDataSource {
    /**
     *  拷贝文件
     * @param fids 需要拷贝的文件夹或文件的fids
     * @param toFid 拷贝至的目的地文件夹的fid
     */
    override suspend fun copyFiles(fids: List<String>, toFid: String, checkShare: Boolean) {
        // An empty fids list returns before any request, so no parent lookup runs either.
        if (fids.isEmpty()) {
            return
        }
        // 需要时判断父文件夹中是否有共享文件夹
        if (checkShare) {
            // Only the first fid's ancestry is checked, and the result decides the request for
            // every fid in the list.
            val fid = fids.first() // 以第一个文件判断父文件夹
            val fileParentInfo = getFileAndParentInfo(fid)
            val sFileInfo = fileParentInfo.parentShareFileInfo
            // Null means no entry in the list had a non-empty fid_org with is_dir 1, so a plain
            // copy is sent. Otherwise the matched folder's fid and uid go to copyShareFile.
            if (sFileInfo == null) {
                //父文件夹不是共享文件夹
                val req = Api.copyFile(fids, toFid)
                req.doRequest<Any>()
            } else {
                //父文件夹是共享文件夹
                val reqShare = Api.copyShareFile(
                    fids, toFid,
                    sFileInfo.getUsefulFid(), sFileInfo.getUsefulUid()
                )

                reqShare.doRequest<Any>()
            }

        } else {
            val req = Api.copyFile(fids, toFid)
            req.doRequest<Any>()
        }
    }


    /**
     * 删除文件
     *
     * @param fids     需要删除的文件id
     */
    override suspend fun deleteFile(fids: List<String>, shareFid: String, fromUid: String) {
        // shareFid and fromUid are passed to the request as given, with no check here.
        val req = Api.deleteFile(fids, shareFid, fromUid)
        req.doRequest<Any>()
    }

    /**
     * 获取parentInfo
     */
    override suspend fun getFileAndParentInfo(fid: String): FileAndParentInfo {
        val parentList = getParentFileList(fid)
        // find returns the first match in list order. That can be the file itself if it is a
        // directory with a non-empty fid_org.
        val sFileInfo = parentList.find {
            !it.fid_org.idEmpty() && it.is_dir == 1
        }
        // On an empty list, both branches call first(), which throws NoSuchElementException.
        return if (sFileInfo != null) {
            //父文件夹是共享文件夹
            FileAndParentInfo(
                currFileInfo = parentList.first(),
                parentShareFileInfo = sFileInfo
            )
        } else {
            //父文件夹中没有共享文件夹
            FileAndParentInfo(
                currFileInfo = parentList.first()
            )
        }
    }

    /**
     * 获取parentList
     * first表示文件本身
     */
    override suspend fun getParentFileList(fid: String): List<FilePreviewModel> {
        val req = Api.getParentList(fid)
        val res = req.doRequest<FileParentResponse>()
        // A null list in the response becomes an empty list.
        return res.list ?: mutableListOf()
    }
}

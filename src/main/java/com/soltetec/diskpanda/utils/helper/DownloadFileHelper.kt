/*
 * Gives one shared access point to the stored download records, where most queries are scoped to
 * the current user's oriUid, read from UserDataHelper at the moment of each call. Each method
 * returns either a one-shot result or a Flow from the DAO. Updates follow a read-modify-write
 * path: a row is found by fid and local path, fields are changed on that object, and the whole
 * entity is written back through update. The DAO is created lazily together with the singleton, so
 * it exists once instance has been touched.
 */
package com.soltetec.diskpanda.utils.helper

import com.liulishuo.okdownload.StatusUtil
import com.soltetec.diskpanda.db.dao.DownloadFileDao
import com.soltetec.diskpanda.db.dao.DownloadFileDao_UserAppDatabase_Impl
import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.db.entity.DownloadFile
import kotlinx.coroutines.flow.Flow

/**
 * The private constructor leaves the companion's instance as the only way to get an object, and
 * that initializer also sets the DAO.
 */
class DownloadFileHelper private constructor() {


    /**
     * Flow methods read oriUid once, when called, so the returned Flow keeps filtering on that uid
     * even if the current user changes later.
     */
    fun getDownloadFilesFlow() : Flow<List<DownloadFile>> = downloadFileDao.getListByUidFlow(UserDataHelper.instance.oriUid)

    fun getDownloadedFilesFlow() : Flow<List<DownloadFile>> = downloadFileDao.getListByStatusFlow(UserDataHelper.instance.oriUid,1)

    /**
     * Uses the same status value 1 as the method above, but in the DAO's not-equal query.
     */
    fun getDownloadingFilesFlow() : Flow<List<DownloadFile>> = downloadFileDao.getListByNotStatusFlow(UserDataHelper.instance.oriUid,1)

    fun downloadingCount() : Long = downloadFileDao.getDownloadingCount(UserDataHelper.instance.oriUid).toLong()

    /**
     * Calls a different DAO query than downloadingCount and returns its Int unchanged, without
     * widening it to Long.
     */
    fun getDownloadingCount2() : Int = downloadFileDao.getDownloadingCount2(UserDataHelper.instance.oriUid)

    /**
     * Counts only rows with status 6, the value that updateDownloadSizeByFid and
     * updateFileSizeByFid write.
     */
    fun getDownloadingCountFlow() : Flow<Int> = downloadFileDao.getCountByStatusFlow(UserDataHelper.instance.oriUid, 6)

    fun findDownloading() : List<DownloadFile> = downloadFileDao.getListByUidNotStatus(UserDataHelper.instance.oriUid,1)

    fun canDownloadCount() : Long = downloadFileDao.getCanDownloadCount(UserDataHelper.instance.oriUid).toLong()

    fun downloadingCountFlow() : Flow<Long> =
        downloadFileDao.getDownloadingCountFlow(UserDataHelper.instance.oriUid)

    // 根据fid获取status的方法
    fun getDownloadFileStatus(fid: String?): Int = downloadFileDao.getStatusByUidFid(UserDataHelper.instance.oriUid,fid ?: "")

    /**
     * As in the other fid lookups, a null fid is sent to the DAO as the empty string.
     */
    fun getDownloadFileStatusFlow(fid: String?): Flow<Int> = downloadFileDao.getStatusByUidFidFlow(UserDataHelper.instance.oriUid,fid ?: "")


    /**
     * Passes no uid, so the lookup is not limited to the current user.
     */
    fun getDownloadFilesByFids(fids: List<String>): List<DownloadFile> =
        downloadFileDao.getListByFids(fids)

    fun getDownloadFilesByFidsFlow(fids: List<String>): Flow<List<DownloadFile>> =
        downloadFileDao.getListByFidsFlow(fids)

    // 按imdbId获取下载文件数量
    fun getDownloadCountByImdbIdFlow(imdbId: String):Flow<Int> = downloadFileDao.getDownloadCountByImdbIdFlow(
        UserDataHelper.instance.oriUid,imdbId)

    fun getDownloadCountByImdbId(imdbId: String) : Int = downloadFileDao.getDownloadCountByImdbId(UserDataHelper.instance.oriUid,imdbId)

    fun getDownloadCountByParentImdbId(imdbId: String) : Int = downloadFileDao.getDownloadCountByParentImdbId(UserDataHelper.instance.oriUid,imdbId)

    fun getDownloadCountByParentImdbIdFlow(imdbId: String):Flow<Int> = downloadFileDao.getDownloadCountByParentImdbIdFlow(
        UserDataHelper.instance.oriUid,imdbId)

    /**
     * Delegates to the DAO's findByImdbId, passing the argument as the imdbId value.
     */
    fun findByParentImdbId(parentImdbId: String):List<DownloadFile> = downloadFileDao.findByImdbId(
        UserDataHelper.instance.oriUid,parentImdbId)

    /**
     * Sends the whole list to the DAO's parent-imdbId delete, with no uid.
     */
    fun deleteByImdbIdList(imdbList: List<String>) = downloadFileDao.deleteListByParentImdbId(imdbList)

    fun findDownloadFileFlow(fid: String?): Flow<DownloadFile?> =
        downloadFileDao.getByUidFidFlow(UserDataHelper.instance.oriUid, fid.orEmpty())

    fun findDownloadByFidPath(fid: String?,localPath: String?) : DownloadFile? = downloadFileDao.getByFidLocalPathUid(
        UserDataHelper.instance.oriUid,fid.orEmpty(),localPath.orEmpty())

    fun findDownloadByFid(fid: String?) : List<DownloadFile> = downloadFileDao.getByUidFid(
        UserDataHelper.instance.oriUid,fid.orEmpty())

    /**
     * Inserts only when the current user has no row with the same fid and localPath; otherwise the
     * call does nothing. The userId is written onto the caller's object before the insert.
     */
    fun addDownloadFile(downloadFile: DownloadFile) {
        findDownloadByFidPath(downloadFile.fid,downloadFile.localPath)?:run {
            downloadFile.userId = UserDataHelper.instance.oriUid
            downloadFileDao.insert(downloadFile)
        }
    }

    /**
     * Does nothing when no row matches both fid and path.
     */
    fun deleteByFidAndPath(fid: String?,path: String?) {
        findDownloadByFidPath(fid,path)?.let {
            delete(it)
        }
    }

    /**
     * Removes every row of the current user with this fid, whatever its path; an empty result is
     * still handed to the DAO.
     */
    fun deleteByFid(fid: String?) {
        val list = findDownloadByFid(fid)
        delete(list)
    }


    // 修改状态的方法
    fun updateDownloadFile(downloadFile: DownloadFile) {
        downloadFileDao.update(downloadFile)
    }

    /**
     * Besides the progress fields, it forces status to 6 and writes back the whole entity; it does
     * nothing if no row matches.
     */
    fun updateDownloadSizeByFid(fid: String,path: String?,size: Long,speed: String) {
        findDownloadByFidPath(fid,path)?.let {
            it.status = 6
            it.downloadSize = size
            it.speed = speed
            updateDownloadFile(it)
        }
    }

    fun updateFileSizeByFid(fid: String,path: String?,size: Long) {
        findDownloadByFidPath(fid,path)?.let {
            it.status = 6
            it.size = size
            updateDownloadFile(it)
        }
    }

    /**
     * Because msg defaults to "", omitting it replaces any earlier errorMsg with an empty string,
     * while an explicit null stores null.
     */
    fun updateStatusByFid(fid: String,path: String?,status: Int,msg: String? = "") {
        findDownloadByFidPath(fid,path)?.let {
            it.status = status
            it.errorMsg = msg
            updateDownloadFile(it)
        }
    }

    fun updateDownloadUrl(fid: String,url: String,path: String?) {
        findDownloadByFidPath(fid,path)?.let {
            it.url = url
            updateDownloadFile(it)
        }
    }


    /**
     * Looks the row up by path and file name with status value 1.
     */
    fun findDownloadingByPath(path: String,fileName: String) : DownloadFile? = downloadFileDao.getByUidLocalPathFileNameStatus(UserDataHelper.instance.oriUid,path,fileName,1)

    fun findDownloadByPath(path: String,fileName: String) : DownloadFile? = downloadFileDao.getByUidLocalPathFileName(UserDataHelper.instance.oriUid,path,fileName)

    fun findDownloadByPathFlow(path: String,fileName: String) : Flow<DownloadFile?> = downloadFileDao.getByUidLocalPathFileNameFlow(UserDataHelper.instance.oriUid,path,fileName)

    fun allDownloadingFile(): MutableList<DownloadFile> = downloadFileDao.getListByUidNotStatus(UserDataHelper.instance.oriUid,1).toMutableList()

    /**
     * Rows are refreshed from okdownload's breakpoint info, keyed by url, localPath and fileName.
     * Example: totalLength 1000 and totalOffset 400 give size 1000 and downloadSize 400. Rows
     * without breakpoint info keep their stored values. The changes stay in memory and are not
     * written back.
     */
    fun allDownloadWaitFile(): MutableList<DownloadFile> {
        val mutableList = downloadFileDao.getListByStatus(UserDataHelper.instance.oriUid,8).toMutableList()

        mutableList.forEach {downloadFile ->
            val breakpointInfo = StatusUtil.getCurrentInfo(downloadFile.url, downloadFile.localPath, downloadFile.fileName)
            if (breakpointInfo != null) {
                downloadFile.size = breakpointInfo.totalLength
                downloadFile.downloadSize = breakpointInfo.totalOffset
            }
        }
        return mutableList
    }

    fun allDownloadFiles(): MutableList<DownloadFile> = downloadFileDao.getListByUid(UserDataHelper.instance.oriUid).toMutableList()

    fun allDownloadedFiles(): MutableList<DownloadFile> = downloadFileDao.getListByStatus(UserDataHelper.instance.oriUid,1).toMutableList()

    fun allDownloadedFilesFlow(): Flow<List<DownloadFile>> = downloadFileDao.getListByStatusFlow(UserDataHelper.instance.oriUid,1)

    fun findByFileNameParentId(fileName:String?,path: String?) : DownloadFile? = downloadFileDao.getByUidFileNamePath(UserDataHelper.instance.oriUid, fileName.orEmpty(),path.orEmpty())

    // 获取所有hls文件
    fun getHlsDownloadFiles(): List<DownloadFile> {
        return downloadFileDao.findHlsFiles(UserDataHelper.instance.oriUid)
    }

    // 获取按imdbId分组的下载文件
    fun getDownloadGroupByImdbId(): Flow<List<DownloadFile>> {
        // Passes no uid to the DAO.
        return downloadFileDao.getDownloadGroupByImdbId()
    }

    // 根据分页获取下载文件
    fun getDownloadFilesByPage(page: Int, pageSize: Int): List<DownloadFile> {
        // Pages start at 1. For example, page 3 with a pageSize of 20 gives an offset of 40, so
        // rows 41 to 60 are returned.
        val offset = (page - 1) * pageSize
        return downloadFileDao.getListPaged(UserDataHelper.instance.oriUid, pageSize, offset)
    }



    /**
     * Takes full entities, not ids, and passes the list to the DAO's update.
     */
    fun updateByIds(files:List<DownloadFile>) = downloadFileDao.update(files)


    fun delete(downloadFile: DownloadFile) {
        downloadFileDao.delete(downloadFile)
    }

    /**
     * This list overload backs deleteByFid, while the single-entity overload above backs
     * deleteByFidAndPath.
     */
    fun delete(downloadFiles: List<DownloadFile>) {
        downloadFileDao.deleteList(downloadFiles)
    }



    companion object {
        /** The same object as instance, for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): DownloadFileHelper = instance

        /**
         * Assigned only inside instance's initializer. Every helper method is reached through that
         * instance, so the DAO is set before any method reads it.
         */
        private lateinit var downloadFileDao: DownloadFileDao

        // 首次获取实例时初始化dao
        // The DAO reads the app's device database, whose DOWNLOAD_FILE table the download service writes.
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The DAO must be assigned before the helper object is returned, because every method
            // uses it.
            downloadFileDao = DownloadFileDao_UserAppDatabase_Impl(getAppDb())
            DownloadFileHelper()
        }
    }

}

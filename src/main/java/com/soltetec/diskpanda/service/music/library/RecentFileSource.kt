/*
 * Loads up to 100 recently used files from the network and flattens each entry's nested sub_files
 * into one list. Parents get viewType 1 and are followed by their children, which get viewType 2.
 * Children copy the parent's share_fid, read_only and update_time, and take its from_uid only when
 * their own is "0" or blank. Each item gets a formatted time, and load() maps the items through
 * from(...) and sets state 3. loadFiles reports failure only through loadFailed, so load() must
 * read that flag after loadFiles returns.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentFileSource(
    private val networkDeps: MusicListNetworkDeps,
) : FilesSource() {

    /**
     * Set in loadFiles' catch block and reset at the start of each loadFiles call; load() reads
     * it.
     */
    private var loadFailed = false

    /**
     * Any exception while mapping or storing empties the list and sets state 4, as does a failed
     * request in loadFiles, which returns an empty list and sets loadFailed. Cancellation is
     * rethrown.
     */
    override suspend fun load() {
        try {
            val files = loadFiles()
            // Needed because loadFiles catches its own errors and returns an empty list, so an
            // empty result alone cannot tell a failure from having no recent files.
            if (loadFailed) {
                this.files = emptyList()
                state = 4
                return
            }
            val infoList = files.map { filePreviewModel ->
                from(
                    filePreviewModel,
                    filePreviewModel.addTimeFormat ?: ""
                )
            }
            this.files = infoList
            state = 3
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            files = emptyList()
            state = 4
        }
    }

    override suspend fun loadFiles(): List<FilePreviewModel> {
        loadFailed = false
        return withContext(Dispatchers.IO) {
            try {
                // 默认获取前100条最近使用的文件
                val response =
                    networkDeps.fileOperations.fetchRecentFiles(1, 100, 1)

                val result = mutableListOf<FilePreviewModel>()
                val filePreviewModels =response.file_list.toFilePreviewModels()
                for(file in filePreviewModels){
                    if(file.share_fid!="0"){
                        file.sub_files?.forEach {
                            it.share_fid=file.share_fid
                            if(it.from_uid=="0"||it.from_uid.isNullOrBlank()){
                                it.from_uid=file.from_uid
                            }
                            it.viewType=2
                            it.read_only=file.read_only
                            it.update_time=file.update_time
                        }
                    }else{
                        file.sub_files?.forEach {
                            it.share_fid=file.share_fid
                            it.read_only=file.read_only
                            if(it.from_uid=="0"||it.from_uid.isNullOrBlank()){
                                it.from_uid=file.from_uid
                            }
                            it.viewType=2
                            it.update_time=file.update_time
                        }
                    }


                    // The copy is taken before sub_files is cleared, so the children still follow
                    // their parent. For example, a parent with 3 sub_files adds 4 entries, the
                    // parent and then its 3 children, while null sub_files adds only the parent.
                    val subFiles = ArrayList(file.sub_files ?: ArrayList())
                    file.sub_files=null
                    file.viewType=1
                    if(file.file_name.isNullOrBlank()){
                        file.file_name=MyApplication.context.getString(R.string.app_name)
                    }
                    result.add(file)
                    result.addAll(subFiles)
                }

                result.forEach{
                    // update_time 以秒为单位，转成毫秒后格式化
                    it.addTimeFormat=TimeUtils.formatRecentFileTime(MyApplication.context,it.update_time*1000)
                }

                // Flattening can exceed the 100 requested entries: 40 parents with 2 children each
                // gives 120, and only the first 100 are kept. The cut can drop some of a parent's
                // children.
                if (result.size>100) result.subList(0, 100) else result

            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // load() sets state 4 after this, with no files.
                loadFailed = true
                // The toast shows the exception's message text.
                networkDeps.musicToastPlatformPort.showShort("Load failed:${e.message}")
                // 如果加载失败，返回空列表
                mutableListOf()
            }
        }
    }
}

package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.dao.FileSortModeDao
import com.soltetec.diskpanda.db.entity.FileSortMode
import com.soltetec.diskpanda.utils.tool.SPStaticUtils

class FileSortHelper private constructor() {

    /**
     * The per-folder sort wins; otherwise the global "file_order" preference applies, defaulting
     * to "update_desc".
     */
    fun getFileSort(fid: String?): String {
        val fileSortModel: FileSortMode? = fileSortDao.getByFid(fid ?: "")
        if (fileSortModel != null) {
            return fileSortModel.sort
        }
        return SPStaticUtils.getString("file_order", "update_desc")
    }


    /**
     * Null fid is treated as an empty string on both lookup and insert.
     */
    fun saveFileSort(fid: String?, sort: String?) {
        val fileSortModel: FileSortMode? = fileSortDao.getByFid(fid ?: "")
        if (fileSortModel != null) {
            fileSortModel.sort = sort
            fileSortDao.update(fileSortModel)
        } else {
            fileSortDao.insert(FileSortMode().apply {
                this.fid = fid ?: ""
                this.sort = sort
            })
        }
    }

    companion object {
        /** The same object as instance, for callers that use the method form. */
        @JvmName("getInstanceFromMethod")
        fun getInstance(): FileSortHelper = instance

        // The dao is bound when the singleton is first created
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            fileSortDao = appDb.fileSortModeDao
            FileSortHelper()
        }

        private lateinit var fileSortDao: FileSortModeDao
    }

}

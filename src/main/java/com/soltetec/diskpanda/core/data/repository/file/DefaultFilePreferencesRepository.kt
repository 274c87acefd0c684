/*
 * Reads and writes the file order and last save path preferences, each keyed by the uid from
 * currentUserUidProvider.originalUid(), so stored values are kept apart per uid. The uid is
 * fetched on every call rather than kept, so whatever the provider returns at call time is used.
 * Defaults are passed through to the data source.
 */
package com.soltetec.diskpanda.core.data.repository.file

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.datastore.preferences.file.FilePreferencesDataSource
import javax.inject.Inject

class DefaultFilePreferencesRepository @Inject constructor(
    private val filePreferencesDataSource: FilePreferencesDataSource,
     private val currentUserUidProvider: CurrentUserUidProvider
) : FilePreferencesRepository {

    override fun getFileOrder(default: String): String {
       return filePreferencesDataSource.getFileOrder(currentUserUidProvider.originalUid(), default)
    }

    override fun setFileOrder(order: String) {
        filePreferencesDataSource.setFileOrder(currentUserUidProvider.originalUid(), order)
    }

    override fun getLastSavePath(default: String): String {
        return filePreferencesDataSource.getLastSavePath(currentUserUidProvider.originalUid(), default)
    }

    override fun setLastSavePath(path: String) {
        filePreferencesDataSource.setLastSavePath(currentUserUidProvider.originalUid(), path)
    }
}

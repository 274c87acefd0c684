/*
 * Adapts TransferPreferencesDataSource to TransferPreferencesRepository. Each property holds no
 * value of its own: every read goes to the data source and every write goes straight through, so a
 * read always shows the latest stored setting.
 */
package com.soltetec.diskpanda.core.data.transfer.repository

import com.soltetec.diskpanda.core.datastore.preferences.transfer.TransferPreferencesDataSource
import javax.inject.Inject

class DefaultTransferPreferencesRepository @Inject constructor(
    private val transferPreferencesDataSource: TransferPreferencesDataSource,
) : TransferPreferencesRepository {
    /**
     * The setter passes the count on unchanged, with no range check here.
     */
    override var maxDownloadCount: Int
        get() = transferPreferencesDataSource.getMaxDownloadCount()
        set(maxCount) = transferPreferencesDataSource.setMaxDownloadCount(maxCount)

    override var maxUploadCount: Int
        get() = transferPreferencesDataSource.getMaxUploadCount()
        set(maxCount) = transferPreferencesDataSource.setMaxUploadCount(maxCount)

    override var isLimitMobileDataEnabled: Boolean
        get() = transferPreferencesDataSource.isLimitMobileDataEnabled()
        set(limit) = transferPreferencesDataSource.setLimitMobileDataEnabled(limit)
}

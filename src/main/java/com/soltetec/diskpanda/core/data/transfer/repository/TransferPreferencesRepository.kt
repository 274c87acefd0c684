/*
 * Contract for the download and upload count limits and the mobile-data limit flag.
 */
package com.soltetec.diskpanda.core.data.transfer.repository

interface TransferPreferencesRepository {
    var maxDownloadCount: Int
    var maxUploadCount: Int
    var isLimitMobileDataEnabled: Boolean
}

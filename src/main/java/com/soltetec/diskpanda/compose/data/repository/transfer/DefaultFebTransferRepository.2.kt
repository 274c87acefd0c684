package com.soltetec.diskpanda.compose.data.repository.transfer

import androidx.paging.Pager
import androidx.paging.PagingData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.FebTransfer
import com.soltetec.diskpanda.compose.model.FebTransferEmail
import com.soltetec.diskpanda.compose.model.FebTransferItem
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.FebTransferLinksPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.FenTransferPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DefaultFebTransferRepository @Inject constructor() : FebTransferRepository {
    override fun getFebTransferLinksPager(
        id: String
    ): Flow<PagingData<SharedLink>> = Pager(getDefaultPagingConfig(20)) {
        // The repository passes itself so the paging source can call getFebTransferLinks.
        FebTransferLinksPagingSource(
            id = id,
            febTransferRepository = this
        )
    }.flow

    override fun getTransferListPager(
    ): Flow<PagingData<FebTransferItem>> = Pager(getDefaultPagingConfig(15)) {
        FenTransferPagingSource()
    }.flow

    override suspend fun getFebTransferDetail(id: String): FebTransferItem {
        val requestBody = Api.getFebTransferDetail(id)
        val response = requestBody.doRequest<JsonObject>()
        val gson = GSON
        val jsonString = response["transfer"].toString()
        val transfer =
            runCatching { gson.fromJson<FebTransfer>(jsonString, object : TypeToken<FebTransfer>() {}.type) }.getOrNull()
        // A missing or malformed "transfer" object makes runCatching yield null, so this throws
        // NullPointerException instead of returning a partial item.
        transfer!!
        val febTransferItem = transfer.toFebTransferItem()
        return febTransferItem
    }

    override suspend fun getFebTransferEmailList(id: String): List<FebTransferEmail> {
        val requestBody = Api.getFebTransferEmailList(id)
        val response = requestBody.doRequest<JsonObject>()
        val gson = GSON
        val jsonString = response["list"].toString()
        // A parse failure or an absent "list" (whose toString is "null") gives an empty list
        // rather than an exception.
        val List = runCatching { gson.fromJson<List<FebTransferEmail>>(jsonString, ParameterizedTypeImpl(FebTransferEmail::class.java)) }.getOrNull() ?: mutableListOf()

        return List.map {
            it.copy(
                addTimeFormat = TimeUtils.formatTime2(it.addTime * 1000),
                expiredTime = when {
                    it.expire == 0L -> "Permanent"
                    // expire is in epoch seconds, so the clock is divided by 1000 before
                    // comparing; 0 is checked first so a permanent link never reads as expired.
                    it.expire < System.currentTimeMillis() / 1000 -> "Expired"
                    else -> TimeUtils.getTimeLeft(MyApplication.context, it.expire * 1000)
                }
            )
        }
    }

    override suspend fun getFebTransferFiles(id: String): List<FilePreviewModel> {
        // This reuses the detail request and keeps only the file list, so it costs a full detail
        // fetch.
        val requestBody = Api.getFebTransferDetail(id)
        val response = requestBody.doRequest<JsonObject>()
        val gson = GSON
        val jsonString = response["transfer"].toString()
        val transfer =
            runCatching { gson.fromJson<FebTransfer>(jsonString, object : TypeToken<FebTransfer>() {}.type) }.getOrNull()
        // Fails with NullPointerException when "transfer" is absent or cannot be parsed; callers
        // get no empty list in that case.
        transfer!!
        // The models are updated in place with their display texts
        val filePreviewModels = transfer.fileList.map {
            it.addTimeFormat = TimeUtils.formatTime2(it.update_time * 1000)
            it.fileSizeFormat = FileUtils.byte2FitMemorySize(it.file_size)
            it
        }
        return filePreviewModels
    }

    override suspend fun getFebTransferLinks(id: String): List<SharedLink> {
        val requestBody = Api.getFebTransferLinks(id)
        val response = requestBody.doRequest<JsonObject>()
        val gson = GSON
        val jsonString = response["list"].toString()
        val List = runCatching { gson.fromJson<List<SharedLink>>(jsonString, ParameterizedTypeImpl(
            SharedLink::class.java))}.getOrNull() ?: mutableListOf()

        return List.map {
            it.copy(
                timeFormat = TimeUtils.formatTime2(it.add_time * 1000),
                expiredTime = when {
                    it.expire == 0L -> "Permanent"
                    // Same seconds-based rule as the email list: 0 means permanent, a past
                    // timestamp means expired, otherwise the remaining time is shown.
                    it.expire < System.currentTimeMillis() / 1000 -> "Expired"
                    else -> TimeUtils.getTimeLeft(MyApplication.context, it.expire * 1000)
                }
            )
        }
    }

    override suspend fun deleteFebTransfer(id: String) {
        val requestBody = Api.deleteFebTransfer(id)
        requestBody.doRequest<JsonObject>()
    }

}

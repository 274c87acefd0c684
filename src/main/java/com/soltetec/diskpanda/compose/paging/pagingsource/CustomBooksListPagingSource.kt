/*
 * Loads one page of a custom book list from the API on the IO dispatcher and turns each entry's
 * reading-progress string into a display percentage. BasePageSource supplies page and pageSize to
 * loadData, and the list it returns is that page's data. Items are updated in place: percentFormat
 * is set, and book_progress.over becomes 1 when reading is complete.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import android.util.Log
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomBooksListPagingSource(private val id: String, private val over: String, private val sort: String, private val ext: String, private val keyword: String) :
    BasePageSource<FilePreviewModel>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> = withContext(Dispatchers.IO) {
        val customBookList = Api.getCustomBookList(id, over, sort, ext, keyword, page, pageSize)

        val jsonObject = customBookList.doRequest<JsonObject>()
        val string = jsonObject.get("list").toString()
        // If parsing fails or the result is not a list, an empty list is used, so the page has no
        // items instead of throwing.
        val mutableListOf = runCatching { GSON.fromJson<Any>(string,
            ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel> }.getOrNull() ?: mutableListOf()
        for (item in mutableListOf){
            if(item.book_progress == null){
                continue
            }
            // progress is "page,percent,total_page"
            val split = item.book_progress!!.progress?.split(",")
            // Entries without exactly three comma-separated fields keep their defaults.
            if (split==null || split.size!=3){
                continue
            }
            var page: Int
            var percent: Double
            var total_page: Int // split[2]
            // A non-numeric field throws before anything is assigned, and the empty catch leaves
            // that item unchanged.
            try {
                page = Integer.parseInt(split[0])
                percent = split[1].toDouble()
                total_page = split[2].toInt()
                // Single-page items show the stored percent, for example "1,37.5,1" gives
                // "37.50%". A percent of exactly 1.0 counts as finished.
                if (total_page == 1){
                    if (percent == 1.0){
                        item.book_progress!!.over = 1
                        item.percentFormat = "100%"
                    }else{
                        item.percentFormat =  String.format(Locale.ENGLISH,"%.2f", percent) + "%"
                    }
                }else if (total_page == page){
                    item.percentFormat = "100%"
                    item.book_progress!!.over = 1
                }else{
                    // Otherwise the stored percent is ignored and the value comes from page and
                    // total_page.
                    item.percentFormat = TimeUtils.calPercent(page,total_page)+"%"
                }
            }catch (_:Exception){
            }
            Log.d("das", "")
        }

        mutableListOf
    }
}

/*
 * Fetches one page of books for the given over, sort, ext and keyword values, decodes the
 * response's "list" field into preview models and sets each item's display percentage from its
 * progress string. BasePageSource calls loadData with the page number and size, and the request,
 * decoding and progress parsing all run on the IO dispatcher.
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

class BooksListPagingSource(private val over: String,
                            private val sort: String,
                            private val ext: String,
                            private val keyword:String) :
    BasePageSource<FilePreviewModel>() {

    /**
     * Returns the decoded items in response order, with their progress fields updated in place.
     */
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> = withContext(
        Dispatchers.IO) {

        val hashMap = Api.getBookList(over, sort, ext, keyword, page, pageSize)

        val jsonObject = hashMap.doRequest<JsonObject>()

        val listJson = jsonObject.get("list").toString()
        //支持空数据
        val aMobileRobotETFList: List<FilePreviewModel> = runCatching {
            GSON
                .fromJson<Any>(
                    listJson,
                    ParameterizedTypeImpl(
                        FilePreviewModel::class.java
                    )
                ) as? List<FilePreviewModel>
        }
            .getOrNull() ?: ArrayList()

        for (bookItem in aMobileRobotETFList){
            if (bookItem.book_progress != null){
                // progress is stored as three comma-separated values
                val progress = bookItem.book_progress!!.progress?.split(",")
                // Progress strings without exactly three parts are skipped, leaving percentFormat
                // unchanged.
                if (progress!= null && progress.size == 3){
                    // If any part is not a number, the exception is swallowed and the item keeps
                    // its previous percentFormat.
                    try {
                        val pos = progress[0].toInt()
                        val percent = progress[1].toDouble()
                        val state = progress[2].toInt()
                        // When the third value is 1, the second value is shown directly as the
                        // percentage, and 1.0 marks the book as over.
                        if (state == 1){
                            if (percent == 1.0){
                                bookItem.book_progress!!.over = 1
                                bookItem.percentFormat = "100%"
                            }else{
                                bookItem.percentFormat = "%.2f".format(Locale.ENGLISH,percent)+"%"
                            }
                        }else {
                            // Otherwise, matching first and third values mean finished, so
                            // "12,0.3,12" gives "100%" and sets over to 1; other pairs go through
                            // TimeUtils.calPercent.
                            if (state == pos) {
                                bookItem.percentFormat = "100%"
                                bookItem.book_progress!!.over = 1
                            } else {
                                bookItem.percentFormat =
                                    TimeUtils.calPercent(pos, state) + "%"
                            }
                        }
                    }catch (e:Exception){

                    }
                    Log.d("das","")
                }

            }

        }
        return@withContext aMobileRobotETFList

    }



}

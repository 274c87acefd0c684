/*
 * Edits a movie list, first uploading a cover when the given file is non-empty, then sending id,
 * name, description and the ids from getMovieListIds through Api.editMovieList. The upload starts
 * from the map built by Api.editMovieListCover, adds language, version, platform and user fields,
 * and posts on the IO dispatcher. The function returns the edit request's result.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.alibaba.fastjson.JSON
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateMovieListViewModel.editMovieListWork(
    file: File,
    id: String,
    name: String,
    desc: String,
    list: List<IMDBInfo>
):Any? {

    // File.length() returns 0 for a missing or empty file, so in that case no cover is uploaded
    // and only the list edit below runs.
    if (file.length()>0){
        val imgSize=getImageSize(file)
        val uploadMap=Api.editMovieListCover(id, "", imgSize.first, imgSize.second)
        //upload image
        withContext(Dispatchers.IO){
            uploadMap.put("env","release")
            uploadMap.put("lang",MyApplication.getDeviceLang())
            val companion=UserDataHelper.Companion
            val userInfo=companion.getInstance().getUserInfo()
            // A missing user or uid_org is sent as an empty string rather than left out.
            uploadMap.put("uid_org",userInfo?.uid_org?:"")
            uploadMap.put("app_version","12.4")
            uploadMap.put("platform","android")
            // common params and expiry time, uid only when not already set
            if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid",
                    RouteBuilder.putDeviceParams(uploadMap,"open_udid",
                        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(uploadMap,"appid","YOUR_APP_ID","channel","internationalWeb"),
                        companion,"timezone")/1000+43200,uploadMap)){
                com.drake.net.RequestParamHelpers.putUid(companion,uploadMap,"uid")
            }
            // query string built from the request params
            val builder=StringBuilder()
            // Null values are skipped; the first kept pair opens with "?" and the rest use "&", so
            // env=release and lang=en give ?env=release&lang=en.
            for ((key,value) in uploadMap){
                if (value!=null){
                    val valueText=value.toString()
                    if (builder.isEmpty()){
                        builder.append("?").append(key).append("=")
                        builder.append(URLEncoder.encode(valueText,"utf-8"))
                    }else{
                        builder.append("&").append(key).append("=")
                        builder.append(URLEncoder.encode(valueText,"utf-8"))
                    }
                }
            }
            // The same map goes either as an encrypted JSON string in the data field next to the
            // file part, or as the query string appended to the base URL with the file added by
            // EditMovieListFormPart.
            val deferred=if (API.BASE_URL.startsWith("http://service.example")){
                // this host takes the params as an encrypted body
                val body=HttpUtils.encodeBody(JSON.toJSONString(uploadMap),CipherKeys.getCiperKeys("febbox"))
                Post<BaseResponse<Any>>(API.BASE_URL){
                    param("data",body)
                    param("playlist_cover",file)
                }
            }else{
                Post<BaseResponse<Any>>(API.BASE_URL+builder,null,EditMovieListFormPart("playlist_cover",file))
            }
            // await suspends until the upload responds, so the edit request below never starts
            // before it.
            deferred.await().data
        }
    }

    return Api.editMovieList(
        id,coverFid,name,desc, getMovieListIds(list)
    ).doRequest<Any>()

}

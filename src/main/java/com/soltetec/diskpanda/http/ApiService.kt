package com.soltetec.diskpanda.http

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Calls of the legacy request layer, reached through [Http.service]. Every call takes its full
 * URL; replies are the raw body text unless a method says otherwise.
 */
interface ApiService {

    /** Encrypted form post of [HttpRequest]: data, appid, platform, version and medium. */
    @FormUrlEncoded
    @POST
    fun post(@Url url: String, @FieldMap fields: Map<String, String>): Call<String>

    @FormUrlEncoded
    @POST
    fun postObservable(@Url url: String, @FieldMap fields: Map<String, String>): Observable<String>

    @Streaming
    @FormUrlEncoded
    @POST
    fun postForBody(@Url url: String, @FieldMap fields: Map<String, String>): Observable<ResponseBody>

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>

    @Streaming
    @GET
    fun download2(@Url url: String): Observable<ResponseBody>

    @GET
    fun getVideoCodeStatus(@Url url: String): Observable<String>

    /** A subtitle file. */
    @Streaming
    @GET
    fun strlist(@Url url: String): Observable<ResponseBody>

    /** Translation of [text] from [from] ("auto" to detect) into [to]; the reply is the text. */
    @FormUrlEncoded
    @POST
    fun translate(
        @Url url: String,
        @Field("from") from: String,
        @Field("to") to: String,
        @Field("text") text: String?,
    ): Observable<String>

    /** Asks the OSS service where to upload a file; the reply carries the upload server. */
    @FormUrlEncoded
    @POST
    fun uploadFile(
        @Url url: String,
        @Field("module") module: String,
        @Field("size") size: Long,
        @Field("hash") hash: String,
        @Field("file_name") fileName: String,
        @Field("hash_type") hashType: String,
        @Field("uid") uid: String?,
        @Field("project_id") projectId: String?,
        @Field("server_id") serverId: String?,
    ): Observable<String>

    /** Asks the upload server which chunks of a file it already holds. */
    @FormUrlEncoded
    @POST
    fun uploadFileInfo(
        @Url url: String?,
        @Field("tfid") tfid: String?,
        @Field("size") size: Long,
        @Field("chunk_size") chunkSize: Int,
        @Field("hash") hash: String,
        @Field("path") path: String?,
        @Field("file_name") fileName: String,
        @Field("hash_type") hashType: String,
        @Field("server_path") serverPath: String?,
        @Field("server_id") serverId: String?,
    ): Observable<String>

    /** Multipart upload: the plain form fields, then the file. */
    @Multipart
    @POST
    fun Upload_Request(
        @Url url: String,
        @Part parts: List<MultipartBody.Part>,
        @Part file: MultipartBody.Part,
    ): Observable<String>

    /** Multipart upload of one chunk: the encrypted data, the app id, then the file. */
    @Multipart
    @POST
    fun Upload_Request(
        @Url url: String?,
        @Part("data") data: String,
        @Part("appid") appId: String,
        @Part file: MultipartBody.Part,
    ): Observable<String>

    @Multipart
    @POST
    fun uploadFiles(
        @Url url: String,
        @Part parts: List<MultipartBody.Part>,
        @Part files: List<MultipartBody.Part?>,
    ): Observable<String>

    @Multipart
    @POST
    fun callUploadFiles(
        @Url url: String,
        @Part parts: List<MultipartBody.Part>,
        @Part files: List<MultipartBody.Part?>,
    ): Call<String>
}

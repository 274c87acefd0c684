/*
 * Retrofit interface whose methods all take the full target URL through @Url, so no base path is
 * joined. Each returns the raw OkHttp ResponseBody for the caller to decode and close. The methods
 * fall into a plain GET, form-encoded encrypted POSTs (v1 and v2, one of them streaming) and
 * multipart uploads, with body parts written in parameter order. Timeout headers are given in
 * milliseconds: 120000 is the 120 s in the existing comment, and 6000000 is 6000 s.
 */
package com.soltetec.diskpanda.core.network.client

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FebBoxTransportApi {

    // GET：完整 URL（含查询串）由调用方传入
    @GET
    suspend fun get(@Url url: String): ResponseBody

    @Multipart
    @POST
    suspend fun legacyUploadChunk(
        @Url url: String,
        @Part dataPart: MultipartBody.Part,
        @Part appIdPart: MultipartBody.Part,
        @Part filePart: MultipartBody.Part
    ): ResponseBody

    // multipart：data、appId 与单个文件
    @Multipart
    @POST
    suspend fun legacyUploadBbsMultipart(
        @Url url: String,
        @Part dataPart: MultipartBody.Part,
        @Part appIdPart: MultipartBody.Part,
        @Part filePart: MultipartBody.Part
    ): ResponseBody

    /**
     * In the v1 form, appid and version are Ints and the channel is sent under the field name
     * medium.
     */
    @FormUrlEncoded
    @POST
    suspend fun encryptedPost(
        @Url url: String,
        @Field("data") data: String,
        @Field("appid") appId: Int,
        @Field("platform") platform: String,
        @Field("version") appVersion: Int,
        @Field("medium") channel: String
    ): ResponseBody

    @FormUrlEncoded
    @POST
    suspend fun encryptedPostV2(
        @Url url: String,
        @Field("appid") appId: String,
        @Field("crypto") crypto: String,
        @Field("data") data: String,
        @Field("platform") platform: String,
        @Field("app_version") appVersion: String,
        @Field("open_udid") openUdid: String?,
        @Field("sk_ver") skVer: String?,
        @Field("uid") uid: String?
    ): ResponseBody

    // v2 form POST 流式响应（如 NDJSON）；读超时单独放宽到 120s
    @Streaming
    @FormUrlEncoded
    @Headers("READ_TIMEOUT:120000")
    @POST
    suspend fun encryptedPostV2Streaming(
        @Url url: String,
        @Field("appid") appId: String,
        @Field("crypto") crypto: String,
        @Field("data") data: String,
        @Field("platform") platform: String,
        @Field("app_version") appVersion: String,
        @Field("open_udid") openUdid: String?,
        @Field("sk_ver") skVer: String?,
        @Field("uid") uid: String?
    ): ResponseBody

    // Legacy：multipart，附加 parts 与单个文件；连接/读/写超时放宽
    @Headers("CONNECT_TIMEOUT:6000000", "READ_TIMEOUT:6000000", "WRITE_TIMEOUT:6000000")
    @Multipart
    @POST
    suspend fun legacyUploadWithParts(
        @Url url: String,
        @Part parts: List<@JvmSuppressWildcards MultipartBody.Part>,
        @Part filePart: MultipartBody.Part
    ): ResponseBody

    // Legacy：multipart，附加 parts 与多个文件
    @Multipart
    @POST
    suspend fun legacyUploadFiles(
        @Url url: String,
        @Part parts: List<@JvmSuppressWildcards MultipartBody.Part>,
        @Part files: List<@JvmSuppressWildcards MultipartBody.Part>
    ): ResponseBody

    // v2 加密 multipart 上传（上传单文件）
    @Multipart
    @POST
    suspend fun encryptedMultipartPost(
        @Url url: String,
        @Part data: MultipartBody.Part,
        @Part appid: MultipartBody.Part,
        @Part platform: MultipartBody.Part,
        @Part version: MultipartBody.Part,
        @Part medium: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): ResponseBody

    // v2 加密 multipart（多字段 + 单文件）
    @Multipart
    @POST
    suspend fun encryptedMultipartPostV2(
        @Url url: String,
        @Part parts: List<@JvmSuppressWildcards MultipartBody.Part>,
        @Part file: MultipartBody.Part
    ): ResponseBody

    // v2 加密 multipart 上传（上传多个文件）
    @Multipart
    @POST
    suspend fun encryptedMultipartPostV2Multiple(
        @Url url: String,
        @Part parts: List<@JvmSuppressWildcards MultipartBody.Part>,
        @Part files: List<@JvmSuppressWildcards MultipartBody.Part>
    ): ResponseBody

    // generic multipart
    @Multipart
    @POST
    suspend fun multipartPost(
        @Url url: String,
        @Part parts: List<@JvmSuppressWildcards MultipartBody.Part>
    ): ResponseBody
}

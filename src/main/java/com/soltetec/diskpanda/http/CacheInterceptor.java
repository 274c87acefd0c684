/*
 * Handles POST requests whose body is UTF-8 plain text and carries a need_cache key. It stores
 * each successful response body on disk, keyed by the MD5 of the URL plus the decoded body. When
 * the call throws, it serves that stored body as a synthetic 200. Failed responses of these
 * requests are first reported through an error_report request, and then the request is sent once
 * more. Other POSTs are forwarded as they are, and every other method bypasses the interceptor
 * entirely.
 */
package com.soltetec.diskpanda.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.soltetec.diskpanda.utils.DeviceUtils;
import com.soltetec.diskpanda.utils.tool.RxUtils;
import com.xiaolei.OkhttpCacheInterceptor.Catch.CacheManager;
import com.xiaolei.OkhttpCacheInterceptor.Log.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:缓存拦截器
 */
public class CacheInterceptor implements Interceptor {

    /**
     * Gives access to the CacheManager instance both when storing and when reading cached bodies;
     * it can be replaced later through setContext.
     */
    private Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public
    @NotNull
    Response intercept(@NotNull Chain chain) throws IOException {

        Request request = chain.request();
        RequestBody requestBody = request.body();

        // Only POST requests are considered; GET and every other method go straight down the chain
        // untouched.
        if (!"POST".equals(request.method()))
            return chain.proceed(request);

        // reportBody is the text sent in an error report; body holds the decoded request text,
        // which is both the source of the cache flag and part of the report.
        String reportBody = "";
        String body = "";
        boolean needCache = false;
        // Any failure while reading or parsing the body is swallowed, such as text that is not a
        // JSON object. needCache then stays false, so the request is handled as an ordinary POST.
        try {
            if (null != requestBody) {
                MediaType mediaType = requestBody.contentType();
                // The media type must match this exact string. A body typed differently, for
                // example plain text without the charset, is never checked for the cache flag.
                if (null != mediaType && "text/plain; charset=utf-8".equals(mediaType.toString())) {
                    Pair<Boolean, String> pair = isNeedCache(requestBody);
                    body = pair.second;
                    needCache = pair.first;
                }
            }
        } catch (Exception ignored) {
        }
        if (needCache) {
            // The start time lets getCacheResponse log how long the cache fallback took.
            long st = System.currentTimeMillis();
            String url = request.url().url().toString();
            // The URL plus the decoded body forms the cache key, so the same endpoint called with
            // different parameters gets separate entries.
            String params = getPostParams(request);
            try {
                Response response = chain.proceed(request);
                if (response.isSuccessful()) {
                    String newBody = null;
                    ResponseBody responseBody = response.body();
                    if (null != responseBody) {
                        // Reading the body as a string consumes the stream, which is why the
                        // response is rebuilt below instead of being returned as is.
                        newBody = responseBody.string();
                        // The key is the MD5 of the URL joined with the decoded body, which is the
                        // same key getCacheResponse computes when looking the entry up.
                        CacheManager.getInstance(context).setCache(CacheManager.encryptMD5(url + params), newBody);
                        Log.i("HttpRetrofit", "--> Push Cache:" + url + " :Success");
                    }
                    return getOnlineResponse(response, newBody);
                } else {
                    // Builds the report text when no plain-text body was captured. Form fields
                    // become a JSON map of encoded names and values. Each multipart part is
                    // URL-decoded and then decoded with the febbox key, and the last part that
                    // decodes to non-null wins.
                    if (TextUtils.isEmpty(body)) {
                        if (requestBody instanceof FormBody) {
                            FormBody formBody = (FormBody) requestBody;
                            Map<String, String> map = new HashMap<>();
                            for (int i = 0; i < formBody.size(); i++) {
                                map.put(formBody.encodedName(i), formBody.encodedValue(i));
                            }
                            try {
                                reportBody = JSON.toJSONString(map);
                            } catch (Exception ignored) {
                            }
                        } else if (requestBody instanceof MultipartBody) {
                            MultipartBody urlEncodedBody = (MultipartBody) requestBody;
                            for (int i = 0; i < urlEncodedBody.size(); i++) {
                                Buffer buffer = new Buffer();
                                RequestBody body1 = urlEncodedBody.part(i).body();
                                body1.writeTo(buffer);
                                String res = HttpUtils.decodeBody(URLDecoder.decode(buffer.readUtf8(), "utf-8"), CipherKeys.getCiperKeys("febbox"));
                                if (res != null) {
                                    reportBody = res;
                                }
                            }
                        }
                    }
                    // The report closes the failed response. The same request is then sent once
                    // more, and that second response is returned whatever its status.
                    uploadError(response, body, url, reportBody);
                    return chain.proceed(request);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ApiException.handleException(e);

                // Any exception in the call or in reading the reply lands here, such as a network
                // failure while offline. A stored body is served instead; only when none exists is
                // the request sent again, and a second failure then propagates.
                Response saveResponse = getCacheResponse(request, st);
                if (null == saveResponse) {
                    return chain.proceed(request);
                }
                return saveResponse;
            }
        } else {
            try {
                String url = request.url().url().toString();

                // POSTs without the cache flag are forwarded, and a successful response is
                // returned unchanged.
                Response response = chain.proceed(request);
                if (response.isSuccessful()) {
                    return response;
                } else {
                    if (TextUtils.isEmpty(body)) {
                        if (requestBody instanceof FormBody) {
                            FormBody formBody = (FormBody) requestBody;
                            Map<String, String> map = new HashMap<>();
                            for (int i = 0; i < formBody.size(); i++) {
                                map.put(formBody.encodedName(i), formBody.encodedValue(i));
                            }
                            try {
                                body = JSON.toJSONString(map);
                            } catch (Exception ignored) {
                            }
                        } else if (requestBody instanceof MultipartBody) {
                            MultipartBody urlEncodedBody = (MultipartBody) requestBody;
                            for (int i = 0; i < urlEncodedBody.size(); i++) {
                                Buffer buffer = new Buffer();
                                RequestBody body1 = urlEncodedBody.part(i).body();
                                body1.writeTo(buffer);
                                String res = HttpUtils.decodeBody(URLDecoder.decode(buffer.readUtf8(), "utf-8"), CipherKeys.getCiperKeys("febbox"));
                            }
                        }
                    }
                }
                return response;
            } catch (Exception e) {
                // If sending throws, the request is tried one more time, and any exception from
                // that attempt propagates to the caller.
                return chain.proceed(request);
            }

        }
    }

    //缓存返回
    private Response getCacheResponse(Request request, long startTime) throws IOException {
        Log.i("HttpRetrofit", "--> Try to Get Cache   --------");
        String url = request.url().url().toString();
        String params = getPostParams(request);
        //取缓存
        String cache = CacheManager.getInstance(context).getCache(CacheManager.encryptMD5(url + params));
        // Returning null lets intercept fall back to sending the request again.
        if (null == cache) {
            Log.i("HttpRetrofit", "<-- Get Cache Failure ---------");
            return null;
        }

        // The synthesised reply always claims status 200, the message "from disk cache" and
        // HTTP/1.0. Its body has no media type, because the stored entry keeps only the body text.
        Response response = new Response.Builder()
                .code(200)
                .body(ResponseBody.create(null, cache))
                .request(request)
                .message("from disk cache")
                .protocol(Protocol.HTTP_1_0)
                .build();
        long duration = System.currentTimeMillis() - startTime;
        Log.i("HttpRetrofit", "<-- Get Cache: " + response.code() + " " + response.message() + " " + url + " (" + duration + "ms" + ")");
        Log.i("HttpRetrofit", cache + "");
        return response;
    }

    //在线（正常）返回
    private Response getOnlineResponse(Response response, String newBody) {
        ResponseBody responseBody = response.body();
        Request request = response.request();
        String message = response.message();
        Protocol protocol = response.protocol();
        int code = response.code();
        // The original is closed after its body has already been read into newBody. The copy keeps
        // the code, message, protocol, request and content type, but no headers.
        response.close();

        return new Response.Builder()
                .code(code)
                .body(ResponseBody.create(responseBody == null ? null : responseBody.contentType(), newBody))
                .request(request)
                .message(message)
                .protocol(protocol)
                .build();
    }

    /**
     * Returns the URL-decoded body for a plain-text UTF-8 POST and an empty string otherwise; for
     * example, %7B%22a%22%3A1%7D becomes {"a":1}. requestBody cannot be null inside the branch,
     * because the media type is only set when a body exists.
     */
    @NotNull
    private String getPostParams(Request request) throws IOException {
        String method = request.method();
        RequestBody requestBody = request.body();
        String reqMediaType = "";
        if (null != requestBody) {
            MediaType mediaType = requestBody.contentType();
            if (null != mediaType) {
                reqMediaType = mediaType.toString();
            }
        }

        if ("POST".equals(method) && "text/plain; charset=utf-8".equals(reqMediaType)) {
            // POST请求
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return URLDecoder.decode(buffer.readUtf8(), "utf-8");
        }
        return "";
    }

    // 判断是否需要数据缓存。
    private Pair<Boolean, String> isNeedCache(RequestBody requestBody) throws IOException {
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        // URL-decoding restores text such as %7B%22need_cache%22%3A1%7D to {"need_cache":1} before
        // parsing. An empty body yields an empty object and therefore no caching; parse errors
        // propagate to intercept.
        String body = URLDecoder.decode(buffer.readUtf8(), "utf-8");

        JSONObject params;
        if (TextUtils.isEmpty(body)) {
            params = new JSONObject();
        } else {
            params = JSON.parseObject(body);
        }

        if (params.containsKey("need_cache")) {
            // Removing the key only edits this parsed copy; the returned body and the request
            // itself still contain it.
            params.remove("need_cache");
            return new Pair<>(true, body);
        } else {
            return new Pair<>(false, body);
        }
    }

    /**
     * Replaces the context used for later cache reads and writes.
     */
    public void setContext(Context context) {
        this.context = context;
    }


    private void uploadError(Response response, String requestBody, String url, String body) {
        // Statuses above 500 are closed and dropped without a report. For example, 404 or 500 is
        // reported, while 503 is not.
        if (response.code() > 500) {
            response.close();
            return;
        }
        try {
            // The report body is encoded with the read key when the URL equals the read endpoint,
            // with the tts key when the URL contains tts, and with the febbox key otherwise.
            String s = HttpUtils.encodeBody(body, url.equals(API.INSTANCE.getREAD_URL()) ? CipherKeys.getCiperKeys("read") :
                    url.contains("tts") ? CipherKeys.getCiperKeys("tts") : CipherKeys.getCiperKeys("febbox"));
            StringBuilder sb = new StringBuilder();
            // Without a captured plain-text body, the report shows the URL with appid, the encoded
            // data and a debug flag, followed by the raw report body and the server reply.
            if (TextUtils.isEmpty(requestBody)) {
                sb.append("url -> ")
                        .append(url + "?appid=27&data=" + s + "&DEBUG=1")
                        .append("\n")
                        .append(body)
                        .append("\n");
                if (response.body() != null)
                    sb.append(response.body().string());
                response.close();
            } else {
                JSONObject jsonObject = JSON.parseObject(requestBody);
                // The module field of the JSON body labels the report. Requests for error_report,
                // the module the report below is posted to, are skipped.
                if ("error_report".equals(((String) jsonObject.get("module")))) return;
                sb.append(jsonObject.get("module"))
                        .append("->")
                        .append(requestBody)
                        .append("\n");
                if (response.body() != null)
                    sb.append(response.body().string());
                response.close();
            }
            // The report is fire-and-forget: the observer ignores every result and error, and any
            // exception while building the report is swallowed.
            HttpRequest.post("error_report")
                    .param("device_model", DeviceUtils.getSystemModel())
                    .param("platform", "android")
                    .param("error", sb.toString())
                    .param("device_name", DeviceUtils.getDeviceBrand())
                    .asRequest()
                    .compose(RxUtils.rxTranslateMsg())
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ignored) {

        }
    }
}

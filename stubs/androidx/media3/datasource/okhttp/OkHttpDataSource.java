// Stand-in for media3-datasource-okhttp (not served here): only the members this app calls, a DataSource over an OkHttp Call.Factory.
package androidx.media3.datasource.okhttp;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * This stub only extends BaseDataSource, unlike media3's OkHttpDataSource, which also implements
 * HttpDataSource, so request properties and response headers cannot be set or read through it.
 */
public final class OkHttpDataSource extends BaseDataSource {

    public static final class Factory implements DataSource.Factory {
        private final Call.Factory callFactory;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public DataSource createDataSource() {
            return new OkHttpDataSource(callFactory);
        }
    }

    private final Call.Factory callFactory;
    @Nullable private DataSpec dataSpec;
    @Nullable private Response response;
    @Nullable private InputStream stream;
    private long bytesLeft;

    private OkHttpDataSource(Call.Factory callFactory) {
        super(true);
        this.callFactory = callFactory;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        transferInitializing(dataSpec);
        Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            String end = dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1);
            builder.header("Range", "bytes=" + dataSpec.position + "-" + end);
        }
        response = callFactory.newCall(builder.build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            int code = response.code();
            closeQuietly();
            // This stub throws a plain HttpDataSourceException whose message alone carries the
            // status, unlike media3, which throws InvalidResponseCodeException keeping the code
            // and headers.
            throw new HttpDataSource.HttpDataSourceException("HTTP " + code, dataSpec,
                    HttpDataSource.HttpDataSourceException.TYPE_OPEN);
        }
        stream = body.byteStream();
        // A server that ignores the range answers 200 with the whole body: skip to the position.
        if (response.code() == 200 && dataSpec.position > 0) {
            long skipped = stream.skip(dataSpec.position);
            if (skipped < dataSpec.position) {
                closeQuietly();
                throw new HttpDataSource.HttpDataSourceException(dataSpec,
                        HttpDataSource.HttpDataSourceException.TYPE_OPEN);
            }
        }
        long contentLength = body.contentLength();
        if (dataSpec.length != C.LENGTH_UNSET) {
            bytesLeft = dataSpec.length;
        } else if (contentLength >= 0) {
            bytesLeft = response.code() == 200 ? contentLength - dataSpec.position : contentLength;
        } else {
            bytesLeft = C.LENGTH_UNSET;
        }
        transferStarted(dataSpec);
        return bytesLeft;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) return 0;
        if (bytesLeft == 0 || stream == null) return C.RESULT_END_OF_INPUT;
        int toRead = bytesLeft == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesLeft);
        int read = stream.read(buffer, offset, toRead);
        if (read == -1) return C.RESULT_END_OF_INPUT;
        if (bytesLeft != C.LENGTH_UNSET) bytesLeft -= read;
        bytesTransferred(read);
        return read;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return response == null ? (dataSpec == null ? null : dataSpec.uri) : Uri.parse(response.request().url().toString());
    }

    @Override
    public void close() {
        if (response != null) {
            closeQuietly();
            transferEnded();
        }
        dataSpec = null;
    }

    private void closeQuietly() {
        if (response != null) response.close();
        response = null;
        stream = null;
    }
}

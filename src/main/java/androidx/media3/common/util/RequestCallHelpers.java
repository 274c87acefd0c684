package androidx.media3.common.util;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drake.net.request.BaseRequest;
import com.drake.net.request.BodyRequest;
import com.drake.net.request.UrlRequest;
import com.soltetec.diskpanda.utils.tool.RxUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's own request helpers: creating the Post/Get request inside its coroutine, grouping and
 * tagging it, running it, the dispatcher of the request coroutine, and a few small Rx and view
 * helpers. The media3 package-info makes this package non-null by default, so parameters callers
 * pass null are marked.
 */
public final class RequestCallHelpers {

    private RequestCallHelpers() {
    }

    // ---- building and running the request ----

    /** A new POST request; fails with CancellationException when the scope is no longer active. */
    public static BodyRequest newPostRequest(CoroutineScope scope) {
        if (!CoroutineScopeKt.isActive(scope)) {
            throw new CancellationException();
        }
        return new BodyRequest();
    }

    /** A new GET request; fails with CancellationException when the scope is no longer active. */
    public static UrlRequest newGetRequest(CoroutineScope scope) {
        if (!CoroutineScopeKt.isActive(scope)) {
            throw new CancellationException();
        }
        return new UrlRequest();
    }

    /** Groups the request under the scope's exception handler (context[key]) and sets its tag. */
    public static <E extends CoroutineContext.Element> void setGroupAndTag(CoroutineContext context, CoroutineContext.Key<E> key,
                                                              BaseRequest request, @Nullable Object tag) {
        request.setGroup(context.get(key));
        request.setTag(tag);
    }

    /** Sends the built request with the request's client on this thread. */
    public static Response execute(BaseRequest request, Request okHttpRequest) throws IOException {
        return request.getOkHttpClient().newCall(okHttpRequest).execute();
    }

    /** The same as {@link #execute}. */
    public static Response executeGet(BaseRequest request, Request okHttpRequest) throws IOException {
        return request.getOkHttpClient().newCall(okHttpRequest).execute();
    }

    /**
     * Context of the request coroutine: the dispatcher plus a new SupervisorJob (child of parent,
     * none when null), so a failed request does not cancel its siblings. mask and marker are the
     * default-argument slots of the call and are not used.
     */
    public static CoroutineContext requestContext(@Nullable Job parent, int mask, @Nullable Object marker,
                                     CoroutineContext dispatcher) {
        return dispatcher.plus(SupervisorKt.SupervisorJob(parent));
    }

    // ---- Rx ----

    /** Runs the chain on the IO scheduler and delivers on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> source, String message) {
        return source.compose(RxUtils.rxSchedulerHelper());
    }

    // ---- small helpers ----

    /** Arguments holding two strings. */
    public static Bundle bundleOfTwoStrings(String key1, @Nullable String value1, String key2, @Nullable String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /** Shows "first + separator + second", as "1.2 MB/3.4 MB". */
    public static void setJoinedText(@Nullable String first, String separator, @Nullable String second, TextView textView) {
        textView.setText(first + separator + second);
    }
}

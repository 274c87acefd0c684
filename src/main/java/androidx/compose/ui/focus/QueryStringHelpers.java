package androidx.compose.ui.focus;

/**
 * The app's own query-string helper: appends the separator ("?" or "&"), the key and "=" to the
 * query being built.
 */
public final class QueryStringHelpers {

    private QueryStringHelpers() {
    }

    /** Appends separator, key and equals sign in that order; the value is appended by the caller. */
    public static StringBuilder appendKey(StringBuilder builder, String separator, String key, String equals) {
        builder.append(separator);
        builder.append(key);
        builder.append(equals);
        return builder;
    }
}

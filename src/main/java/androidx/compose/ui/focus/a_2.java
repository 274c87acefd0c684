package androidx.compose.ui.focus;

/**
 * The app's own query-string helper, kept under this name because the request code calls it as
 * a_2.A(...): appends the separator ("?" or "&"), the key and "=" to the query being built.
 */
public final class a_2 {

    private a_2() {
    }

    /** Appends separator, key and equals sign in that order; the value is appended by the caller. */
    public static StringBuilder A(StringBuilder builder, String separator, String key, String equals) {
        builder.append(separator);
        builder.append(key);
        builder.append(equals);
        return builder;
    }
}

package com.soltetec.diskpanda.utils.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Plain-text access to the system clipboard.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(final CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
    }

    /** Puts [text] on the clipboard as plain text. */
    public static void copyText(final Context context, final CharSequence text) {
        copyText(text);
    }

    /** The first clip item as text, or "" when the clipboard is empty. */
    public static CharSequence getText(final Context context) {
        return getText();
    }

    /** The first clip item as text, or "" when the clipboard is empty. */
    public static CharSequence getText() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return "";
        ClipData clip = cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).coerceToText(Utils.getApp());
            if (text != null) return text;
        }
        return "";
    }
}

/*
 * Gathers thin static wrappers over Android and java.time calls: fixed-pattern DateTimeFormatter
 * factories, notification channel and receiver registration, bitmap color space and symbolic link
 * creation. Each formatter method builds a new formatter with ofPattern on every call, which
 * applies the default locale.
 */
package app.io;

import android.app.NotificationChannel;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.soltetec.diskpanda.service.MusicService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.format.DateTimeFormatter;

import android.content.BroadcastReceiver;

// Small wrappers around platform APIs and date-time formatters.
public abstract class PlatformHelpers {
    public static DateTimeFormatter slashDayFirstDateTime() {
        // Day, month and year are zero-padded and hours use the 24-hour HH field; the dot and dash
        // variants differ only in the separator.
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }

    public static DateTimeFormatter dotDayFirstDateTime() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    }

    public static DateTimeFormatter dashDayFirstDateTime() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    }

    public static DateTimeFormatter compactDate() {
        // Date only, as eight digits with no separators.
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    public static NotificationChannel createNotificationChannel(final String s, final String s2) {
        return new NotificationChannel(s, s2, 2);
    }

    public static Intent registerExportedReceiver(final MusicService musicService, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter) {
        return musicService.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static DateTimeFormatter slashYearFirstDateTime() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    public static void noOp() {
    }

    public static void setPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void createSymlink(final Path path, final Path path2, final FileAttribute[] array) {
        try {
            Files.createSymbolicLink(path, path2, array);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from Files, escapes unwrapped even
            // though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static DateTimeFormatter isoDateTime() {
        // The T is a quoted literal; no fractional seconds or zone are printed.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static DateTimeFormatter chineseDateTime() {
        // Single M and d print months and days without a leading zero, so the fifth day prints as
        // 5 rather than 05.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");
    }

    public static DateTimeFormatter chineseDurationDateTime() {
        // Hour, minute and second are also unpadded here, each followed by its own unit character.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }

    public static DateTimeFormatter koreanDateTime() {
        return DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss");
    }

    public static DateTimeFormatter americanDateTime() {
        // Month comes first, unlike the day-first slash pattern.
        return DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

// Stand-in for the unserved library uCrop: only the members this app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops without user interaction: the source is turned upright from its EXIF orientation, cut to
 * the requested aspect ratio around its centre, scaled down to fit the maximum size and written as
 * a JPEG to the output Uri. Finishes with RESULT_OK and the output Uri, or {@link UCrop#RESULT_ERROR}.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        if (savedInstanceState != null) return;
        final Intent intent = getIntent();
        new Thread(() -> {
            try {
                final Uri output = crop(intent);
                runOnUiThread(() -> {
                    setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
                    finish();
                });
            } catch (final Exception e) {
                runOnUiThread(() -> {
                    setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
                    finish();
                });
            }
        }, "UCrop").start();
    }

    private Uri crop(Intent intent) throws IOException {
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) throw new IOException("Missing input or output Uri");
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream is = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(is, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + input);
        int limit = Math.max(Math.max(maxX, maxY), 2048);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= limit) sample *= 2;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream is = getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        }
        if (bitmap == null) throw new IOException("Cannot decode " + input);

        Matrix rotate = new Matrix();
        int degrees = rotationOf(input);
        if (degrees != 0) rotate.postRotate(degrees);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (degrees == 90 || degrees == 270) {
            int t = w;
            w = h;
            h = t;
        }
        Bitmap upright = degrees == 0 ? bitmap : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);

        int cropW = w;
        int cropH = h;
        if (ratioX > 0 && ratioY > 0) {
            float target = ratioX / ratioY;
            if ((float) w / h > target) cropW = Math.round(h * target);
            else cropH = Math.round(w / target);
        }
        Bitmap cropped = Bitmap.createBitmap(upright, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);

        float scale = 1f;
        if (maxX > 0 && cropW > maxX) scale = Math.min(scale, (float) maxX / cropW);
        if (maxY > 0 && cropH > maxY) scale = Math.min(scale, (float) maxY / cropH);
        Bitmap result = scale < 1f
                ? Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropW * scale)), Math.max(1, Math.round(cropH * scale)), true)
                : cropped;

        // A file Uri is written as the file (as the resolver reads one), else through the resolver.
        try (OutputStream os = "file".equals(output.getScheme()) ? new java.io.FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            if (os == null) throw new IOException("Cannot write " + output);
            result.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return output;
    }

    private int rotationOf(Uri uri) {
        try (InputStream is = getContentResolver().openInputStream(uri)) {
            if (is == null) return 0;
            ExifInterface exif = new ExifInterface(is);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}

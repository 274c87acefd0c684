// Stand-in for the unserved library Luban: only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Image compression: each input (path, File or content Uri) is decoded with a power-of-two sample
 * size so its longer side comes near 1280 px, turned upright from its EXIF orientation and written
 * as a JPEG at quality 60 into the target directory. Inputs of 100 KB or less, and inputs that are
 * not decodable images, are returned as they are. {@link Builder#get()} blocks; call it off the
 * main thread.
 */
public final class Luban {

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private static final int MAX_SIDE = 1280;
        private static final int QUALITY = 60;

        private final Context context;
        private final List<Object> inputs = new ArrayList<>();
        private String targetDir;
        private int ignoreByKb = 100;
        private OnRenameListener renameListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            if (path != null) inputs.add(path);
            return this;
        }

        public Builder load(File file) {
            if (file != null) inputs.add(file);
            return this;
        }

        public Builder load(Uri uri) {
            if (uri != null) inputs.add(uri);
            return this;
        }

        /** Paths (String), Files or Uris; null entries are skipped. */
        public <T> Builder load(List<T> list) {
            if (list != null) {
                for (T item : list) {
                    // Items of any other type are dropped silently here, whereas the library's
                    // load(List) throws IllegalArgumentException for them.
                    if (item instanceof String || item instanceof File || item instanceof Uri) inputs.add(item);
                }
            }
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        /** Compresses every input in order and returns the output files, one per readable input. */
        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (Object input : inputs) {
                File result = compress(input);
                if (result != null) out.add(result);
            }
            return out;
        }

        private File compress(Object input) throws IOException {
            File source;
            boolean temporary = false;
            if (input instanceof File) {
                source = (File) input;
            } else if (input instanceof String) {
                source = new File((String) input);
            } else {
                source = copyUri((Uri) input);
                temporary = true;
            }
            if (source == null || !source.exists()) return null;
            String path = source.getAbsolutePath();

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(path, bounds);
            boolean isImage = bounds.outWidth > 0 && bounds.outHeight > 0;
            boolean isGif = "image/gif".equals(bounds.outMimeType);
            if (!isImage || isGif || source.length() <= ignoreByKb * 1024L) return source;

            int sample = 1;
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            while (longSide / (sample * 2) >= MAX_SIDE) sample *= 2;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = decode(path, opts);
            if (bitmap == null) return source;

            int degrees = rotationOf(path);
            if (degrees != 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                if (rotated != bitmap) bitmap.recycle();
                bitmap = rotated;
            }

            File target = outputFile(path);
            try (OutputStream os = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
                if (temporary) source.delete();
            }
            return target;
        }

        /** The file decoded from a stream of its own (closed here), as BitmapFactory.decodeFile would. */
        private static Bitmap decode(String path, BitmapFactory.Options opts) {
            try (InputStream is = new java.io.FileInputStream(path)) {
                return BitmapFactory.decodeStream(is, null, opts);
            } catch (IOException e) {
                return null;
            }
        }

        private static int rotationOf(String path) {
            try (InputStream is = new java.io.FileInputStream(path)) {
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

        private File cacheDir() {
            File dir;
            if (targetDir != null && !targetDir.isEmpty()) {
                dir = new File(targetDir);
            } else {
                dir = new File(context.getCacheDir(), "luban_disk_cache");
            }
            if (!dir.exists()) dir.mkdirs();
            return dir;
        }

        private File outputFile(String sourcePath) {
            String name = null;
            if (renameListener != null) name = renameListener.rename(sourcePath);
            if (name == null || name.isEmpty()) {
                name = System.currentTimeMillis() + "" + (int) (new Random().nextDouble() * 1000) + ".jpg";
            }
            return new File(cacheDir(), name);
        }

        private File copyUri(Uri uri) throws IOException {
            File tmp = new File(cacheDir(), "luban_src_" + System.nanoTime());
            try (InputStream is = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(tmp)) {
                if (is == null) return null;
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = is.read(buf)) > 0) os.write(buf, 0, n);
            }
            return tmp;
        }
    }
}

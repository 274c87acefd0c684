/*
 * Supplies Kotlin default arguments for the router port's navigation methods and forwards each
 * call to the port method of the same name. In every method, bit i of mask flags parameter i as
 * omitted, counting from context. Only the trailing optional parameters are checked, so the bits
 * for earlier parameters are ignored and those arguments pass through as given. Omitted ints
 * become 0, omitted strings become empty, and omitted Navigator or FragmentManager values reach
 * the port as null. A non-null marker throws UnsupportedOperationException before any default is
 * applied.
 */
package app.filepreview.defaults;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin {@code FilePreviewRouterHostPort} 默认参数实现。
 */
public abstract class FilePreviewRouterDefaults {

    /**
     * Only next (bit 0x10) and voiceChapterTitle (bit 0x20) are optional. context, folderPos,
     * voiceFile and articleHtml are forwarded exactly as received.
     */
    public static void openDirImgBrowser(
            FilePreviewRouterHostPort $this,
            Context context,
            FilePreviewModel folderPos,
            String voiceFile,
            String articleHtml,
            int next,
            Navigator voiceChapterTitle,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openDirImgBrowser");
        }
        // Example: mask 0x30 gives next 0 and voiceChapterTitle null, while mask 0x10 keeps the
        // caller's Navigator.
        if ((mask & 0x10) != 0) {
            next = 0;
        }
        if ((mask & 0x20) != 0) {
            voiceChapterTitle = null;
        }
        $this.openDirImgBrowser(context, folderPos, voiceFile, articleHtml, next, voiceChapterTitle);
    }

    /**
     * The last six parameters are optional, at bits 0x04 through 0x80. Example: mask 0xFC replaces
     * voiceSpeed and voiceFile with empty strings, metadata and modelFile with 0, and model and
     * segmentId with null. With that mask, only context and folderPos come from the caller.
     */
    public static void openFile(
            FilePreviewRouterHostPort $this,
            Context context,
            FilePreviewModel folderPos,
            String voiceSpeed,
            String voiceFile,
            int metadata,
            int modelFile,
            FragmentManager model,
            Navigator segmentId,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openFile");
        }
        if ((mask & 4) != 0) {
            voiceSpeed = "";
        }
        if ((mask & 8) != 0) {
            voiceFile = "";
        }
        if ((mask & 0x10) != 0) {
            metadata = 0;
        }
        if ((mask & 0x20) != 0) {
            modelFile = 0;
        }
        if ((mask & 0x40) != 0) {
            model = null;
        }
        if ((mask & 0x80) != 0) {
            segmentId = null;
        }
        $this.openFile(context, folderPos, voiceSpeed, voiceFile, metadata, modelFile, model, segmentId);
    }

    /**
     * pageSize (bit 8) and context2 (bit 0x10) are optional. menu and capacity are passed through
     * unchanged, and the list is not checked here.
     */
    public static void openImgList(
            FilePreviewRouterHostPort $this,
            Context context,
            ArrayList menu,
            int capacity,
            int pageSize,
            Navigator context2,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openImgList");
        }
        if ((mask & 8) != 0) {
            pageSize = 0;
        }
        if ((mask & 0x10) != 0) {
            context2 = null;
        }
        $this.openImgList(context, menu, capacity, pageSize, context2);
    }

    /**
     * Only the last parameter, categoryId at bit 8, has a default, so a mask of 8 sends null to
     * the port.
     */
    public static void openOfflineFile(
            FilePreviewRouterHostPort $this,
            Context context,
            File todo,
            FilePreviewModel height,
            Navigator categoryId,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openOfflineFile");
        }
        if ((mask & 8) != 0) {
            categoryId = null;
        }
        $this.openOfflineFile(context, todo, height, categoryId);
    }

    /**
     * height at bit 2 is the only optional parameter, even though category follows it, so category
     * is always taken from the caller.
     */
    public static void openOfflineImg(
            FilePreviewRouterHostPort $this,
            Context context,
            Navigator height,
            Function0 category,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openOfflineImg");
        }
        if ((mask & 2) != 0) {
            height = null;
        }
        $this.openOfflineImg(context, height, category);
    }

    /**
     * Only model, at bit 0x10, is optional, and it defaults to null.
     */
    public static void openSingleImg(
            FilePreviewRouterHostPort $this,
            Context context,
            FilePreviewModel todo,
            String categoryId,
            String articleEntries,
            Navigator model,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openSingleImg");
        }
        if ((mask & 0x10) != 0) {
            model = null;
        }
        $this.openSingleImg(context, todo, categoryId, articleEntries, model);
    }

    /**
     * Applies the same six defaults at the same bits as openFile, then forwards to singleOpenFile
     * instead. A change to one method's defaults does not reach the other.
     */
    public static void singleOpenFile(
            FilePreviewRouterHostPort $this,
            Context context,
            FilePreviewModel folderPos,
            String voiceSpeed,
            String voiceFile,
            int metadata,
            int modelFile,
            FragmentManager model,
            Navigator segmentId,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: singleOpenFile");
        }
        if ((mask & 4) != 0) {
            voiceSpeed = "";
        }
        if ((mask & 8) != 0) {
            voiceFile = "";
        }
        if ((mask & 0x10) != 0) {
            metadata = 0;
        }
        if ((mask & 0x20) != 0) {
            modelFile = 0;
        }
        if ((mask & 0x40) != 0) {
            model = null;
        }
        if ((mask & 0x80) != 0) {
            segmentId = null;
        }
        $this.singleOpenFile(context, folderPos, voiceSpeed, voiceFile, metadata, modelFile, model, segmentId);
    }
}

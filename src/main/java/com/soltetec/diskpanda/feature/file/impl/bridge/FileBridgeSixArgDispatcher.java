/*
 * Routes six-argument calls to one of five static targets picked by a fixed index, casting each
 * argument to the target's type and returning its result. Three targets build composable entry
 * content and take a Composer and a boxed Integer as the last two arguments. The other two build
 * file actions from list, string and boolean values.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.file.impl.navigation.ComposableSingletons$FilesActivityNavShellKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FilesActivityNavShellKt;
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ComposableSingletons$FilePreviewStackPlatformPortImplKt;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

/** API lambda：6 参直转。 */
public final class FileBridgeSixArgDispatcher implements Function6 {

    /**
     * Values 0 to 3 select their own target; 4 and any other value select the file preview
     * content.
     */
    public final int index;

    public FileBridgeSixArgDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Arguments are cast but never unboxed, so a null Boolean or Integer reaches the target
        // unchanged; an argument of the wrong type throws ClassCastException here.
        switch (index) {
        case 0:
            return ComposableSingletons$FilesTabNavBindingsHostPortImplKt.filesTabEntryContent((String) p1, (Boolean) p2, (String) p3, (Modifier) p4, (Composer) p5, (Integer) p6);
        case 1:
            return ComposableSingletons$FilesActivityNavShellKt.filesActivityEntryContent((String) p1, (Boolean) p2, (String) p3, (Modifier) p4, (Composer) p5, (Integer) p6);
        case 2:
            return FilesActivityNavShellKt.moveFileAction((List) p1, (String) p2, (Boolean) p3, (String) p4, (String) p5, (Boolean) p6);
        case 3:
            return FilesActivityNavShellKt.addFileDialogAction((String) p1, (String) p2, (String) p3, (String) p4, (Boolean) p5, (Function0) p6);
        case 4:
        default:
            return ComposableSingletons$FilePreviewStackPlatformPortImplKt.filePreviewEntryContent((File) p1, (Uri) p2, (Function1) p3, (Function0) p4, (Composer) p5, (Integer) p6);
        }
    }
}

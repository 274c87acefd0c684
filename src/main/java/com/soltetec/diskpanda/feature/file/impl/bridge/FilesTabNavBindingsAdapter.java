/*
 * Turns a six-argument call into a navigation. The index decides whether the arguments build an
 * add-file dialog key or a move/copy key; that key is pushed through the captured Navigator, and
 * Unit is returned.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKeyKt;
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKeyKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class FilesTabNavBindingsAdapter implements Function6 {

    public final int index;

    public final Navigator navigator;

    public FilesTabNavBindingsAdapter(Navigator navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        // Index 0 gives the dialog, and 1 or any other value gives move/copy. Booleans are
        // unboxed, so a null at p4 for index 0, or at p2 or p5 otherwise, throws
        // NullPointerException.
        switch (index) {
        case 0:
            navigator.navigate(AddFileDialogNavKeyKt.addFileDialogNavKey((String) p0, (String) p1, (String) p2, (String) p3, ((Boolean) p4).booleanValue(), (Function0) p5));
            return Unit.INSTANCE;
        case 1:
        default:
            navigator.navigate(MoveFileNavKeyKt.moveFileNavKeyMoveCopy((List) p0, (String) p1, ((Boolean) p2).booleanValue(), (String) p3, (String) p4, ((Boolean) p5).booleanValue()));
            return Unit.INSTANCE;
        }
    }

}

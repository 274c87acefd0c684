/*
 * Passes the result of a file, folder, media or photo picker to the matching
 * AddFileDialogEntryProviderKt handler, together with the Function5 callback, dialog nav key and
 * navigator captured at construction. Indexes 0 and 2 take a List of picked items, while index 1
 * and every other index take a single Uri. The argument type must match the index, or the cast
 * throws. Every branch returns Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import android.net.Uri;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class AddFileDialogResultFunction implements Function1 {
    public final Function5 callback;
    public final int caseIndex;
    public final AddFileDialogNavKey navKey;
    public final Navigator navigator;

    public AddFileDialogResultFunction(Function5 callback, AddFileDialogNavKey addFileDialogNavKey, Navigator navigator, int i) {
        this.caseIndex = i;
        this.callback = callback;
        this.navKey = addFileDialogNavKey;
        this.navigator = navigator;
    }

    @Override // pr.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AddFileDialogEntryProviderKt.onFilesPicked(this.callback, this.navKey, this.navigator, (List) obj);
                return Unit.INSTANCE;
            case 1:
                AddFileDialogEntryProviderKt.onFolderPicked(this.callback, this.navKey, this.navigator, (Uri) obj);
                return Unit.INSTANCE;
            case 2:
                AddFileDialogEntryProviderKt.onMediaPicked(this.callback, this.navKey, this.navigator, (List) obj);
                return Unit.INSTANCE;
            // Indexes above 2, and negative ones, land here, so the photo-URI handler is also the
            // fallback.
            default:
                AddFileDialogEntryProviderKt.onPhotoUriPicked(this.callback, this.navKey, this.navigator, (Uri) obj);
                return Unit.INSTANCE;
        }
    }
}

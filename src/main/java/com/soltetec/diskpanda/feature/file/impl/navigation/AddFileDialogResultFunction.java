package com.soltetec.diskpanda.feature.file.impl.navigation;

import android.net.Uri;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKey;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

/**
 * Routes picker results from the add-file dialog to handlers that share the same callback, nav key
 * and navigator.
 */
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
        // Even indices receive a List and odd ones a Uri, so the index chosen must match the
        // result type the picker delivers.
        switch (this.caseIndex) {
            case 0:
                return AddFileDialogEntryProviderKt.handleSelectedFiles(this.callback, this.navKey, this.navigator, (List) obj);
            case 1:
                return AddFileDialogEntryProviderKt.handleSelectedUri(this.callback, this.navKey, this.navigator, (Uri) obj);
            case 2:
                return AddFileDialogEntryProviderKt.handleFilesPicked(this.callback, this.navKey, this.navigator, (List) obj);
            default:
                return AddFileDialogEntryProviderKt.handlePhotoUriPicked(this.callback, this.navKey, this.navigator, (Uri) obj);
        }
    }
}

/*
 * Wraps one of two composable calls as a two-argument function taking a Composer and an int. The
 * instance captures sixteen values up front, and invoke forwards all of them, followed by the
 * composer and the int, to either provideDragCallbacks or renderDragLayer. The constructor used
 * fixes which one through the variant field, and the captured values reach both targets in the
 * same order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;

import kotlin.jvm.functions.Function2;

/**
 * Each field is final and set once in a constructor, so the captured drag state, navigation target
 * and page content stay tied to this instance for every invocation.
 */
public final class FileSwitchChromeLambda implements Function2 {
    /**
     * Only 0 and 1 are ever assigned, by the first and second constructor respectively; invoke
     * treats 0 as provideDragCallbacks and anything else as renderDragLayer.
     */
    public final int variant;
    public final FileSwitchDragCallbacks dragCallbacks;
    public final FileSwitchDragVisual dragVisual;
    public final boolean backMotionEnabled;
    public final boolean internalPreviewSwitchFeaturesEnabled;
    public final FilePreviewModelDto fileModel;
    public final FileSwitchPlatformPort platformPort;
    public final String currentPath;
    public final String backToPath;
    public final Navigator navigator;
    public final int currentIndex;
    public final int pageCount;
    public final kotlin.jvm.functions.Function0 onSelectedPageChange;
    public final MutableLongState dragState;
    public final MutableState selectedPage;
    public final MutableFloatState chromeSize;
    public final Function2 pageContent;

    /**
     * Selects variant 0 and takes dragCallbacks as its first parameter; apart from the variant
     * value, that position is the only difference from the other constructor.
     */
    public FileSwitchChromeLambda(FileSwitchDragCallbacks dragCallbacks, FileSwitchDragVisual dragVisual, boolean backMotionEnabled, boolean internalPreviewSwitchFeaturesEnabled, FilePreviewModelDto fileModel, FileSwitchPlatformPort platformPort, String currentPath, String backToPath, Navigator navigator, int currentIndex, int pageCount, kotlin.jvm.functions.Function0 onSelectedPageChange, MutableLongState dragState, MutableState selectedPage, MutableFloatState chromeSize, Function2 pageContent) {
        this.variant = 0;
        this.dragCallbacks = dragCallbacks;
        this.dragVisual = dragVisual;
        this.backMotionEnabled = backMotionEnabled;
        this.internalPreviewSwitchFeaturesEnabled = internalPreviewSwitchFeaturesEnabled;
        this.fileModel = fileModel;
        this.platformPort = platformPort;
        this.currentPath = currentPath;
        this.backToPath = backToPath;
        this.navigator = navigator;
        this.currentIndex = currentIndex;
        this.pageCount = pageCount;
        this.onSelectedPageChange = onSelectedPageChange;
        this.dragState = dragState;
        this.selectedPage = selectedPage;
        this.chromeSize = chromeSize;
        this.pageContent = pageContent;
    }

    /**
     * Selects variant 1 with the same sixteen values, but dragCallbacks is moved after
     * onSelectedPageChange; that positional difference is what lets the two overloads coexist and
     * decides which target a call site ends up with.
     */
    public FileSwitchChromeLambda(FileSwitchDragVisual dragVisual, boolean backMotionEnabled, boolean internalPreviewSwitchFeaturesEnabled, FilePreviewModelDto fileModel, FileSwitchPlatformPort platformPort, String currentPath, String backToPath, Navigator navigator, int currentIndex, int pageCount, kotlin.jvm.functions.Function0 onSelectedPageChange, FileSwitchDragCallbacks dragCallbacks, MutableLongState dragState, MutableState selectedPage, MutableFloatState chromeSize, Function2 pageContent) {
        this.variant = 1;
        this.dragVisual = dragVisual;
        this.backMotionEnabled = backMotionEnabled;
        this.internalPreviewSwitchFeaturesEnabled = internalPreviewSwitchFeaturesEnabled;
        this.fileModel = fileModel;
        this.platformPort = platformPort;
        this.currentPath = currentPath;
        this.backToPath = backToPath;
        this.navigator = navigator;
        this.currentIndex = currentIndex;
        this.pageCount = pageCount;
        this.onSelectedPageChange = onSelectedPageChange;
        this.dragCallbacks = dragCallbacks;
        this.dragState = dragState;
        this.selectedPage = selectedPage;
        this.chromeSize = chromeSize;
        this.pageContent = pageContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts happen before the switch, so both targets require a Composer as the first
        // argument and a non-null Integer as the second; a null second argument fails with
        // NullPointerException on unboxing.
        Composer p0 = (Composer) p1;
        int p12 = ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                return FileSwitchChromeKt.provideDragCallbacks(this.dragCallbacks, this.dragVisual, this.backMotionEnabled, this.internalPreviewSwitchFeaturesEnabled, this.fileModel, this.platformPort, this.currentPath, this.backToPath, this.navigator, this.currentIndex, this.pageCount, this.onSelectedPageChange, this.dragState, this.selectedPage, this.chromeSize, this.pageContent, p0, p12);
            default:
                return FileSwitchChromeKt.renderDragLayer(this.dragCallbacks, this.dragVisual, this.backMotionEnabled, this.internalPreviewSwitchFeaturesEnabled, this.fileModel, this.platformPort, this.currentPath, this.backToPath, this.navigator, this.currentIndex, this.pageCount, this.onSelectedPageChange, this.dragState, this.selectedPage, this.chromeSize, this.pageContent, p0, p12);
        }
    }
}

/*
 * Holds the arguments for one of five composable calls and replays them when the runtime invokes
 * it with a Composer and an Integer. Each of the five constructors fixes a selector from 0 to 4.
 * They store arguments of different types in the same shared Object fields, so what slotContent,
 * onAction, onDismiss and label mean depends on the constructor used. invoke() switches on the
 * selector and casts each field back to the type its constructor accepted before forwarding. The
 * two invoke arguments are always passed last.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelArticleItemKt;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewStackNativeSlotContent;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewStackPreviewHostKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FilePreviewSlotLambda implements Function2 {
    // Chooses which composable invoke() forwards to; set by the constructor used.
    public final int selector;
    /**
     * Holds a Modifier for selectors 0 to 2, a FilePreviewStackNativeSlotContent for selector 3
     * and a FilePreviewType for selector 4.
     */
    public final Object slotContent;
    public final String name;
    /**
     * Holds a Function0 for selectors 0 and 2, a Function1 for selector 1 and a String for
     * selectors 3 and 4.
     */
    public final Object onAction;
    /**
     * Holds a Function2 for selector 0, a Function1 for selector 1 and a String for selectors 2 to
     * 4.
     */
    public final Object onDismiss;
    public final int id;
    public final int order;
    /**
     * Holds a Function3 for selector 0, a Function1 for selectors 1 and 2 and a String for
     * selectors 3 and 4.
     */
    public final Object label;
    public final boolean isActive;
    public final int depth;

    /**
     * Selector 0 captures the arguments for TabScaffoldKt.invokeTabScaffold.
     */
    public FilePreviewSlotLambda(boolean isActive, String name, Modifier slotContent, int id, Function0 onAction, Function2 onDismiss, Function3 label, int order, int depth) {
        this.selector = 0;
        this.isActive = isActive;
        this.name = name;
        this.slotContent = slotContent;
        this.id = id;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.label = label;
        this.order = order;
        this.depth = depth;
    }

    /**
     * Selector 1 captures the arguments for ReadChooseVoiceOverlayKt.updateContent. onAction and
     * onDismiss share the type Function1 here, so the compiler does not check their order.
     */
    public FilePreviewSlotLambda(String name, int id, Function1 onAction, Function1 onDismiss, Modifier slotContent, boolean isActive, Function1 label, int order, int depth) {
        this.selector = 1;
        this.name = name;
        this.id = id;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.slotContent = slotContent;
        this.isActive = isActive;
        this.label = label;
        this.order = order;
        this.depth = depth;
    }

    /**
     * Selector 2 stores a String in onDismiss, and invoke() passes it as the third argument of
     * ChannelArticleItemKt.normalTypeContent.
     */
    public FilePreviewSlotLambda(String name, boolean isActive, String onDismiss, int id, Function0 onAction, Function1 label, Modifier slotContent, int order, int depth) {
        this.selector = 2;
        this.name = name;
        this.isActive = isActive;
        this.onDismiss = onDismiss;
        this.id = id;
        this.onAction = onAction;
        this.label = label;
        this.slotContent = slotContent;
        this.order = order;
        this.depth = depth;
    }

    /**
     * Selector 3 stores the slot content object, and invoke() passes it as the first argument to
     * the static showMetadataDetailEmbeddedPlayer.
     */
    public FilePreviewSlotLambda(FilePreviewStackNativeSlotContent slotContent, String name, String onAction, String onDismiss, int id, int order, String label, boolean isActive, int depth) {
        this.selector = 3;
        this.slotContent = slotContent;
        this.name = name;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.id = id;
        this.order = order;
        this.label = label;
        this.isActive = isActive;
        this.depth = depth;
    }

    /**
     * Selector 4 is the only constructor whose value reaches the code after the switch.
     */
    public FilePreviewSlotLambda(String name, FilePreviewType slotContent, String onAction, String onDismiss, int id, int order, String label, boolean isActive, int depth) {
        this.selector = 4;
        this.name = name;
        this.slotContent = slotContent;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.id = id;
        this.order = order;
        this.label = label;
        this.isActive = isActive;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                // Each case casts the Object fields back to the types its constructor stored, so a
                // field of another type would throw ClassCastException here.
                return TabScaffoldKt.invokeTabScaffold(this.isActive, this.name, (Modifier) this.slotContent, this.id, (Function0) this.onAction, (Function2) this.onDismiss, (Function3) this.label, this.order, this.depth, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 1: {
                return ReadChooseVoiceOverlayKt.updateContent(this.name, this.id, (Function1) this.onAction, (Function1) this.onDismiss, (Modifier) this.slotContent, this.isActive, (Function1) this.label, this.order, this.depth, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 2: {
                return ChannelArticleItemKt.normalTypeContent(this.name, this.isActive, (String) this.onDismiss, this.id, (Function0) this.onAction, (Function1) this.label, (Modifier) this.slotContent, this.order, this.depth, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 3: {
                return FilePreviewStackNativeSlotContent.showMetadataDetailEmbeddedPlayer((FilePreviewStackNativeSlotContent) this.slotContent, this.name, (String) this.onAction, (String) this.onDismiss, this.id, this.order, (String) this.label, this.isActive, this.depth, (Composer) obj, ((Integer) obj2).intValue());
            }
        }
        // Reached for selector 4, since cases 0 to 3 all return.
        return FilePreviewStackPreviewHostKt.invokeMetadataDetailPanePreviewContent(this.name, (FilePreviewType) this.slotContent, (String) this.onAction, (String) this.onDismiss, this.id, this.order, (String) this.label, this.isActive, this.depth, (Composer) obj, ((Integer) obj2).intValue());
    }
}

/*
 * Dispatches an eight-argument Function8 call by the classId fixed at construction. Branch 0 is a
 * composable wrapper: it records for each of six parameters whether it changed, then either calls
 * ComposeUtils.ContextMenuContent with a reordered flags word or skips to the group end. Branches
 * 1 to 4 cast the arguments and forward to navigation or screen content functions, and every id
 * above 3 reaches the last of them.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.account.impl.navigation.ComposableSingletons$AccountStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.bridge.ComposableSingletons$FilesTabNavBindingsHostPortImplKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.ComposableSingletons$MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.ComposableSingletons$VideoMetadataDetailNavEntryKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;
import functions.ItemContentLambda;

public final class Function8Adapter implements Function8 {
    /**
     * Set once at construction: ids 0 to 3 each select their own branch, and any other value takes
     * the default.
     */
    public final int classId;

    public Function8Adapter(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        switch (this.classId) {
            case 0:
                {
                    Modifier modifier = (Modifier) obj;
                    String text = (String) obj2;
                    boolean revise = (Boolean) obj3;
                    ContextMenuColors colors = (ContextMenuColors) obj4;
                    Function3 iconSlot = (Function3) obj5;
                    Function0 onClick = (Function0) obj6;
                    Composer composer = (Composer) obj7;
                    int flags = (Integer) obj8;
                    int dirty;
                    // Each parameter owns a three-bit slot starting at bit 1: modifier at mask 6,
                    // text at 48, revise at 384, colors at 3072, iconSlot at 24576 and onClick at
                    // 196608. A slot the caller already filled is kept; an empty slot gets the
                    // changed marker (4, shifted) or the same marker (2, shifted).
                    if ((flags & 6) == 0) {
                        dirty = (((ComposerImpl) composer).changed(modifier) ? 4 : 2) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 48) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(text) ? 32 : 16;
                    }
                    if ((flags & 384) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(revise) ? 256 : 128;
                    }
                    if ((flags & 3072) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(colors) ? 2048 : 1024;
                    }
                    if ((flags & 24576) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInstance(iconSlot) ? 16384 : 8192;
                    }
                    if ((flags & 196608) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInstance(onClick) ? 131072 : 65536;
                    }
                    // Skips the body when no parameter changed since the last composition.
                    boolean changed = (599187 & dirty) != 599186;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.W(dirty & 1, changed)) {
                        // ContextMenuContent takes text, revise and colors first and modifier
                        // fourth, so the slots are moved to match. dirty >> 3 masked by 1022
                        // shifts text, revise and colors down one slot. dirty << 9 masked by 7168
                        // lifts modifier from bits 1 to 2 into bits 10 to 12. iconSlot and onClick
                        // keep their bits, and bit 0 is not forwarded.
                        ComposeUtils.ContextMenuContent(text, revise, colors, modifier, iconSlot, onClick, composer,
                                ((dirty >> 3) & 1022) | ((dirty << 9) & 7168) | (57344 & dirty) | (dirty & 458752));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Ids 1 to 3 and the default only cast and delegate, so an argument of the wrong type
            // for the id throws ClassCastException.
            case 1:
                return ComposableSingletons$AccountStackNavEntryProviderKt.accountStackNavContent((androidx.paging.compose.LazyPagingItems) obj,
                        (Function1) obj2, (Function1) obj3, (Function1) obj4, (Modifier) obj5, (ItemContentLambda) obj6,
                        (Composer) obj7, (Integer) obj8);
            case 2:
                return ComposableSingletons$FilesTabNavBindingsHostPortImplKt.composeShareFileUpdateNoticeList((androidx.paging.compose.LazyPagingItems) obj,
                        (Function1) obj2, (Function1) obj3, (Function1) obj4, (Modifier) obj5, (ItemContentLambda) obj6,
                        (Composer) obj7, (Integer) obj8);
            case 3:
                return ComposableSingletons$MainTabFileActionStackNavEntriesAssemblyKt.downloadProgressButton((String) obj, (Long) obj2,
                        (Long) obj3, (Integer) obj4, (Function0) obj5, (Modifier) obj6, (Composer) obj7, (Integer) obj8);
            default:
                return ComposableSingletons$VideoMetadataDetailNavEntryKt.placeholderContent((String) obj, (String) obj2, (String) obj3,
                        (Integer) obj4, (Integer) obj5, (String) obj6, (Composer) obj7, (Integer) obj8);
        }
    }
}

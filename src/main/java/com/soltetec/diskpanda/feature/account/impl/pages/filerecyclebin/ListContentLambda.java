/*
 * Packages one of four composable calls as a Kotlin two-argument function of the form (Composer,
 * int), so the call can be stored and run later with a Composer. Each constructor fixes the
 * selector and copies its arguments into shared fields. invoke casts the fields back to the types
 * that constructor took, appends the Composer and int, and calls the matching composable. Selector
 * 0 draws the recycle bin screen content, 1 a notification-list article item, 2 the send-email
 * screen content, and 3 the file list content.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Field names describe only the recycle bin call. In the other branches the same slots hold
 * unrelated values, such as Strings in pagingItems or a List in onItemAction, so read each branch
 * of invoke to see what a field carries.
 */
public final class ListContentLambda implements Function2 {
    public final boolean enabled;
    public final Object stateHolder;
    public final Object uiState;
    public final Object pagingItems;
    public final Object selectedKeys;
    public final Object listener;
    /**
     * Typed Function0 because every constructor takes a Function0 in this slot, so invoke passes
     * it on without a cast.
     */
    public final Function0 onItemClick;
    /**
     * Typed as the common Function supertype because selectors 0 and 1 store a Function0 here and
     * 2 and 3 store a Function1; invoke casts it to match.
     */
    public final Function content;
    public final Object onSelect;
    public final Object onItemAction;
    public final Object onLongClick;
    public final Modifier modifier;
    /**
     * Every branch forwards the three ints unchanged, right after modifier; their meaning belongs
     * to the target composable.
     */
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    // Chooses which composable this instance forwards to; the shared fields hold that call's arguments.
    public final int selector;
    /**
     * Selector 0: parameters are stored in the exact order invoke passes them to
     * fileRecycleBinScreenContent, with uiState and content both holding Function0 callbacks.
     */
    public ListContentLambda(LazyPagingItems pagingItems, boolean enabled, java.util.Set selectedKeys, br.l stateHolder, Function0 onItemClick, Function0 uiState, Function1 listener, Function0 content, Function2 onItemAction, Function2 onLongClick, Function1 onSelect, Modifier modifier, int firstInt, int secondInt, int thirdInt) {
        this.selector = 0;
        this.pagingItems = pagingItems;
        this.enabled = enabled;
        this.selectedKeys = selectedKeys;
        this.stateHolder = stateHolder;
        this.onItemClick = onItemClick;
        this.uiState = uiState;
        this.listener = listener;
        this.content = content;
        this.onItemAction = onItemAction;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
    /**
     * Selector 1: seven Strings are parked in the Object slots from pagingItems to onLongClick,
     * and invoke casts each back to String in that order for renderArticleItemContent.
     */
    public ListContentLambda(boolean enabled, String pagingItems, String selectedKeys, String stateHolder, String listener, String onSelect, String onItemAction, String onLongClick, Function0 onItemClick, Function0 uiState, Function0 content, Modifier modifier, int firstInt, int secondInt, int thirdInt) {
        this.selector = 1;
        this.enabled = enabled;
        this.pagingItems = pagingItems;
        this.selectedKeys = selectedKeys;
        this.stateHolder = stateHolder;
        this.listener = listener;
        this.onSelect = onSelect;
        this.onItemAction = onItemAction;
        this.onLongClick = onLongClick;
        this.onItemClick = onItemClick;
        this.uiState = uiState;
        this.content = content;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
    /**
     * Selector 2: pagingItems holds the icon set, onItemAction a List and stateHolder a String;
     * invoke restores these types for recomposeEmailContent.
     */
    public ListContentLambda(com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet pagingItems, String selectedKeys, Function1 listener, String stateHolder, Function1 onSelect, boolean enabled, Function1 content, java.util.List onItemAction, Function1 onLongClick, Function0 onItemClick, Function0 uiState, Modifier modifier, int firstInt, int secondInt, int thirdInt) {
        this.selector = 2;
        this.pagingItems = pagingItems;
        this.selectedKeys = selectedKeys;
        this.listener = listener;
        this.stateHolder = stateHolder;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.content = content;
        this.onItemAction = onItemAction;
        this.onLongClick = onLongClick;
        this.onItemClick = onItemClick;
        this.uiState = uiState;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
    /**
     * Selector 3: this is the only constructor that reaches invoke's default branch, since no
     * constructor stores a value above 3.
     */
    public ListContentLambda(androidx.compose.animation.o0_2 stateHolder, com.soltetec.diskpanda.feature.file.impl.pages.files.FileListUiState uiState, boolean enabled, LazyPagingItems pagingItems, java.util.Set selectedKeys, Function1 listener, Function0 onItemClick, Function1 onSelect, Function1 content, Function1 onLongClick, Function2 onItemAction, Modifier modifier, int firstInt, int secondInt, int thirdInt) {
        this.selector = 3;
        this.stateHolder = stateHolder;
        this.uiState = uiState;
        this.enabled = enabled;
        this.pagingItems = pagingItems;
        this.selectedKeys = selectedKeys;
        this.listener = listener;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.content = content;
        this.onLongClick = onLongClick;
        this.onItemAction = onItemAction;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            case 0:
                return FileRecycleBinScreenKt.fileRecycleBinScreenContent((LazyPagingItems) pagingItems, enabled, (java.util.Set) selectedKeys, (br.l) stateHolder, onItemClick, (Function0) uiState, (Function1) listener, (Function0) content, (Function2) onItemAction, (Function2) onLongClick, (Function1) onSelect, modifier, firstInt, secondInt, thirdInt, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            case 1:
                return com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreenKt.renderArticleItemContent(enabled, (String) pagingItems, (String) selectedKeys, (String) stateHolder, (String) listener, (String) onSelect, (String) onItemAction, (String) onLongClick, onItemClick, (Function0) uiState, (Function0) content, modifier, firstInt, secondInt, thirdInt, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            case 2:
                return com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt.recomposeEmailContent((com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet) pagingItems, (String) selectedKeys, (Function1) listener, (String) stateHolder, (Function1) onSelect, enabled, (Function1) content, (java.util.List) onItemAction, (Function1) onLongClick, onItemClick, (Function0) uiState, modifier, firstInt, secondInt, thirdInt, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            // Reached only for selector 3. Unlike the other branches, fileListContentEntry
            // receives stateHolder as its first argument.
            default:
                return com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt.fileListContentEntry((androidx.compose.animation.o0_2) stateHolder, (com.soltetec.diskpanda.feature.file.impl.pages.files.FileListUiState) uiState, enabled, (LazyPagingItems) pagingItems, (java.util.Set) selectedKeys, (Function1) listener, onItemClick, (Function1) onSelect, (Function1) content, (Function1) onLongClick, (Function2) onItemAction, modifier, firstInt, secondInt, thirdInt, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
        }
    }
}

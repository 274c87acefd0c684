/*
 * Renders one of five Compose content blocks from a single Function2 lambda class: kind 0 draws
 * time-zone paging refresh content, 1 the permission call screen, 2 the shared-link paging list, 3
 * the movies filter, and any other kind the photo title bar. Each branch passes holder through and
 * casts primary, data and callback to its callee's types, so constructor and kind must match.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import callback.ComposableHolder;

import com.soltetec.diskpanda.feature.account.api.bridge.ChooseTimeZoneUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.PermissionRequestScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesScreenKt;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterUiState;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeZoneScreenDispatcher implements Function2 {
    // Selects which screen content this lambda renders.
    public final int kind;
    public final Object primary;
    public final boolean holder;
    /**
     * Typed as ComposableHolder, so each constructor casts its function argument to it and invoke
     * casts it back to Function0 or Function1; a callback that is not a ComposableHolder throws
     * ClassCastException at construction.
     */
    public final ComposableHolder callback;
    public final Object data;

    /**
     * Kind 2 constructor for the shared-link list, where primary is the LazyPagingItems and data
     * the second Function1.
     */
    public TimeZoneScreenDispatcher(LazyPagingItems primary, boolean holder, Function1 callback, Function1 data) {
        kind = 2;
        this.primary = primary;
        this.holder = holder;
        this.callback = (ComposableHolder) callback;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 0) {
            return ChooseTimeZoneScreenKt.pagingRefreshContent(this.holder, (Function0) this.primary, (ChooseTimeZoneUiState) this.data, (Function1) this.callback, composer, changed);
        } else if (kind == 1) {
            return PermissionRequestScreenKt.callScreenContent((List) this.data, this.holder, (Function0) this.primary, (Function0) this.callback, composer, changed);
        } else if (kind == 2) {
            return SharedLinkFilesScreenKt.renderPagingList((LazyPagingItems) this.primary, this.holder, (Function1) this.callback, (Function1) this.data, composer, changed);
        } else if (kind == 3) {
            return MoviesScreenKt.moviesFilterContent(this.holder, (Function0) this.primary, (MediaListFilterUiState) this.data, (Function0) this.callback, composer, changed);
        } else {
            return PhotoScreenKt.renderTitleBar(this.holder, (Function0) this.primary, (Function0) this.data, (Function0) this.callback, composer, changed);
        }
    }

    /**
     * Kind 1 constructor: data is the List handed to the permission call screen.
     */
    public TimeZoneScreenDispatcher(List data, boolean holder, Function0 primary, Function0 callback) {
        kind = 1;
        this.data = data;
        this.holder = holder;
        this.primary = primary;
        this.callback = (ComposableHolder) callback;
    }

    /**
     * Constructor taking kind, for branches 0, 3 and the default: data must be a
     * ChooseTimeZoneUiState, a MediaListFilterUiState or a Function0 respectively, and callback is
     * read as Function1 only for kind 0.
     */
    public TimeZoneScreenDispatcher(boolean holder, Function0 primary, Object data, ComposableHolder callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.primary = primary;
        this.data = data;
        this.callback = callback;
    }
}

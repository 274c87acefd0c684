/*
 * Holds the arguments of one of two calls so the call can be replayed as a function of a composer
 * and change flags. The constructor used sets the variant in a. The first constructor stores the
 * Modifier, listState, fling, overscroll, alignment and arrangement arguments for uh.b_2.b. The
 * second stores the home-tab arguments for HomeTabScreenContentKt.renderHomeDirectoryList. Both
 * variants share one set of fields, so a field's meaning depends on a, and invoke casts each field
 * back to the type its constructor took.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;

import app.layout.y1_2;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeRefreshUiState;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;

public final class r_2 implements kotlin.jvm.functions.Function2 {

    /**
     * Set to 0 by the first constructor and 1 by the second. invoke sends any value other than 0
     * to the home-tab branch.
     */
    public final int a;
    /**
     * The untyped fields from i to p hold per-variant objects. For example, i is the list state in
     * variant 0 and the animation scope in variant 1, so reading a field under the wrong variant
     * would fail its cast.
     */
    public final Object i;
    public final Object j;
    public final boolean b;
    public final boolean c;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final androidx.compose.ui.Modifier d;
    public final boolean e;
    public final Object o;
    public final Object p;
    public final br.e_2 q;
    /**
     * f, g and h are ints passed on with the call. Variant 0 derives flags from f and g, and
     * variant 1 passes all three as they are.
     */
    public final int f;
    public final int g;
    public final int h;

    /**
     * The Modifier comes first here but is stored in d, the same field the second constructor
     * uses. content goes into q.
     */
    public r_2(androidx.compose.ui.Modifier modifier, j0_2 listState, y1_2 tabNavState, boolean b, boolean c, FlingBehavior flingBehavior, boolean e, androidx.compose.foundation.v_2 overscroll, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.foundation.layout.Arrangement.Horizontal gridSlotProvider, kotlin.jvm.functions.Function1 content, int f, int g, int h) {
        this.a = 0;
        this.d = modifier;
        this.i = listState;
        this.j = tabNavState;
        this.b = b;
        this.c = c;
        this.k = flingBehavior;
        this.e = e;
        this.l = overscroll;
        this.m = horizontalAlignment;
        this.n = arrangement;
        this.o = verticalAlignment;
        this.p = gridSlotProvider;
        this.q = content;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /**
     * The Modifier is the ninth parameter here but lands in the same field d as in the first
     * constructor. secondaryAction is stored in q.
     */
    public r_2(androidx.compose.animation.AnimatedVisibilityScope animationScope, androidx.paging.compose.LazyPagingItems pagingItems, boolean b, boolean c, HomeTabTopInfoDto homeTabTopInfoDto, HomeTabUiCallbacks homeTabUiCallbacks, Navigator navigator, kotlin.jvm.functions.Function2 extraContent, androidx.compose.ui.Modifier modifier, boolean e, HomeRefreshUiState homeRefreshUiState, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int f, int g, int h) {
        this.a = 1;
        this.i = animationScope;
        this.j = pagingItems;
        this.b = b;
        this.c = c;
        this.k = homeTabTopInfoDto;
        this.l = homeTabUiCallbacks;
        this.m = navigator;
        this.n = extraContent;
        this.d = modifier;
        this.e = e;
        this.o = homeRefreshUiState;
        this.p = primaryAction;
        this.q = secondaryAction;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override // pr.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.a) {
            case 0: {
                j0_2 listState = (j0_2) this.i;
                final y1_2 tabNavState = (y1_2) this.j;
                final FlingBehavior flingBehavior = (FlingBehavior) this.k;
                final androidx.compose.foundation.v_2 overscroll = (androidx.compose.foundation.v_2) this.l;
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = (androidx.compose.ui.Alignment.Horizontal) this.m;
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) this.n;
                androidx.compose.ui.Alignment.Vertical verticalAlignment = (androidx.compose.ui.Alignment.Vertical) this.o;
                final androidx.compose.foundation.layout.Arrangement.Horizontal gridSlotProvider = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.p;
                final kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.q;
                // This branch does not use changedObj. Its flags come from g through N and from f
                // with its lowest bit forced on, so f = 6 passes N(7). h is passed unchanged.
                int changed = androidx.compose.runtime.i_2.N(this.g);
                uh.b_2.b(this.d, listState, tabNavState, this.b, this.c, flingBehavior, this.e, overscroll, horizontalAlignment, arrangement, verticalAlignment, gridSlotProvider, content, (androidx.compose.runtime.Composer) composerObj, androidx.compose.runtime.i_2.N(this.f | 1), changed, this.h);
                return app.runtime.Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.AnimatedVisibilityScope animationScope = (androidx.compose.animation.AnimatedVisibilityScope) this.i;
                final androidx.paging.compose.LazyPagingItems pagingItems = (androidx.paging.compose.LazyPagingItems) this.j;
                final HomeTabTopInfoDto homeTabTopInfoDto = (HomeTabTopInfoDto) this.k;
                final HomeTabUiCallbacks homeTabUiCallbacks = (HomeTabUiCallbacks) this.l;
                final Navigator navigator = (Navigator) this.m;
                final kotlin.jvm.functions.Function2 extraContent = (kotlin.jvm.functions.Function2) this.n;
                final HomeRefreshUiState homeRefreshUiState = (HomeRefreshUiState) this.o;
                final kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) this.p;
                final kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) this.q;
                // Unlike variant 0, this branch forwards the incoming flags unboxed from
                // changedObj after f, g and h, and returns the callee's result rather than Unit.
                int intValue = ((Integer) changedObj).intValue();
                return HomeTabScreenContentKt.renderHomeDirectoryList(animationScope, pagingItems, this.b, this.c, homeTabTopInfoDto, homeTabUiCallbacks, navigator, extraContent, this.d, this.e, homeRefreshUiState, primaryAction, secondaryAction, this.f, this.g, this.h, (androidx.compose.runtime.Composer) composerObj, intValue);
            }
        }
    }
}

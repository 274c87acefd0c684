/*
 * Captures the arguments of one of three composable calls so they can be replayed with a composer
 * and change flags: a lazy list through tj.l.a (a = 0), a grid through HomeLazyComposableKt.e (a =
 * 1), or MoviesScreenKt.B (a = 2). The Modifier, the Function1 h and the two booleans have typed
 * fields that every case forwards as they are. c, e, f, k, l_2 and m are untyped and cast per
 * case, so each constructor must put its values in the slots its case reads.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;

import c1.y1_2;

import com.soltetec.diskpanda.core.ui.HomeLazyComposableKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;

import java.util.List;

public final class c_2 implements kotlin.jvm.functions.Function2 {
    // Selects which composable call invoke forwards the captured values to.
    public final int a;
    /**
     * Holds the list state (case 0), the grid columns (case 1) or the visibility scope (case 2).
     */
    public final Object k;
    public final boolean d;
    public final boolean g;
    public final Object c;
    public final Object e;
    /**
     * Holds the horizontal alignment (case 0), the grid state (case 1) or the current letter
     * string (case 2).
     */
    public final Object l_2;
    public final kotlin.jvm.functions.Function1 h;
    public final Object f;
    public final Object m;
    public final androidx.compose.ui.Modifier b;
    /**
     * Change flags. Case 0 ORs in the low bit before passing them through N; cases 1 and 2 forward
     * them as they are and take the incoming flags from changedArg.
     */
    public final int i;
    public final int j;

    /**
     * Case-2 constructor. Its parameter order is the order MoviesScreenKt.B receives them in, with
     * i and j just before the composer.
     */
    public c_2(androidx.compose.animation.AnimatedVisibilityScope contentPadding, boolean hiddenFiles, boolean navigating,
            androidx.paging.compose.LazyPagingItems pagingItems, List currentLetterItems, String currentLetter,
            kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function0 onLetterSelected, kotlin.jvm.functions.Function2 onContextMenu, androidx.compose.ui.Modifier modifier,
            int changed, int defaults) {
        a = 2;
        k = contentPadding;
        this.d = hiddenFiles;
        this.g = navigating;
        c = pagingItems;
        this.e = currentLetterItems;
        this.l_2 = currentLetter;
        this.h = onItemClick;
        this.f = onLetterSelected;
        this.m = onContextMenu;
        this.b = modifier;
        this.i = changed;
        this.j = defaults;
    }

    /**
     * Case 0 ignores changedArg and returns Unit. Cases 1 and 2 unbox changedArg from an Integer,
     * so null there throws, and they return the target's result.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (a) {
            case 0: {
                j0_2 listState = (j0_2) k;
                y1_2 contentPadding = (y1_2) c;
                androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) this.e;
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = (androidx.compose.ui.Alignment.Horizontal) this.l_2;
                FlingBehavior flingBehavior = (FlingBehavior) this.f;
                androidx.compose.foundation.v_2 overscrollEffect = (androidx.compose.foundation.v_2) this.m;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // For example, i = 2 becomes 3 before N, while i = 3 is unchanged.
                int updatedChanged = androidx.compose.runtime.i_2.N(this.i | 1);
                tj.l.a(b, listState, contentPadding, d, verticalArrangement, horizontalAlignment, flingBehavior, g,
                        overscrollEffect, h, composer, updatedChanged, j);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.grid.c_2 columns = (androidx.compose.foundation.lazy.grid.c_2) k;
                androidx.compose.foundation.lazy.grid.f0_2 gridState = (androidx.compose.foundation.lazy.grid.f0_2) this.l_2;
                y1_2 contentPadding = (y1_2) c;
                androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) this.e;
                androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.m;
                FlingBehavior flingBehavior = (FlingBehavior) this.f;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                return HomeLazyComposableKt.e(columns, b, gridState, contentPadding, d, verticalArrangement,
                        horizontalArrangement, flingBehavior, g, h, this.i, j, composer, changed);
            }
            // Any a other than 0 or 1 lands here, reading the layout written by the first
            // constructor.
            default: {
                androidx.compose.animation.AnimatedVisibilityScope contentPadding = (androidx.compose.animation.AnimatedVisibilityScope) k;
                androidx.paging.compose.LazyPagingItems pagingItems = (androidx.paging.compose.LazyPagingItems) c;
                List currentLetterItems = (List) this.e;
                String currentLetter = (String) this.l_2;
                kotlin.jvm.functions.Function0 onLetterSelected = (kotlin.jvm.functions.Function0) this.f;
                kotlin.jvm.functions.Function2 onContextMenu = (kotlin.jvm.functions.Function2) this.m;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                return MoviesScreenKt.B(contentPadding, d, g, pagingItems, currentLetterItems, currentLetter, h,
                        onLetterSelected, onContextMenu, b, this.i, j, composer, changed);
            }
        }
    }

    /**
     * Case-1 constructor. The grid state goes in l_2 and the horizontal arrangement in m, the
     * slots case 1 reads them from.
     */
    public c_2(androidx.compose.foundation.lazy.grid.c_2 columns, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.lazy.grid.f0_2 gridState, y1_2 contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, int changed, int defaults) {
        a = 1;
        k = columns;
        this.b = modifier;
        this.l_2 = gridState;
        c = contentPadding;
        this.d = reverseLayout;
        this.e = verticalArrangement;
        this.m = horizontalArrangement;
        this.f = flingBehavior;
        this.g = userScrollEnabled;
        this.h = content;
        this.i = changed;
        this.j = defaults;
    }

    /**
     * Case-0 constructor. The overscroll effect goes in m and the horizontal alignment in l_2,
     * matching the casts in case 0.
     */
    public c_2(androidx.compose.ui.Modifier modifier, j0_2 listState, y1_2 contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.v_2 overscrollEffect, kotlin.jvm.functions.Function1 content, int changed,
            int defaults) {
        a = 0;
        this.b = modifier;
        k = listState;
        c = contentPadding;
        this.d = reverseLayout;
        this.e = verticalArrangement;
        this.l_2 = horizontalAlignment;
        this.f = flingBehavior;
        this.g = userScrollEnabled;
        this.m = overscrollEffect;
        this.h = content;
        this.i = changed;
        this.j = defaults;
    }
}

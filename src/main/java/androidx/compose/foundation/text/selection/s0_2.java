/*
 * Provides four three-argument lambda bodies, chosen by kind a, that share the two stored
 * functions c and b. Kind 0 runs inside composition: it caches a State built from c, an animatable
 * seeded from that state's value, an effect built from both, and a provider of the animation's
 * current value. It then hands that provider to b and returns the Modifier b produces. Kinds 1 and
 * 2 forward b and c to sheet-content functions, and every other kind forwards them in the reverse
 * order to an albums-tab function.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.State;

import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListSortSheetKt;
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoMyAlbumsTabNavKey;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsScreenKt;

public final class s0_2 implements kotlin.jvm.functions.Function3 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int a;
    public final kotlin.jvm.functions.Function0 c;
    public final kotlin.jvm.functions.Function1 b;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.a) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                ((Number) p3).intValue();
                // Each cache below reads the next composer slot with R and writes it with r0 only
                // when that slot holds the empty marker, so the blocks must keep this order for
                // later passes to get the same values back.
                androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                composerImpl.g0(759876635);
                Object cachedState = composerImpl.R();
                androidx.compose.runtime.e_2 empty = androidx.compose.runtime.n_2.a;
                if (cachedState == empty) {
                    kotlin.jvm.functions.Function0 provider = this.c;
                    cachedState = androidx.compose.runtime.i_2.t(provider);
                    composerImpl.r0(cachedState);
                }
                State composeStateHolder = (State) cachedState;
                Object cachedAnimatable = composerImpl.R();
                if (cachedAnimatable == empty) {
                    // Seeded once, with the state's value at first composition; later changes to
                    // the state do not rebuild it here.
                    cachedAnimatable = new androidx.compose.animation.core.e_2(new d2.b_2(((d2.b_2) composeStateHolder.getValue()).a), v0_2.b, new d2.b_2(v0_2.c), 8);
                    composerImpl.r0(cachedAnimatable);
                }
                androidx.compose.animation.core.e_2 animatable = (androidx.compose.animation.core.e_2) cachedAnimatable;
                boolean changed = composerImpl.h(animatable);
                Object cachedEffect = composerImpl.R();
                // Rebuilt when h reports that the animatable changed, so the effect is paired with
                // the current animatable.
                if (changed || cachedEffect == empty) {
                    cachedEffect = new u0_2(composeStateHolder, animatable, null);
                    composerImpl.r0(cachedEffect);
                }
                kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) cachedEffect;
                androidx.compose.runtime.i_2.g(composerImpl, kotlin.Unit.INSTANCE, effect);
                androidx.compose.animation.core.p_2 animationState = animatable.c;
                // Keyed on animatable.c, the value provider is replaced whenever that object
                // changes.
                boolean changedState = composerImpl.f(animationState);
                Object cachedValueProvider = composerImpl.R();
                if (changedState || cachedValueProvider == empty) {
                    cachedValueProvider = new androidx.compose.foundation.text.i0_2(animationState, 1);
                    composerImpl.r0(cachedValueProvider);
                }
                kotlin.jvm.functions.Function0 currentValue = (kotlin.jvm.functions.Function0) cachedValueProvider;
                androidx.compose.ui.Modifier result = (androidx.compose.ui.Modifier) this.b.invoke(currentValue);
                // Closes the group opened by g0 before the result is returned.
                composerImpl.q(false);
                return result;
            case 1:
                return EditAudioListSortSheetKt.sortSheetContent(this.b, this.c, (androidx.compose.foundation.layout.ColumnScope) p1, (androidx.compose.runtime.Composer) p2, ((Number) p3).intValue());
            case 2:
                return CreateAlbumScreenKt.createAlbumSheetContent(this.b, this.c, (androidx.compose.foundation.layout.ColumnScope) p1, (androidx.compose.runtime.Composer) p2, ((Number) p3).intValue());
            default:
                // Unlike kinds 1 and 2, c is passed before b here.
                return MyAlbumsScreenKt.myAlbumsTabContent(this.c, this.b, (PhotoMyAlbumsTabNavKey) p1, (androidx.compose.runtime.Composer) p2, ((Number) p3).intValue());
        }
    }

    public s0_2(kotlin.jvm.functions.Function0 block, kotlin.jvm.functions.Function1 content, int kind) {
        this.a = kind;
        this.c = block;
        this.b = content;
    }

    /**
     * Same as the other constructor with the two function parameters swapped, so either argument
     * order fills the same fields.
     */
    public s0_2(kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 block, int kind) {
        this.a = kind;
        this.b = content;
        this.c = block;
    }
}

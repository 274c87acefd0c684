/*
 * Stores the arguments of one of four composable calls so the call can be replayed later with a
 * new Composer and an int, the two values Function2.invoke supplies. Each constructor fixes kind
 * and spreads its arguments over the ten Object slots in its own order. invoke casts every slot
 * back to the type that same constructor stored there. Kinds 0 to 2 forward to a screen's restart
 * function, and any other kind calls g on the object in the first slot.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailUiState;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderIcons;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import pr.EngineCallback;

// Restart lambda shared by several composables; "kind" selects which one is re-invoked.
public final class MusicNewAddHiResContentLambda implements Function2 {
    /**
     * Set by whichever constructor ran: 0 new-add hi-res, 1 album detail, 2 theater folder, 3 the
     * x1.c_2 call; invoke switches on it.
     */
    public final int kind;
    /**
     * General argument slots whose names do not give a fixed position in the target call; for
     * example kind 1 keeps its AnimatedVisibilityScope in fifth while kind 2 keeps it in first.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    /**
     * Flags captured at construction; kinds 0 to 2 pass them on as they are, while kind 3 passes
     * updateChangedFlags(changed) | 1.
     */
    public final int changed;

    /**
     * Kind 0: the trailing Function0 goes in third and the view model in tenth, so invoke passes
     * third after eighth to restore this parameter order.
     */
    public MusicNewAddHiResContentLambda(MusicNewAddHiResUiState first, Function0 second, Function1 fourth, Function1 fifth, Function1 sixth, Function1 seventh, Function3 ninth, Function1 eighth, Function0 third, MusicNewAddHiResViewModel tenth, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.ninth = ninth;
        this.eighth = eighth;
        this.third = third;
        this.tenth = tenth;
        this.changed = changed;
    }

    /**
     * Kind 2: the two Function2 arguments sit in seventh and eighth ahead of fifth and sixth, and
     * tenth holds the EngineCallback; invoke passes them back in this parameter order.
     */
    public MusicNewAddHiResContentLambda(AnimatedVisibilityScope first, TheaterFolderViewModel second, TheaterFolderIcons third, Function1 fourth, Function2 seventh, Function2 eighth, Function1 fifth, Function1 sixth, Function3 ninth, EngineCallback tenth, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A slot read with a type other than the one its constructor stored throws
        // ClassCastException, and obj2 must be a non-null Integer because kinds 0 to 2 unbox it.
        switch (this.kind) {
            case 0:
                return MusicNewAddHiResScreenKt.restartMusicNewAddHiResContent((MusicNewAddHiResUiState) this.first, (Function0) this.second, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function3) this.ninth, (Function1) this.eighth, (Function0) this.third, (MusicNewAddHiResViewModel) this.tenth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Rebuilds the album detail order from first, fifth, sixth, seventh, second,
                // third, eighth, fourth, ninth and tenth, matching the kind 1 constructor.
                return AlbumDetailScreenKt.restartAlbumDetailContent((SharedTransitionScope) this.first, (AnimatedVisibilityScope) this.fifth, (androidx.paging.compose.LazyPagingItems) this.sixth, (AlbumDetailUiState) this.seventh, (Function0) this.second, (Function0) this.third, (Function0) this.eighth, (Function1) this.fourth, (Function0) this.ninth, (Function0) this.tenth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return TheaterFolderScreenKt.restartTheaterFolderContent((AnimatedVisibilityScope) this.first, (TheaterFolderViewModel) this.second, (TheaterFolderIcons) this.third, (Function1) this.fourth, (Function2) this.seventh, (Function2) this.eighth, (Function1) this.fifth, (Function1) this.sixth, (Function3) this.ninth, (EngineCallback) this.tenth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                ((x1.c_2) this.first).g(this.second, this.third, this.fourth, this.fifth, (Integer) this.sixth, this.seventh, (Long) this.eighth, (Boolean) this.ninth, this.tenth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
        }
    }

    /**
     * For album detail the first slot holds SharedTransitionScope while fifth holds AnimatedVisibilityScope; these types are not
     * interchangeable with kind 2.
     */
    public MusicNewAddHiResContentLambda(SharedTransitionScope first, AnimatedVisibilityScope fifth, androidx.paging.compose.LazyPagingItems sixth, AlbumDetailUiState seventh, Function0 second, Function0 third, Function0 eighth, Function1 fourth, Function0 ninth, Function0 tenth, int changed) {
        this.kind = 1;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.eighth = eighth;
        this.fourth = fourth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.changed = changed;
    }

    /**
     * Kind 3 keeps the arguments in call order from second to tenth, and first holds the receiver
     * whose g method invoke calls.
     */
    public MusicNewAddHiResContentLambda(x1.c_2 first, Object second, Object third, Object fourth, Object fifth, Integer sixth, Object seventh, Long eighth, Boolean ninth, Object tenth, int changed) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.changed = changed;
    }
}

package app.compose.lambda;

import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.l0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.t_2;

public final class SlotContentHost {

    public final t_2 contents = new t_2();


    /**
     * Adds a Compose entry to the host contents.
     *
     * <p>Each entry is wrapped into a composable lambda so it can be replayed later.
     * Bit 8 of {@code mask} marks {@code content} as omitted.</p>
     */
    public static void addContent(SlotContentHost contentHost,
                                  kotlin.jvm.functions.Function2 label,
                                  x1.c_2 content,
                                  kotlin.jvm.functions.Function0 icon,
                                  int mask) {

        // When bit 8 of mask is set, content is treated as not supplied and the entry is built
        // with null in its callback slot.
        x1.c_2 menuAction = (mask & 8) != 0 ? null : content;

        t_2 entries = contentHost.contents;
        // Kind 0 reads label from owner, content from callback and icon from extra. The host
        // itself goes in captured, which case 0 does not read.
        ScreenContentLambda entry = new ScreenContentLambda(label, contentHost, menuAction, icon, 0);
        // Wrapped with tracking enabled under a fixed key, so renderContents can invoke each entry
        // as a three-argument composable.
        entries.add(new x1.c_2(entry, true, -1789283891));
    }

    /** Invokes every registered entry with the given scope. */
    public final void renderContents(FilePreviewInfoLambda scope, Composer composer, int changed) {
        l0 composerImpl = (l0) composer;
        composerImpl.i0(-798501095);
        int scopeFlag = composerImpl.f(scope) ? 4 : 2;
        // The scope's change state goes into bits 1–2 and the host's identity into bits 4–5, added
        // to the caller's changed flags.
        int dirty = scopeFlag | changed | (composerImpl.f(this) ? 32 : 16);

        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            t_2 items = this.contents;
            // Entries are invoked in insertion order. The size is read once, so entries added
            // during this pass are not invoked until the next one.
            for (int i = 0, size = items.size(); i < size; i++) {
                ((kotlin.jvm.functions.Function3) items.get(i)).invoke(scope, composerImpl, dirty & 0xE);
            }
        } else {
            composerImpl.Z();
        }
        // Null when nothing in this call was read that needs recomposition. Otherwise a restart
        // lambda is registered that calls renderContents again with the original changed value.
        c2_2 scopeUpdateScope = composerImpl.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ComposeLambdaDispatcher(this, scope, changed, 0);
        }
    }
}

/*
 * Single-argument callback that holds a Context and FebTransferRootNavBindings and, by
 * $ArticleType, forwards its argument to one of two navigation methods on the bindings, returning
 * Unit.INSTANCE in both branches.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.model.MusicFiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FebTransferContextLambda implements Function1 {
    /**
     * Selects the branch: 0 opens a folder, any other value plays music, and the caller must pass
     * an argument whose type matches that branch.
     */
    public final int $ArticleType;
    public final FebTransferRootNavBindings bindings;
    public final Context pageRequest;

    public FebTransferContextLambda(FebTransferRootNavBindings febTransferRootNavBindings, Context context, int n) {
        this.$ArticleType = n;
        this.bindings = febTransferRootNavBindings;
        this.pageRequest = context;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$ArticleType) {
            case 0: {
                Context requiredParam0 = this.pageRequest;
                // A non-String argument here throws ClassCastException.
                String localPath = (String)object;
                this.bindings.openFilesInFolder(requiredParam0, localPath);
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.pageRequest;
                MusicFiles it = (MusicFiles)object;
                this.bindings.navigateMusicPlay(context, it);
                return Unit.INSTANCE;
            }
        }
    }
}

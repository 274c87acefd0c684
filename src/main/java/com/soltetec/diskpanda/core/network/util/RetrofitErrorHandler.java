/*
 * Packs three cancellation callbacks into one Function1 object. The variant number fixed at
 * construction picks which handler gets the stored scope, call and DSL, along with the Throwable
 * passed to invoke.
 */
package com.soltetec.diskpanda.core.network.util;

import kotlinx.coroutines.h0_2;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;

// Routes a failure to the cancellation handler of the request variant selected by the id.
public final class RetrofitErrorHandler implements Function1 {
    public final int variant;
    public final h0_2 scope;
    public final Call call;
    /**
     * Typed Object because variants 0 and 1 cast it to RetrofitCoroutineDSL and every other
     * variant casts it to RetrofitCoroutineListDSL; a mismatched object throws ClassCastException
     * in invoke.
     */
    public final Object dsl;

    public RetrofitErrorHandler(h0_2 scope, Call call, Object dsl, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.call = call;
        this.dsl = dsl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                h0_2 scope0 = this.scope;
                Call call0 = this.call;
                RetrofitCoroutineDSL dsl0 = (RetrofitCoroutineDSL) this.dsl;
                return ResponseKtKt$requestApi$1.handleCancellation$lambda$1(scope0, call0, dsl0, (Throwable) obj);
            case 1:
                h0_2 scope1 = this.scope;
                Call call1 = this.call;
                RetrofitCoroutineDSL dsl1 = (RetrofitCoroutineDSL) this.dsl;
                return ResponseKtKt$requestApi$2.handleCancellation$lambda$1(scope1, call1, dsl1, (Throwable) obj);
            // Any variant other than 0 or 1, negative values included, takes this branch.
            default:
                h0_2 scope2 = this.scope;
                Call call2 = this.call;
                RetrofitCoroutineListDSL listDsl = (RetrofitCoroutineListDSL) this.dsl;
                return ResponseKtKt$requestApiList$1.handleCancellation$lambda$1(scope2, call2, listDsl, (Throwable) obj);
        }
    }
}

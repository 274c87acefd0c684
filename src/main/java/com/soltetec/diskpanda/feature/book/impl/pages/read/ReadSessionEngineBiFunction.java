/*
 * Adapts two ReadSessionEngine callbacks to Kotlin's two-argument function type, and the kind
 * fixed at construction picks which one runs. Both branches read the first argument as an Integer.
 * Kind 0 pairs it with a Double for applyChapterPosition, and any other kind pairs it with a
 * second Integer for applyColorChange.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ReadSessionEngineBiFunction implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ReadSessionEngine engine;

    public /* synthetic */ ReadSessionEngineBiFunction(ReadSessionEngine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override // pr.n_2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        ReadSessionEngine readSessionEngine = this.engine;
        int intValue = ((Integer) first).intValue();
        switch (kind) {
            case 0:
                return ReadSessionEngine.applyChapterPosition(readSessionEngine, intValue, ((Double) second).doubleValue());
            default:
                return ReadSessionEngine$fontListener$1.applyColorChange(readSessionEngine, intValue, ((Integer) second).intValue());
        }
    }
}

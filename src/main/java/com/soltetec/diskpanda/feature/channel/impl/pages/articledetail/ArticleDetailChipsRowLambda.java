/*
 * Defers one of three list or box slot renders. Two chip-row renderers and a download footer from
 * the offline media list share this holder. The first constructor takes the kind from the caller
 * and two Function0 values; the second fixes kind 2 and a Function2 plus a String. invoke() casts
 * the stored fields back to the types that its branch expects.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;

import androidx.compose.foundation.layout.BoxScope;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArticleDetailChipsRowLambda implements Function3 {

	// selects which call invoke() forwards to
	public final int kind;

    /**
     * Declared as Function because it holds a Function0 for kinds 0 and 1 but a Function2 for kind
     * 2.
     */
    public final Function leading;

    public final int index;

    /**
     * Holds a Function0 for kinds 0 and 1 and a String for kind 2, which is why the type is
     * Object.
     */
    public final Object trailing;

    /**
     * If kind 2 is passed here, the default branch casts a Function0 to Function2 and throws
     * ClassCastException.
     */
    public ArticleDetailChipsRowLambda(int index, Function0 leading, Function0 trailing, int kind) { this.kind = kind;
this.leading = leading;
        this.index = index;
        this.trailing = trailing; }

	public ArticleDetailChipsRowLambda(Function2 leading, int index, String trailing) {
		this.kind = 2;
		this.leading = leading;
		this.trailing = trailing;
		this.index = index;
	}

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
		// Kind 0 expects a BoxScope as arg0 while kind 1 expects a LazyItemScope; passing the
		// wrong scope fails at the cast.
		switch (this.kind) {
		case 0:
			return ArticleDetailActionChipsRowKt.renderChipsRowContent(
                    (Function0)this.leading,
				this.index,
                    (Function0)this.trailing,
                    (BoxScope)arg0,
                    (Composer)arg1,
					(Integer)arg2);
		case 1:
			return ArticleDetailActionChipsRowKt.renderChipsRowLazy(
                    (Function0)this.leading,
				this.index,
                    (Function0)this.trailing,
                    (LazyItemScope)arg0,
                    (Composer)arg1,
					(Integer)arg2);
		default:
			// Any kind other than 0 or 1 lands here, passing leading, trailing, then index, in
			// that order.
			return OfflineMediaListScreenKt.downloadMoreFooter(
                    (Function2)this.leading,
                    (String)this.trailing,
				this.index,
                    (LazyItemScope)arg0,
                    (Composer)arg1,
					(Integer)arg2);
		}
    }

}

/*
 * Collects item intervals for a lazy list. The constructor runs the caller's content with this
 * builder, and each q or r call appends an interval to the ValueHolder c, which k exposes.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.b3;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui.lambdas.CallbackWrapper;
import app.util.ValueHolder;

public final class m_2 extends androidx.compose.foundation.lazy.layout.r_2 implements y_2 {

    public androidx.collection.d0_2 d;
    /**
     * Field initializers run before the constructor body, so c already exists when content.invoke
     * calls q or r.
     */
    public final ValueHolder c = new ValueHolder('\0', 2);

    public m_2(Function1 content) {
        content.invoke(this);
    }

    @Override
    public ValueHolder k() {
        return this.c;
    }

    public final void q(Object key, Function3 content) {
        CallbackWrapper keyFactory;
        if (key != null) {
            keyFactory = new CallbackWrapper(key, 2);
        } else {
            keyFactory = null;
        }
        // A single item gets b3(9) as its type. Its content is wrapped in k_2 kind 0, which
        // accepts the extra index argument of the interval and calls the three-argument content; a
        // null key leaves the key factory null.
        b3 contentType = new b3(9);
        k_2 itemContent = new k_2(content, 0);
        ComposableLambda lambda = new ComposableLambda(itemContent, true, -857469575);
        j_2 interval = new j_2(keyFactory, contentType, lambda);
        c.addItems(1, interval);
    }

    public final void r(int count, Function1 key, Function1 type, ComposableLambda content) {
        j_2 interval = new j_2(key, type, content);
        // All count items share one interval with the caller's key, type and content.
        c.addItems(count, interval);
    }
}

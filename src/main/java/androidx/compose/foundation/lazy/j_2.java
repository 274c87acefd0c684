/*
 * Interval record built by m_2 and d_2. It holds a key function, a content-type function and the
 * ComposableLambda that draws the items. getKey and getType expose the first two.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class j_2 implements androidx.compose.foundation.lazy.layout.x_2 {

    public final Function1 a;
    public final Function1 b;
    public final ComposableLambda c;

    public j_2(Function1 key, Function1 type, ComposableLambda content) {
        this.a = key;
        this.b = type;
        this.c = content;
    }

    @Override
    public Function1 getKey() {
        return this.a;
    }

    @Override
    public Function1 getType() {
        return this.b;
    }
}

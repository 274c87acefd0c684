/*
 * Static helpers for lazy-list item scopes and builders. a and b copy a scope's f_2 fields into
 * n0_2 modifiers. c and d add intervals to an m_2 builder and use default-argument masks. e logs a
 * tag and returns a new fragment j0_2. f reads a j0_2 state's value under a snapshot switch, then
 * passes the index and that value on to state.q.a. Each method casts its scope argument to f_2 or
 * m_2 without checking, so callers must pass those types.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.b3;
import androidx.compose.foundation.lazy.layout.d1_2;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import holders.StateRef;
import logging.DebugLogger;

public abstract class d_2 {

    public static androidx.compose.ui.Modifier a(e_2 scope) {
        f_2 scopeImpl = (f_2) scope;
        return new n0_2(scopeImpl.a, scopeImpl.b, "fillParentMaxSize");
    }

    public static androidx.compose.ui.Modifier b(e_2 scope) {
        return new n0_2(((f_2) scope).a, null, "fillParentMaxWidth");
    }

    public static void c(y_2 scope, String key, Function3 content, int flags) {

        // Bit 1 of flags marks key as omitted, so it becomes null and q registers the item without
        // a key factory.
        if ((flags & 1) != 0) {
            key = null;
        }
        m_2 builder = (m_2) scope;
        builder.q(key, content);
    }

    public static void d(y_2 scope, int count, Function1 key, ComposableLambda content, int flags) {
        // Here bit 2 marks key as omitted. d takes no type argument, so every item gets x_2.a as
        // its content type.
        if ((flags & 2) != 0) {
            key = null;
        }
        x_2 contentType = x_2.a;
        ((m_2) scope).r(count, key, contentType, content);
    }

    public static androidx.fragment.app.j0_2 e(String tag) {
        DebugLogger.log(tag);
        return new androidx.fragment.app.j0_2(0);
    }

    public static d1_2 f(StateRef ref, int index) {
        j0_2 state = (j0_2) ref.value;
        androidx.compose.runtime.snapshots.g_2 snapshot = androidx.compose.runtime.snapshots.u_2.e();
        Function1 observer = snapshot != null ? snapshot.e() : null;
        // state.f is read with snapshot made current. The finally block hands snapshot, previous
        // and observer to u_2.l, so the switch is undone even when getValue throws.
        androidx.compose.runtime.snapshots.g_2 previous = androidx.compose.runtime.snapshots.u_2.h(snapshot);
        v_2 value;
        try {
            value = (v_2) state.f.getValue();
        } finally {
            androidx.compose.runtime.snapshots.u_2.l(snapshot, previous, observer);
        }
        return state.q.a(index, value.j, state.d, new b3(index, value));
    }
}

/*
 * Final j_2 subtype that forwards its string argument to the parent constructor.
 */
package rx.scope;

import com.uber.autodispose.j_2;

public final class NamedScope extends j_2 {

    public NamedScope(String s) {
        super(s);
    }
}

/*
 * Abstract base that passes null to the j_2 constructor for subclasses.
 */
package rx.scope;

import com.uber.autodispose.j_2;

public abstract class BaseDisposableScope extends j_2 {

    protected BaseDisposableScope() {
        super(null);
    }
}

/*
 * Pairs one fixed value with two roles: apply ignores its input and returns the value, and test
 * checks equality against it.
 */
package rx.scope;

import com.google.firebase.messaging.q_2;

import filtering.Filter;
import mapping.Mapper;

public final class ValueMatcher implements Mapper, Filter {

    public final Object value;

    public ValueMatcher(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(q_2 application) {
        return value;
    }

    @Override
    public boolean test(Object val) {
        // equals is called on the argument, so a null argument throws NullPointerException.
        return val.equals(value);
    }
}

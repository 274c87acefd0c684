/*
 * Represents a Java wildcard type argument with one upper bound and at most one lower bound,
 * storing the lower bound as a field that is null when absent. The constructor checks the bound
 * arrays once, and the accessors wrap the stored bounds in arrays on each call.
 */
package retrofit2;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Accepts either one lower bound with an upper bound of exactly Object.class, or no lower
     * bound and one non-null upper bound; more than one lower bound or any upper count but one
     * throws IllegalArgumentException, and a null bound throws NullPointerException.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        } else if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) {
                throw new NullPointerException();
            }
            z_2.d(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else if (upperBounds[0] == null) {
            throw new NullPointerException();
        } else {
            z_2.d(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof WildcardType) && z_2.e(this, (WildcardType) other);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        return z_2.a;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // With no lower bound the left term is 1, so the hash becomes 1 ^ (upperBound.hashCode() +
        // 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + z_2.s(type);
        }
        Type type2 = this.upperBound;
        // With no lower bound, an upper bound of Object prints as the bare "?".
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + z_2.s(type2);
    }
}

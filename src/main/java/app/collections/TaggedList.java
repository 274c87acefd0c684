package app.collections;

import java.util.ArrayList;

/// An ArrayList that carries a tag, which can be set only once.
public final class TaggedList extends ArrayList {
    private Object tag;

    public final synchronized Object getTag() {
        return tag;
    }

    /// Sets the tag unless one is already set.
    public final synchronized void setTag(final String tag) {
        // The first non-null tag wins; a later call, or passing null while unset, changes nothing.
        if (this.tag == null) {
            this.tag = tag;
        }
    }
}

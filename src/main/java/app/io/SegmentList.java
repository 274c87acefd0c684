/*
 * Exposes an array of ByteSequence values as a fixed list whose size is the array length, with a
 * parallel int array kept alongside it. Lookups by object first reject anything that is not a
 * ByteSequence, returning false or -1, before using the superclass search.
 */
package app.io;

import java.util.RandomAccess;

// Read-only random-access list of byte sequences with a matching int directory.
public final class SegmentList extends kotlin.collections.e_2 implements RandomAccess {
    public final ByteSequence[] segments;
    public final int[] directory;

    public SegmentList(final ByteSequence[] segments, final int[] directory) {
        super(0);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final boolean contains(final Object o) {
        return o instanceof ByteSequence && super.contains((ByteSequence)o);
    }

    @Override
    public final int d() {
        return this.segments.length;
    }

    @Override
    public final Object get(final int n) {
        // Returns the array element itself; an out-of-range n throws
        // ArrayIndexOutOfBoundsException.
        return this.segments[n];
    }

    @Override
    public final int indexOf(final Object o) {
        if (!(o instanceof ByteSequence)) {
            return -1;
        }
        return super.indexOf((ByteSequence)o);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        if (!(o instanceof ByteSequence)) {
            return -1;
        }
        return super.lastIndexOf((ByteSequence)o);
    }
}

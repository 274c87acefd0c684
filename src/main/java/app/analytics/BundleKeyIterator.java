/*
 * Walks the keys of an EventParams bundle as a read-only iterator that hands each call to the
 * bundle's key-set iterator.
 */
package app.analytics;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
	public final Iterator keyIterator;

	public BundleKeyIterator(EventParams params) {
		keyIterator = params.bundle.keySet().iterator();
	}

	@Override
	public final boolean hasNext() {
		return keyIterator.hasNext();
	}

	@Override
	public final Object next() {
		return (String) keyIterator.next();
	}

	@Override
	public final void remove() {
		// Removal is refused, so this view cannot change the params' bundle.
		throw new UnsupportedOperationException("Remove not supported");
	}
}

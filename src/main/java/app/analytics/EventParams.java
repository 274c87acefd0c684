/*
 * Wraps a Bundle of event parameters so it can be iterated by key, read for typed values and
 * written to a Parcel.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.io.ParcelWriter;
import app.parcel.ParcelableBase;

import java.util.Iterator;

public final class EventParams extends ParcelableBase implements Iterable {
	public static final Parcelable.Creator<EventParams> CREATOR = new ParcelCreator(1);

	public final Bundle bundle;

	public EventParams(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public final Iterator iterator() {
		return new BundleKeyIterator(this);
	}

	public final Bundle toBundle() {
		// Shallow copy, so callers and parceling cannot change which keys the wrapped bundle maps.
		return new Bundle(bundle);
	}

	public final Double getDoubleValue() {
		// Bundle.getDouble yields 0.0 when "value" is missing or not a double, so this never
		// returns null.
		return bundle.getDouble("value");
	}

	public final Object getValue(String key) {
		return bundle.get(key);
	}

	@Override
	public final String toString() {
		return bundle.toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The start position from beginObject must be handed to endObject to close the object; the
		// bundle copy is written as field 2.
		int headerStart = ParcelWriter.beginObject(parcel, 20293);
		ParcelWriter.writeBundle(parcel, 2, toBundle());
		ParcelWriter.endObject(parcel, headerStart);
	}

	public final String getCurrency() {
		return bundle.getString("currency");
	}
}

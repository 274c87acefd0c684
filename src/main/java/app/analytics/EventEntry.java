/*
 * Immutable, parcelable record of one named event with its params, origin and timestamp. Parceling
 * goes through ParcelCreator, and its mode-2 instance is the CREATOR.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.Preconditions;
import app.parcel.ParcelableBase;
import app.text.StringBuilderFactory;

public final class EventEntry extends ParcelableBase {
	public static final Parcelable.Creator<EventEntry> CREATOR = new ParcelCreator(2);

	public final EventParams params;

	public final String name;

	public final long timestamp;

	public final String origin;

	@Override
	public final String toString() {
		EventParams params = this.params;
		String name = this.name;
		String origin = this.origin;
		String paramsText = String.valueOf(params);
		// The timestamp is left out, e.g. "origin=app,name=open,params=Bundle[...]".
		return StringBuilderFactory.concat("origin=", origin, ",name=", name, ",params=").append(paramsText).toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		ParcelCreator.writeEventEntry(this, parcel, flags);
	}

	/**
	 * Shares the original's EventParams object rather than copying it, and replaces only the
	 * timestamp. A null original fails the precondition.
	 */
	public EventEntry(EventEntry original, long timestamp) {
		Preconditions.checkNotNull(original);
		this.name = original.name;
		this.params = original.params;
		this.origin = original.origin;
		this.timestamp = timestamp;
	}

	public EventEntry(String name, EventParams params, String origin, long timestamp) {
		this.name = name;
		this.params = params;
		this.origin = origin;
		this.timestamp = timestamp;
	}
}

/*
 * Parcelable user property with a name, timestamp, origin, type and a long, double or string
 * value. The eight-argument constructor takes the values as given but widens a float to double for
 * type 1. The object constructor sets type 2 and picks the field by the value's runtime class.
 * getValue returns the first non-null of long, double and string.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import app.parcel.ParcelableBase;

public final class UserProperty extends ParcelableBase {
	public static final Parcelable.Creator<UserProperty> CREATOR = new ParcelCreator(3);

	public final String name;

	public final String stringValue;

	public final String origin;

	public final int type;

	public final long timestamp;

	public final Long longValue;

	public final Double doubleValue;

	public UserProperty(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
		this.type = type;
		this.name = name;
		this.timestamp = timestamp;
		this.longValue = longValue;
		// Type 1 stores floatValue widened to double and ignores doubleValue, e.g. 1.5f becomes
		// 1.5. Other types keep doubleValue and ignore floatValue.
		if (type == 1) {
			Double ptr;
			if (floatValue != null) {
				ptr = Double.valueOf(floatValue.doubleValue());
			} else {
				ptr = null;
			}
			this.doubleValue = ptr;
		} else {
			this.doubleValue = doubleValue;
		}
		this.stringValue = stringValue;
		this.origin = origin;
	}

	public final Object getValue() {
		Object value = longValue;
		if (value == null) {
			value = doubleValue;
			if (value == null) {
				String stringValue = this.stringValue;
				value = stringValue;
				if (stringValue == null) {
					value = null;
				}
			}
		}
		return value;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		ParcelCreator.writeUserProperty(this, parcel);
	}

	public UserProperty(long timestamp, Object value, String name, String origin) {
		// A null or empty name fails here.
		Preconditions.checkNotEmpty(name);
		this.type = 2;
		this.name = name;
		this.timestamp = timestamp;
		this.origin = origin;
		// A null value leaves all three fields null, so getValue returns null.
		if (value == null) {
			this.longValue = null;
			this.doubleValue = null;
			this.stringValue = null;
		} else {
			if (value instanceof Long) {
				this.longValue = (Long) value;
				this.doubleValue = null;
				this.stringValue = null;
			} else {
				if (value instanceof String) {
					this.longValue = null;
					this.doubleValue = null;
					this.stringValue = (String) value;
				} else {
					if (value instanceof Double) {
						this.longValue = null;
						this.doubleValue = (Double) value;
						this.stringValue = null;
					} else {
						// Only Long, String and Double are accepted, so an Integer 5 or a Float
						// throws.
						throw new IllegalArgumentException("User attribute given of un-supported type");
					}
				}
			}
		}
	}

	public UserProperty(StoredProperty conditionalProperty) {
		// Goes through the object constructor, so type is 2 and the stored value must be a Long,
		// String, Double or null.
		this(conditionalProperty.timestamp, conditionalProperty.value, conditionalProperty.name, conditionalProperty.origin);
	}
}

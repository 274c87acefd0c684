/*
 * Rebuilds five Parcelable types from a parcel: one creator class whose type field chooses the
 * result. createFromParcel reads a length-bounded object as a series of headed fields. Each field
 * is routed by its id, and unknown ids are skipped, so field order does not matter. newArray uses
 * the same type mapping. The two static writers emit the EventEntry and UserProperty layouts, with
 * field ids that match the readers for types 2 and 3.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import uh.ParcelReader;
import ws.ParcelWriter;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * 0 builds ControllerClickListener, 1 EventParams, 2 EventEntry and 3 UserProperty. Any other
     * value, negative or above 3, builds AppMetadata.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes EventEntry fields 2 to 5 as name, params, origin and timestamp. These ids are the
     * ones the type-2 branch of createFromParcel reads back.
     */
    public static void writeEventEntry(EventEntry entry, Parcel parcel, int flags) {
        // start is kept for finishObject. Every field write must happen between these two calls
        // for the object to be closed correctly.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, entry.name);
        ParcelWriter.writeParcelable(parcel, 3, entry.params, flags);
        ParcelWriter.writeString(parcel, 4, entry.origin);
        long timestamp = entry.timestamp;
        // The timestamp is written as a field-5 header followed by the raw 8-byte long. The
        // reader's readLong on field 5 expects exactly this.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.finishObject(parcel, start);
    }

    /**
     * Writes UserProperty fields 1, 2, 3, 4, 6, 7 and 8 for the type-3 reader. Field 5 is never
     * written, so a property parceled here reads back with a null float value.
     */
    public static void writeUserProperty(UserProperty userProperty, Parcel parcel) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(userProperty.versionCode);
        ParcelWriter.writeString(parcel, 2, userProperty.name);
        long timestamp = userProperty.timestamp;
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(timestamp);
        Long longValue = userProperty.longValue;
        // An absent long is omitted entirely rather than written with size 0. The reader then
        // keeps its null default for field 4.
        if(longValue != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(((long)longValue));
        }
        ParcelWriter.writeString(parcel, 6, userProperty.stringValue);
        ParcelWriter.writeString(parcel, 7, userProperty.origin);
        Double doubleValue = userProperty.doubleValue;
        // The double is optional in the same way: field 8 appears only when non-null, otherwise
        // the reader leaves doubleValue null.
        if(doubleValue != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(((double)doubleValue));
        }
        ParcelWriter.finishObject(parcel, start);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        switch(this.type) {
            case 0: {
                int end = ParcelReader.readHeaderEnd(parcel);
                String appId = null;
                String origin = null;
                UserProperty userProperty = null;
                String triggerEventName = null;
                EventEntry timedOutEvent = null;
                EventEntry triggeredEvent = null;
                EventEntry expiredEvent = null;
                long creationTime = 0L;
                long triggerTimeout = 0L;
                long timeToLive = 0L;
                boolean active = false;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id. The full header is
                    // still passed to the read helpers.
                    switch(((char)header)) {
                        case 2: {
                            appId = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            origin = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            userProperty = (UserProperty)ParcelReader.readParcelable(parcel, header, UserProperty.CREATOR);
                            break;
                        }
                        case 5: {
                            creationTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 6: {
                            active = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 7: {
                            triggerEventName = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 8: {
                            timedOutEvent = (EventEntry)ParcelReader.readParcelable(parcel, header, EventEntry.CREATOR);
                            break;
                        }
                        case 9: {
                            triggerTimeout = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 10: {
                            triggeredEvent = (EventEntry)ParcelReader.readParcelable(parcel, header, EventEntry.CREATOR);
                            break;
                        }
                        case 11: {
                            timeToLive = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 12: {
                            expiredEvent = (EventEntry)ParcelReader.readParcelable(parcel, header, EventEntry.CREATOR);
                            break;
                        }
                        // Unrecognized ids go to skipField with their header, so they do not stop
                        // the loop or shift later fields.
                        default: {
                            ParcelReader.skipField(parcel, header);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields missing from the parcel keep the defaults above: null objects, 0 for
                // times and false for active.
                return new ControllerClickListener(appId, origin, userProperty, creationTime, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            case 1: {
                int end = ParcelReader.readHeaderEnd(parcel);
                Bundle bundle = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is read for EventParams. Without it the result is built from a
                    // null bundle.
                    if(((char)header) == 2) {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                    else {
                        ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventParams(bundle);
            }
            // Field ids match writeEventEntry: 2 name, 3 params, 4 origin and 5 timestamp.
            case 2: {
                int end = ParcelReader.readHeaderEnd(parcel);
                long timestamp = 0L;
                String origin = null;
                String name = null;
                EventParams params = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 2: {
                            name = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            params = (EventParams)ParcelReader.readParcelable(parcel, header, EventParams.CREATOR);
                            break;
                        }
                        case 4: {
                            origin = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 5: {
                            timestamp = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, header);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventEntry(name, params, origin, timestamp);
            }
            // Field ids match writeUserProperty, plus field 5 for a float that that writer never
            // emits.
            case 3: {
                int end = ParcelReader.readHeaderEnd(parcel);
                String name = null;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                int versionCode = 0;
                long timestamp = 0L;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 1: {
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            name = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            timestamp = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 4: {
                            // A declared size of 0 decodes as null, so a zero-size field 4 clears
                            // any earlier value instead of reading a long.
                            int size = ParcelReader.readSize(parcel, header);
                            if(size == 0) {
                                longValue = null;
                            }
                            else {
                                // A non-zero size must match the 8 bytes a long occupies before
                                // readLong consumes them.
                                ParcelReader.checkSize(parcel, size, 8);
                                longValue = parcel.readLong();
                            }
                            break;
                        }
                        case 5: {
                            int size = ParcelReader.readSize(parcel, header);
                            if(size == 0) {
                                floatValue = null;
                            }
                            else {
                                // Float fields carry 4 bytes, checked here before readFloat.
                                ParcelReader.checkSize(parcel, size, 4);
                                floatValue = parcel.readFloat();
                            }
                            break;
                        }
                        case 6: {
                            stringValue = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 7: {
                            origin = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 8: {
                            int size = ParcelReader.readSize(parcel, header);
                            if(size == 0) {
                                doubleValue = null;
                            }
                            else {
                                ParcelReader.checkSize(parcel, size, 8);
                                doubleValue = parcel.readDouble();
                            }
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, header);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new UserProperty(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            default: {
                // Reached for any type outside 0 to 3, so an unexpected type value still returns
                // an AppMetadata.
                int end = ParcelReader.readHeaderEnd(parcel);
                String appId = null;
                String appKey = null;
                String appVersion = null;
                String installerName = null;
                long sdkVersion = 0L;
                long certificateHash = 0L;
                String monitorName = null;
                // Defaults to the smallest int value widened to long when field 11 is absent.
                long versionCode = -2147483648L;
                // Unlike the other booleans, measurementEnabled and adIdEnabled default to true
                // when their fields are missing.
                boolean measurementEnabled = true;
                boolean firstOpen = false;
                String instanceId = null;
                long moduleVersion = 0L;
                long sessionTimeout = 0L;
                int collectionState = 0;
                boolean adIdEnabled = true;
                boolean deferredCollection = false;
                String adminId = null;
                Boolean collectionEnabled = null;
                long dynamiteVersion = 0L;
                ArrayList eventList = null;
                String analyticsId = null;
                // These two consent strings default to empty rather than null, so a parcel without
                // fields 25 and 26 yields "".
                String consentSettings = "";
                String consentDetails = "";
                String sessionId = null;
                boolean uploadEnabled = false;
                long osVersion = 0L;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch(((char)header)) {
                        case 2: {
                            appId = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            appKey = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            appVersion = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 5: {
                            installerName = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 6: {
                            sdkVersion = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 7: {
                            certificateHash = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 8: {
                            monitorName = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 9: {
                            measurementEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 10: {
                            firstOpen = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 11: {
                            versionCode = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 12: {
                            instanceId = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 13: {
                            moduleVersion = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 14: {
                            sessionTimeout = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 15: {
                            collectionState = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 16: {
                            adIdEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        // Ids 17 and 20 have no case and fall through to skipField with any other
                        // unknown id.
                        case 18: {
                            deferredCollection = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 19: {
                            adminId = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 21: {
                            collectionEnabled = ParcelReader.readBooleanObject(parcel, header);
                            break;
                        }
                        case 22: {
                            dynamiteVersion = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 23: {
                            // Field 23 becomes a string list; without it eventList stays null.
                            eventList = ParcelReader.readStringList(parcel, header);
                            break;
                        }
                        case 24: {
                            analyticsId = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 25: {
                            consentSettings = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 26: {
                            consentDetails = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 27: {
                            sessionId = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 28: {
                            uploadEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 29: {
                            osVersion = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, header);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments are passed in field-id order, from appId (id 2)
                // through osVersion (id 29).
                return new AppMetadata(appId, appKey, appVersion, installerName, sdkVersion, certificateHash, monitorName, measurementEnabled, firstOpen, versionCode, instanceId, moduleVersion, sessionTimeout, collectionState, adIdEnabled, deferredCollection, adminId, collectionEnabled, dynamiteVersion, eventList, analyticsId, consentSettings, consentDetails, sessionId, uploadEnabled, osVersion);
            }
        }
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        switch(this.type) {
            case 0: {
                return new ControllerClickListener[size];
            }
            case 1: {
                return new EventParams[size];
            }
            case 2: {
                return new EventEntry[size];
            }
            case 3: {
                return new UserProperty[size];
            }
            default: {
                return new AppMetadata[size];
            }
        }
    }
}

// Stand-in for the unserved library GsonFactory (getActivity): only the members this app calls.
package com.hjq.gson.factory;

import com.google.gson.GsonBuilder;

/** Source of the app's Gson builders; the app registers its own tolerant type adapters on it. */
public final class GsonFactory {
    private GsonFactory() {
    }

    public static GsonBuilder newGsonBuilder() {
        return new GsonBuilder();
    }
}

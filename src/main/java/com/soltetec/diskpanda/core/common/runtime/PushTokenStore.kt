/*
 * Declares nullable, writable storage for the Firebase token and the umToken.
 */
package com.soltetec.diskpanda.core.common.runtime

interface PushTokenStore {

    var firebaseToken: String?

    var umToken: String?
}

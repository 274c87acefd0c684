/*
 * Exposes a mutable upload limit, so implementers must provide both a getter and a setter.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface UploadCoordinatorMaxConcurrentPort {
    var maxUploadCount: Int
}

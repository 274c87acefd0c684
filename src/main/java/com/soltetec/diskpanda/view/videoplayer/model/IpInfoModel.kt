package com.soltetec.diskpanda.view.videoplayer.model

/**
 * Reply of the ip_info module: the location of the caller's IP. Any part the reply leaves out
 * reads as null.
 */
data class IpInfoModel(val location: Location? = null) {

    data class Location(val country: Country? = null)

    /**
     * @param iso_code 国家代码
     */
    data class Country(val iso_code: String? = null)
}

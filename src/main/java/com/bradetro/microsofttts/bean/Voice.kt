package com.bradetro.microsofttts.bean

/**
 * One entry of the online voice list (voicesList.json): shortName names the voice, locale its
 * language such as "en-US". isSelect only marks the row chosen in the voice picker.
 */
class Voice {
    var shortName: String = ""
    var locale: String = ""
    var isSelect: Boolean = false
}

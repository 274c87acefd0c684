// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.enums

/** Where an attached popup opens relative to its anchor view. */
enum class PopupPosition { Left, Right, Top, Bottom }

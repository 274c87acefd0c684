// Stand-in for the unserved library StickyDecoration: only the members this app calls.
package com.gavin.com.library.listener;

/** Whether the header of a position is drawn at all. */
public interface DrawListener {
    boolean needDraw(int position);
}

// Stand-in for the unserved library StickyDecoration: only the members this app calls.
package com.gavin.com.library.listener;

/** Group name of an adapter position; neighbouring rows with the same name share one header; null draws none. */
public interface GroupListener {
    String getGroupName(int position);
}

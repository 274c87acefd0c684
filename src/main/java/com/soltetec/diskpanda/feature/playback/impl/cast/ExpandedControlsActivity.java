/*
 * Expanded Cast controller screen that takes its playback UI from the Cast framework superclass
 * and adds an options menu carrying the media-route button. Back handling and creation only
 * delegate to the superclass. The menu is inflated from expanded_controller, then the route item
 * is looked up and handed to CastButtonFactory. A missing item and a factory rejection both become
 * an IllegalArgumentException naming the item ID.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.soltetec.diskpanda.feature.playback.impl.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import com.google.android.gms.cast.framework.CastButtonFactory;

import com.google.android.gms.common.internal.Preconditions;

public class ExpandedControlsActivity extends ExpandedControllerActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass builds its menu first, and the route menu is then inflated into the same
        // Menu.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        Context applicationContext = getApplicationContext();
        int mediaRouteMenuItemId = R.id.media_route_menu_item;
        // These checks run before the lookup, so a call off the main thread or with a null menu
        // fails here rather than inside the factory.
        Preconditions.checkMainThread("Must be called from the main thread.");
        Preconditions.checkNotNull(menu);
        MenuItem item = menu.findItem(mediaRouteMenuItemId);
        if (item == null) {
            Locale locale = Locale.ROOT;
            String message = "menu doesn't contain a menu item whose ID is " + mediaRouteMenuItemId + ".";
            throw new IllegalArgumentException(message);
        }
        try {
            // Wires the route button and remembers the item so it can be refreshed later.
            CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, mediaRouteMenuItemId);
        } catch (IllegalArgumentException e) {
            // The factory's exception is kept as the cause, so its original reason survives under
            // the more specific message.
            Locale locale = Locale.ROOT;
            String message = "menu item with ID " + mediaRouteMenuItemId + " doesn't have a MediaRouteActionProvider.";
            throw new IllegalArgumentException(message, e);
        }
        // Returning true lets Android show the menu.
        return true;
    }
}

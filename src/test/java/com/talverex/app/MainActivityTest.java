/*
 * Builds each of the two MainActivity classes under Robolectric and checks that its bridge WebView
 * last loaded the local address.
 */
package com.talverex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.getcapacitor.BridgeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void bothActivitiesLoadTheApp() {
        for (Class<? extends BridgeActivity> type : java.util.List.of(MainActivity.class, com.telnonix.app.MainActivity.class)) {
            // setup() drives the activity through create, start and resume, so the bridge and its
            // WebView exist before the check.
            BridgeActivity activity = Robolectric.buildActivity(type).setup().get();
            // The shadow records only the most recent load, so any later navigation would fail
            // this.
            assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        }
    }
}

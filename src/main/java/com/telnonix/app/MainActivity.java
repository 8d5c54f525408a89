package com.telnonix.app;

import com.getcapacitor.BridgeActivity;

/**
 * Minimal BridgeActivity subclass for the com.telnonix.app package.
 */
public class MainActivity extends BridgeActivity {
}

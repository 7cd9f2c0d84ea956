package com.ixdaro.nav.imp;

/**
 * Receives the page's navIntent requests (a JSON string) forwarded by NavIntentManger, so the host
 * app can open its own screens (share, pay).
 */
public interface NavIntent {
    void doIntent(String params);
}

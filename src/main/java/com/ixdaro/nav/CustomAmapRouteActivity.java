package com.ixdaro.nav;

import com.amap.api.navi.AmapRouteActivity;

/**
 * The AMap route/navigation page NavMainActivity opens (AmapNaviPage.showRouteActivity); the SDK's
 * own page, registered under the app's manifest.
 */
public class CustomAmapRouteActivity extends AmapRouteActivity {
}

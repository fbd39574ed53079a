/*
 * Exposes a React Native module whose requestLocation stores the caller's callbacks in lists that
 * MainActivity shares statically, then asks MainActivity to request a location.
 */
package net.wellebex.buzhianmojs;

import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class BaiduLocationModule extends ReactContextBaseJavaModule {

    public BaiduLocationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module by this name.
        return "BaiduLocation";
    }

    @ReactMethod
    public void requestLocation(Callback successCallback, Callback errorCallback) {
        Log.e(getName(), "requestLocation");
        // The callbacks are queued before the request starts, so each pending call stays
        // registered.
        MainActivity.locationSuccessCallbacks.add(successCallback);
        MainActivity.locationErrorCallbacks.add(errorCallback);
        MainActivity.requestLocation();
    }

}

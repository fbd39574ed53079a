/*
 * Hosts a React Native screen and also acts as its own package, registering a toast module and a
 * location module with the bridge. Module creation stores the system location manager in a static
 * field that requestLocation later reads. Pending JavaScript callbacks wait in two static lists
 * until requestLocation answers them all from the network provider's last known fix.
 */
package net.wellebex.buzhianmojs;

import android.location.Location;
import android.location.LocationManager;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.fendenex.ToastNativeModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends ReactActivity implements ReactPackage {

    public static List<Callback> locationSuccessCallbacks = new ArrayList<>();
    public static List<Callback> locationErrorCallbacks = new ArrayList<>();

    private static LocationManager locationManager;

    @Override
    protected String getMainComponentName() {
        return "buzhianmojs";
    }

    @Override
    protected boolean getUseDeveloperSupport() {
        return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
        // Passing this registers the activity as a package, so createNativeModules below runs
        // during bridge setup.
        return Arrays.asList(new MainReactPackage(), this);
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Must happen before requestLocation, which reads this field without a null check.
        locationManager = (LocationManager) reactContext.getSystemService(LOCATION_SERVICE);
        return Arrays.asList(new ToastNativeModule(reactContext), new BaiduLocationModule(reactContext));
    }

    @Override
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }

    public static void requestLocation() {
        // Only the cached fix is read and no new one is requested, so a device without one takes
        // the error branch.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            for (Callback callback : locationSuccessCallbacks) {
                callback.invoke(location.getLatitude(), location.getLongitude());
            }
        } else {
            for (Callback callback : locationErrorCallbacks) {
                callback.invoke("no location");
            }
        }
        // Both lists are cleared after either branch, so each queued callback fires at most once.
        locationSuccessCallbacks.clear();
        locationErrorCallbacks.clear();
    }
}

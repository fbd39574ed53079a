package com.fendenex;

import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ToastNativeModule extends ReactContextBaseJavaModule {

    private Toast toast = null;

    public ToastNativeModule (ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module by this name.
        return "ToastNative";
    }


    @ReactMethod
    public void show(String message,int duration) {
        // Cancel any toast still on screen so this module shows at most one at a time.
        if(toast != null){
            toast.cancel();
        }
        // A duration of 0 stands for the longest display, until dismissed
        if(duration == 0){
            duration = 10000000;
        }
        toast = Toast.makeText(getReactApplicationContext(),message,Toast.LENGTH_LONG);
        // A toast knows only the two lengths: LENGTH_LONG or more than the 2000 ms short one shows long.
        toast.setDuration(duration == Toast.LENGTH_LONG || duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    @ReactMethod
    public void dismiss(){
        if(toast != null){
            toast.cancel();
        }
    }



}

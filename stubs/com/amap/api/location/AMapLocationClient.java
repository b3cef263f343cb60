/* Stand-in for AMap's location client: reports Android's last known location (LocationManager) with its Geocoder address at each interval, or an error code when there is none. */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation location = locate();
            if (listener != null) listener.onLocationChanged(location);
            handler.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(app, Locale.getDefault());
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The newest last known location of all providers, with the first address Geocoder gives. */
    private AMapLocation locate() {
        Location best = null;
        try {
            // Only cached fixes are read here and no new fix is requested, unlike AMap's client,
            // which locates the device itself.
            for (String provider : locationManager.getProviders(false)) {
                Location fix = locationManager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION);
        }
        if (best == null) return new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX);
        Address address = null;
        // Without an Android Geocoder the fix has no address, unlike AMap, which looks up the
        // address through its own service.
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> list = geocoder.getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (list != null && !list.isEmpty()) address = list.get(0);
            } catch (IOException | IllegalArgumentException ignored) {
                // no address: the fix is reported without one
            }
        }
        return new AMapLocation(address);
    }
}

/*
 * Keeps the device's latest latitude and longitude in public fields, fed by Android location
 * updates. startLocating posts requestLocation onto the given Handler, whose looper thread then
 * receives the callbacks. getInstance lazily shares one instance, though the constructor is public
 * too. requestLocation seeds the fields from the last known fix and registers this object once;
 * stopLocating unregisters it and resets state so a later start can register again.
 */
package app.download;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public class LocationHelper implements LocationListener {

    private final Context context;
    private LocationManager locationManager = null;
    private Handler handler = null;
    private LocationListener locationListener = null;
    private static LocationHelper instance = null;
    public double latitude;
    public double longitude;

    public LocationHelper(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Does nothing without a handler; exceptions thrown by requestLocation are caught and printed,
     * so they never escape into the handler's thread.
     */
    public synchronized void startLocating() {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        requestLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public synchronized static LocationHelper getInstance(Context context, Handler handler) {
        if (instance == null) {
            instance = new LocationHelper(context, handler);
        }
        return instance;
    }

    private void requestLocation() {
        // Returns unless fine or coarse location permission is granted (0 is PERMISSION_GRANTED).
        if ((context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) &&
                (context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0)) {
            return;
        }
        // A non-null listener means updates are already registered, so repeated starts don't
        // register twice.
        if (locationListener != null) {
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> localList = locationManager.getProviders(true);
        // Proceeds only when at least one of the passive, network or GPS providers is enabled;
        // otherwise nothing is registered and the fields keep their values.
        if ((localList.contains("passive")) || (localList.contains("network")) || (localList.contains("gps"))) {
            Criteria localCriteria = new Criteria();
            // 1 is ACCURACY_FINE here and POWER_LOW below; the provider must be free of cost, and
            // altitude and bearing are not needed.
            localCriteria.setAccuracy(1);
            localCriteria.setAltitudeRequired(false);
            localCriteria.setBearingRequired(false);
            localCriteria.setCostAllowed(false);
            localCriteria.setPowerRequirement(1);
            String provider = locationManager.getBestProvider(localCriteria, true);
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                updateLocation(location);
            }
            locationListener = this;
            // Asks for updates at most once per hour (3,600,000 ms) and only after 500 m of
            // movement; they arrive on this thread's looper, which is the handler's.
            locationManager.requestLocationUpdates(provider, 3600000L, 500.0F, this);
        }
    }

    public void stopLocating() {
        if ((locationManager != null) && (locationListener != null)) {
            locationManager.removeUpdates(locationListener);
        }
        locationManager = null;
        locationListener = null;
    }

    private void updateLocation(Location location) {
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        updateLocation(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}

package com.chen.mobile.application;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.chen.mobile.beans.LocationInfo;
import com.chen.mobile.manager.BasePreferenceManager;
import com.chen.mobile.manager.BaseUserManager;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the app's Application classes: the app-wide instance, the role of this app, the event
 * bus, the device location and clearing the stored user.
 */
public class BaseApplication extends Application {

    /** Who uses the app: a consumer (this app) or a merchant. */
    public enum Role {
        USER, BUSINESS
    }

    private static BaseApplication instance;

    /** The device location; never null, its fields stay empty until a location is known. */
    public static LocationInfo locationInfo = new LocationInfo();
    /** The place the user picked; never null, an empty city means "none picked". */
    public static LocationInfo selectLocationInfo = new LocationInfo();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** This is the consumer app. */
    public Role getRole() {
        return Role.USER;
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    /**
     * Drops the logged-in user from memory and from the preferences (user and password).
     */
    public void clearAll() {
        BaseUserManager.getInstance().setUser(null);
        BasePreferenceManager.clearAll(this);
    }

    /**
     * Called when the server no longer accepts the token. The app's Application class also sends
     * the user to the login page; the base only clears the stored user.
     */
    public void reLoginByException() {
        clearAll();
    }

    /**
     * Fills {@link #locationInfo} from the last known location of any enabled provider; the city
     * and district are then looked up with the Geocoder off the main thread. Without permission,
     * provider or geocoder the fields keep their values. Never throws.
     */
    public static void startLocation(Context context) {
        if (context == null) {
            return;
        }
        try {
            LocationManager locationManager = (LocationManager) context.getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return;
            }
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best == null) {
                return;
            }
            final double latitude = best.getLatitude();
            final double longitude = best.getLongitude();
            locationInfo.setLatitude(latitude);
            locationInfo.setLongitude(longitude);
            if (Geocoder.isPresent()) {
                geocode(context.getApplicationContext(), latitude, longitude);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /** Looks up city and district on an io thread and writes them into {@link #locationInfo}. */
    private static void geocode(final Context context, final double latitude, final double longitude) {
        Observable.create(new Observable.OnSubscribe<Address>() {
            @Override
            public void call(Subscriber<? super Address> subscriber) {
                try {
                    List<Address> addresses = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        subscriber.onNext(addresses.get(0));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Address>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Address address) {
                if (address.getLocality() != null) {
                    locationInfo.setCity(address.getLocality());
                }
                if (address.getSubLocality() != null) {
                    locationInfo.setDistrict(address.getSubLocality());
                }
            }
        });
    }
}

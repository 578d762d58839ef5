package app.location;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's location for a test: Robolectric has no Google Play services, so the fused location
 * client the app asks for reads the platform's LocationManager, whose position the test sets on
 * Robolectric's shadow with {@link #set}. Use with
 * {@code @Config(shadows = [DeviceLocation.PlayServices::class, DeviceLocation.Fused::class])};
 * {@link Geocoding} is the device's geocoder, over the addresses a test gives it.
 */
public final class DeviceLocation {
    private DeviceLocation() {}

    /** Grants the location permission and puts the device at the given point. */
    public static void set(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /**
     * Google Play services count as present for the location client; the map fragment, whose map
     * Play services would draw (they can't under Robolectric), is told they are missing.
     */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            for (StackTraceElement caller : new Throwable().getStackTrace()) {
                if (caller.getClassName().startsWith(BaseMapFragment.class.getName())) return ConnectionResult.SERVICE_MISSING;
            }
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return isGooglePlayServicesAvailable(context);
        }
    }

    /** The fused location client, over the platform's GPS provider. */
    @Implements(LocationServices.class)
    public static class Fused {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return client(activity);
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return client(context);
        }

        private static FusedLocationProviderClient client(Context context) {
            LocationManager manager = context.getApplicationContext().getSystemService(LocationManager.class);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "requestLocationUpdates":
                            if (args.length == 3 && args[1] instanceof LocationCallback && args[2] instanceof Looper) {
                                LocationCallback callback = (LocationCallback) args[1];
                                LocationListener forward = location ->
                                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, forward, (Looper) args[2]);
                            }
                            return Tasks.forResult(null);
                        case "toString":
                            return "FusedLocationProviderClient over " + manager;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        }
    }

    /** The device's geocoder: a point's address is the nearest of those given with {@link #know}. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        private static final List<Address> known = new ArrayList<>();

        public static void know(Address address) {
            known.add(address);
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return known.stream()
                .sorted(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)))
                .limit(maxResults).collect(Collectors.toList());
        }

        @Resetter
        public static void reset() {
            known.clear();
        }
    }
}

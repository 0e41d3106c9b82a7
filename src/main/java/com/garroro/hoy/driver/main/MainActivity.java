/*
 * Drives the driver's main map screen. It shows the car's position and publishes each location fix
 * through the presenter. It offers incoming bookings with a 60-second countdown, then walks an
 * accepted booking through the ready, arrive, start-reading, OTP, start, end-reading and end-OTP
 * steps to the bill screen. Button handlers and dialogs send requests through IMainPresenter or
 * INotificationPresenter, and the IMainView callbacks react to the answers by switching panel
 * visibility and, on success, making the next request. Booking state lives in the NOTIFICATION
 * preferences (booking id, trip category, tracking id), which the push receiver fills and onCreate
 * reads to choose between looking for offers and restoring a trip. A saved category of "OS" uses
 * the ride calls; any other category uses the rental calls.
 */
package com.garroro.hoy.driver.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.bill.BillActivity;
import com.garroro.hoy.driver.constants.ApiConstants;
import com.garroro.hoy.driver.documents.DocumentsActivity;
import com.garroro.hoy.driver.earnings.EarningsActivity;
import com.garroro.hoy.driver.gps.ConnectivityReceiver;
import com.garroro.hoy.driver.gps.LocationServiceAccess;
import com.garroro.hoy.driver.help.DriverHelp;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.login.model.DeviceData;
import com.garroro.hoy.driver.main.model.BookingAcceptResponse;
import com.garroro.hoy.driver.main.model.DistanceLatLangReponse;
import com.garroro.hoy.driver.main.model.DriverAreasResponse;
import com.garroro.hoy.driver.main.model.EndMeterReadingredsponse;
import com.garroro.hoy.driver.main.model.GetDutyStatusResponse;
import com.garroro.hoy.driver.main.model.MeterReadingResponse;
import com.garroro.hoy.driver.main.model.MeterReadingStatus;
import com.garroro.hoy.driver.main.model.OnArrivedResponse;
import com.garroro.hoy.driver.main.model.OnReadyResponse;
import com.garroro.hoy.driver.main.model.OtpMeterReadingResponse;
import com.garroro.hoy.driver.main.model.RentalBookingDetailsResponse;
import com.garroro.hoy.driver.main.model.RentalDriverArrivedResponse;
import com.garroro.hoy.driver.main.model.RentalOtpValidateResponse;
import com.garroro.hoy.driver.main.model.RentalReadyResponse;
import com.garroro.hoy.driver.main.model.RentalStartMeterReadingResponse;
import com.garroro.hoy.driver.main.model.RentalTripAcceptResponse;
import com.garroro.hoy.driver.main.model.TripAcceptResponse;
import com.garroro.hoy.driver.main.model.TripEndedResponse;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.ForceUpdateChecker;
import com.garroro.hoy.driver.notificationservices.NotificationUtils;
import com.garroro.hoy.driver.profile.DriverProfile;
import com.garroro.hoy.driver.profile.model.ProfileResponse;
import com.garroro.hoy.driver.rentalRideDetails.RentalRideDetailsActivity;
import com.garroro.hoy.driver.rideDetails.RideDetailsActivity;
import com.garroro.hoy.driver.rideDetails.model.RideDetails;
import com.garroro.hoy.driver.rides.MyRides;
import com.garroro.hoy.driver.support.DriverSupportActivity;
import com.garroro.hoy.driver.vehicle.VehicleDetailsActivity;
import com.garroro.hoy.driver.vehicle.model.VehicleDetails;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity is the navigation-drawer listener, map-ready callback, location listener, presenter
 * view, connectivity listener and update-check listener, so the presenters and libraries all call
 * back into this instance and share its fields.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, OnMapReadyCallback, LocationListener, IMainView, ConnectivityReceiver.ConnectivityReceiverListener, ForceUpdateChecker.OnUpdateNeededListener {


    /**
     * Tag for the location-settings log lines in startLocationUpdates.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Request code matched in onRequestPermissionsResult; a grant under it turns on the map's
     * location layer and starts the settings-checked location stream.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Shows the geocoded address of the latest fix; getCompleteAddressString writes it and leaves
     * the old text in place when the lookup fails.
     */
    @BindView(R.id.current_location)
    TextView current_location;
    @BindView(R.id.call_Customer)
    ImageView call_Customer;
    @BindView(R.id.map_FrameLayout)
    FrameLayout mapFrameLayout;
    @BindView(R.id.RideAccept_FrameLayout)
    FrameLayout RideAcceptFrameLayout;
    /**
     * Ready panel, made visible when a restored booking has status assignedDriver and hidden once
     * the ready step succeeds.
     */
    @BindView(R.id.trip_ready)
    LinearLayout trip_ready;

    // firebase id

    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Set from the planned pickup time when the ride or rental ready step succeeds.
     */
    Date dateObj;


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.pickup_place)
    TextView pickup_place;
    @BindView(R.id.pickup_time)
    TextView pickup_time;


    // navigation
    @BindView(R.id.nav_place)
    TextView nav_place;
    @BindView(R.id.nav_directions)
    ImageView nav_directions;
    @BindView(R.id.nav_home_image)
    ImageView nav_home_image;
    @BindView(R.id.nav_home_text)
    TextView nav_home_text;
    @BindView(R.id.nav_home_page)
    LinearLayout nav_home_page;
    @BindView(R.id.startTrip_call)
    ImageView startTrip_call;
    /**
     * Pickup-time line, rebuilt from the fourth and fifth space-separated words of the planned
     * start time.
     */
    @BindView(R.id.customer_pick_time)
    TextView customer_pick_time;

    // Accept layout

    TripAcceptResponse tripAcceptResponse;
    @BindView(R.id.accept_drop)
    TextView acc_drop;
    @BindView(R.id.accept_pickup)
    TextView acc_pickup;
    /**
     * Offer countdown in whole seconds, rewritten on every tick and set to "0" when the countdown
     * runs out.
     */
    @BindView(R.id.accept_time)
    TextView acc_time;
    @BindView(R.id.accept_trip_amount)
    TextView acc_trip_amount;
    @BindView(R.id.accept_trip_category)
    TextView acc_trip_category;
    @BindView(R.id.accept_trip_duration)
    TextView acc_trip_duration;
    @BindView(R.id.accept_pickup_time)
    TextView acc_pickup_time;
    /**
     * Accept and reject buttons of an offer; each tick hides them while 35 or more seconds remain
     * and shows them below that.
     */
    @BindView(R.id.ride_acc_frame_buttons)
    LinearLayout ride_acc_frame_buttons;
    @BindView(R.id.veh_image)
    ImageView acc_image;
    @BindView(R.id.accept_trip_Type)
    TextView acc_trip_Type;
    /**
     * Drop-place row of the offer panel, hidden for rental offers because rental details carry no
     * destination.
     */
    @BindView(R.id.dropLocation_layout)
    LinearLayout dropLocation_layout;


    // after accept view

    @BindView(R.id.cu_Name)
    TextView c_Name;

    // after arrival

    @BindView(R.id.c1_name)
    TextView c1_name;
    /**
     * Start-meter-reading panel, shown from driver arrival until the start OTP is accepted.
     */
    @BindView(R.id.meter_layout)
    LinearLayout meter_layout;
    /**
     * Arrive panel, shown after the ready step and hidden once arrival succeeds.
     */
    @BindView(R.id.arrived_view)
    LinearLayout arrived_view;
    @BindView(R.id.meter_start_time)
    TextView meter_start_time;

    // start layout after start
    @BindView(R.id.c2_name)
    TextView c2_name;
    @BindView(R.id.dropOfLocation)
    TextView dropOfLocation;
    /**
     * Start-trip panel, shown once the start OTP passes and hidden when the trip starts.
     */
    @BindView(R.id.startTrip_layout)
    LinearLayout startTrip_layout;

    // onride end
    @BindView(R.id.c3_name)
    TextView c3_name;
    @BindView(R.id.end_dropLocation)
    TextView end_dropLocation;
    /**
     * End-trip panel, shown while the trip is running; its button leads to tripEnds.
     */
    @BindView(R.id.endTrip_layout)
    LinearLayout endTrip_layout;
    /**
     * Holds nav_place and the navigation button; rides keep it visible through the trip, rentals
     * hide it from arrival on.
     */
    @BindView(R.id.navigation_view)
    LinearLayout navigation_view;


    /**
     * Duty toggle: a tap asks to go online and a long press asks to go offline; its background and
     * label follow setDutyStatus.
     */
    @BindView(R.id.online_offline)
    LinearLayout online_offline;
    /**
     * Duty toggle's container, shown when no booking is saved and hidden when a restored booking
     * is at assignedDriver or cancelled.
     */
    @BindView(R.id.online_offline_layout)
    LinearLayout online_offline_layout;
    @BindView(R.id.online_offline_text)
    TextView online_offline_text;


    /**
     * Map set in onMapReady; both location callbacks and the camera helpers draw on it, so they
     * must not run before it is set.
     */
    private GoogleMap mMap;
    /**
     * Latest fix from either location callback or onLocationChanged; loc() recentres on it and
     * does nothing while it is null.
     */
    Location mLastLocation;
    /**
     * Car marker of the last drawn fix, removed before the next one is added.
     */
    Marker mCurrLocationMarker;
    /**
     * Duty-status answer kept so vehicleDetails can check the on-trip and current status before
     * looking for offers.
     */
    GetDutyStatusResponse getDutyStatusResponse;
    ProgressDialog progressDialog;
    /**
     * Boxed flag that init sets to false and the Dexter grant sets to true; onResume unboxes it,
     * so init must have run before the first onResume.
     */
    private Boolean mRequestingLocationUpdates;
    /**
     * Built in init for the settings check, then replaced in onMapReady by a request that also
     * asks for at least 1 metre of movement; startLocationUpdates uses whichever object is
     * current.
     */
    private LocationRequest mLocationRequest;
    /**
     * 10 000 ms, so updates are asked for about every 10 seconds.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * Same 10-second floor, so fixes requested by other apps are not delivered here faster than
     * the normal interval.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Driver profile from driverDetails; tripAccept needs its first name and mobile number before
     * it sends an accept.
     */
    ProfileResponse profileResponse;
    /**
     * Vehicle answer: its body type filters both offer lookups, and its maker class plus vehicle
     * class form the vehicle label sent with an accept.
     */
    VehicleDetails vehicleDetails;
    /**
     * Ride details from onGetTripSuccess; the ride step callbacks and onCall read the customer
     * name, phone and places from it.
     */
    RideDetails rideDetails;
    SupportMapFragment mapFrag;
    /**
     * Rental offer on show; tripAccept takes its rental booking id and area code from it.
     */
    RentalTripAcceptResponse rentalTripAcceptResponse;
    /**
     * Rental booking details from onRentalBookingdetailResponse; the rental step callbacks and
     * onCall read from it.
     */
    RentalBookingDetailsResponse rentalBookingDetailsResponse;

    //meter reading
    String EndMeterReading;
    /**
     * Text forms of the latest coordinates, set by getLocation and both location callbacks, and
     * sent with the end reading's distance requests.
     */
    String finalLat, finalLong;

    /**
     * Replaced on each getLocation call; tripEnds checks the coordinates this object held at that
     * moment, not the newest callback fix.
     */
    LocationServiceAccess locationServiceAccess;

    /**
     * Set only by restoreValuesFromBundle; the other places that read it just log its latitude.
     */
    private Location mCurrentLocation;

    /**
     * Client id that the presenter reports through mqttClientId.
     */
    String clientId;
    /**
     * Start reading typed in the reading dialog; the start OTP submit sends it along with the
     * code.
     */
    String startMeterReading;
    // Keys for storing activity state in the Bundle.
    private final static String REQUESTING_LOCATION_UPDATES_KEY = "is_requesting_updates";
    /**
     * Bundle keys that restoreValuesFromBundle looks for.
     */
    private final static String LOCATION_KEY = "last_known_location";

    // bunch of location related apis
    private SettingsClient mSettingsClient;
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Second location stream, requested by startLocationUpdates after the settings check and
     * removed in onDestroy.
     */
    private LocationCallback mLocationCallback_;
    /**
     * Request code passed to the settings resolution dialog in startLocationUpdates.
     */
    private static final int REQUEST_CHECK_SETTINGS = 100;

    //iot coonection
    IMainPresenter iMainPresenter;
    /**
     * Key store handed over through keystore(), kept after it is passed on to connectIot.
     */
    KeyStore clientKeyStore = null;
    /**
     * Secure.ANDROID_ID, filled by getDeviceIMEI only when the phone-state permission is held.
     */
    public String Deviceid;

    // Notification RealTime;
    INotificationPresenter iNotificationPresenter;
    /**
     * Connectivity receiver registered in onResume with intentFilter and unregistered in onPause;
     * changes reach this screen through the static listener set in onCreate.
     */
    ConnectivityReceiver receiver;
    IntentFilter intentFilter;

    /**
     * Beep created in onCreate; each offer tick starts it, and accept answers, reject and timeout
     * stop it.
     */
    MediaPlayer mplayer;
    // The countdown of the offer on show; a new offer, accept, reject and onDestroy cancel it.
    CountDownTimer countDownTimer;
    /**
     * Device maker string read once at construction and compared by autoStart.
     */
    String manufacturer = Build.MANUFACTURER;


    boolean onEnd = false;
    /**
     * VERSION_CODES field name and release string, filled by getDeviceIMEI and sent inside
     * DeviceData.
     */
    public String osName, myVersion;

    /**
     * First location stream, requested in onMapReady. For each fix it stores the coordinates,
     * refreshes the address, publishes the position and redraws the car marker at zoom 15.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A result can batch several fixes; they are handled in order, so the last one decides
            // the stored coordinates and the marker.
            for (Location location : locationResult.getLocations()) {
                mLastLocation = location;
                finalLat = String.valueOf(location.getLatitude());
                finalLong = String.valueOf(location.getLongitude());
                if (TextUtils.isEmpty(finalLat) || TextUtils.isEmpty(finalLong)) {
                    getLocation();
                } else {
                    Log.d("geoLatLangs", String.valueOf(location.getLatitude()) + "," + String.valueOf(location.getLongitude()));
                    getCompleteAddressString(location.getLatitude(), location.getLongitude(), getApplicationContext());
                    // Clearing removes every marker on the map, so after each fix the car marker
                    // added below is the only one shown.
                    mMap.clear();
                    //publish to IoT

                    JSONObject jsonBody = new JSONObject();
                    // The published body carries the driver id, the coordinates under the short
                    // keys lt and ln, and an empty description; the JSON catch only logs.
                    try {
                        jsonBody.put("driverId", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
                        jsonBody.put("lt", location.getLatitude());
                        jsonBody.put("ln", location.getLongitude());
                        jsonBody.put("description", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String mesg = jsonBody.toString();
                    // The text goes out through the presenter; the connection it uses is set up by
                    // initializeIot and keystore().
                    iMainPresenter.publish(mesg);


                    if (mCurrLocationMarker != null) {
                        mCurrLocationMarker.remove();
                    }
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Zoom 15 is used for every recentre in this class, here, in
                    // animateCameraToMarker and in onLocationChanged.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.title("Current Position");

                    // Car icon from the app's drawables instead of the default pin.
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.caricon));

                    mCurrLocationMarker = mMap.addMarker(markerOptions);

                }


            }
        }
    };

    static final String LOG_TAG = MainActivity.class.getCanonicalName();


    /**
     * Wires views and presenters, then fires the startup requests: driver details, duty status and
     * messaging token, followed by either the offer lookup or the saved booking's details.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come first: every @BindView field is null until it runs, and init and the
        // rest of onCreate touch bound views.
        ButterKnife.bind(this);
        // init sets the location clients and the boxed updates flag that onResume unboxes, so it
        // has to stay in onCreate.
        init();


        // Beep sound used by the offer countdown.
        mplayer = MediaPlayer.create(this, R.raw.beep);
        // The checker calls onUpdateNeeded when a newer version is required.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
        // initializing iot and firebase-notification

        iMainPresenter = new MainPresenterImpl(this);
        // The presenter must exist before any location callback fires, since they publish through
        // it; initializeIot later leads to keystore(), which connects.
        iMainPresenter.initializeIot(getApplicationContext());




        // Marks the home item of the bottom bar as the current page.
        nav_home_text.setTextColor(Color.parseColor("#FF4081"));
        nav_home_image.setColorFilter(Color.parseColor("#FF4081"));

        // Only logs the extras of the launching intent; nothing else here reads them.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Log.d("TAG", "Notify Key---" + getIntent().getExtras().getString(key));
            }
        }
        // The offer panel starts hidden; the offer callbacks show it.
        RideAcceptFrameLayout.setVisibility(View.GONE);

        iNotificationPresenter = new NotificationPresenterImpl(this);
        receiver = new ConnectivityReceiver();
        // The receiver reports through a static listener, so the most recently created
        // MainActivity receives connectivity changes.
        ConnectivityReceiver.connectivityReceiverListener = this;
        intentFilter = new IntentFilter("com.journaldev.broadcastreceiver.SOME_ACTION");

        // getMapAsync leads to onMapReady, where location updates begin.
        mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        progressDialog = new ProgressDialog(this);
        // Message of the dialog shown by showProgress and hidden by hideProgress.
        progressDialog.setMessage("Plese wait .....");
        //tool bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // navigation view
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        View hView = navigationView.getHeaderView(0);
        // Header views are looked up before the profile request goes out, because driverDetails
        // writes into them.
        user_imageView = (ImageView) hView.findViewById(R.id.user_imageView);
        user_email = (TextView) hView.findViewById(R.id.user_email);
        user_name = (TextView) hView.findViewById(R.id.user_name);

        navigationView.setNavigationItemSelectedListener(this);

        // calling the urls


        iMainPresenter.getDriverDetails(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));


        // getting duty status of driver
        iMainPresenter.getOnlineStatus(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));

        // adding firebase id to the driver
        iMainPresenter.addFirbaseToken(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), AppSettings.getString(AppSettings.FIRE_BASE, AppSettings.FIREBASE_TOKEN));

        // Handles two local broadcasts: registrationComplete subscribes to the "global" messaging
        // topic, and pushNotification saves the booking fields and restarts this screen so the new
        // onCreate picks the booking up.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                } else if (intent.getAction().equals("pushNotification")) {
                    // push notification is received
                    String bookingId = intent.getStringExtra("bookingId");
                    intent.getStringExtra("status");
                    String tripcat = intent.getStringExtra("tripCategory");
                    // Saved before the restart; the new instance's onCreate reads the booking id
                    // and category to choose what to load.
                    AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY, intent.getStringExtra("tripCategory"));
                    AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID, intent.getStringExtra("bookingId"));
                    AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.NOTIFICATION_TRACKINGID, intent.getStringExtra("trackingId"));
                    //   publish iot topic
                    ApiConstants.TRACKING_TOPIC = AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.NOTIFICATION_TRACKINGID);
                    Log.d("firebaseResult", tripcat);
                    // The new instance is started before this one finishes; the lines after still
                    // run on the finishing instance.
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                    // An empty booking id means there is nothing to restore, so the duty toggle
                    // shows and vehicle details are fetched again.
                    if (TextUtils.isEmpty(bookingId)) {
                        online_offline_layout.setVisibility(View.VISIBLE);
                        iMainPresenter.getVehicleDetails(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEREGNUMBER), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));
                    }
                }
            }
        };

        Log.d("bookingIDValue", AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));

        // With no saved booking the driver is idle: show the duty toggle and fetch vehicle
        // details, whose callback decides whether to look for offers. Otherwise the saved booking
        // is restored from its details.
        if (TextUtils.isEmpty(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID))) {
            online_offline_layout.setVisibility(View.VISIBLE);
            iMainPresenter.getVehicleDetails(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEREGNUMBER), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));
        } else {
            // The category saved with the push decides between the ride and rental detail calls;
            // anything but "OS" (trimmed, any case) goes to rental.
            if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
                iNotificationPresenter.getNotificationTripDetails(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
            } else {
                iNotificationPresenter.getRentalTripDetails(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
            }
        }

        Log.d("BookingId", "id" + AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        Log.d("id's", "id" + AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        Log.d("firebase", "token" + AppSettings.getString(AppSettings.FIRE_BASE, AppSettings.FIREBASE_TOKEN));


        // update Duty Status

        online_offline.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // A long press sends "offline"; the tap handler below sends "online", both with
                // the driver id and token.
                iMainPresenter.updateOnlineStatus(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), "offline", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));


                return true;
            }
        });
        online_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iMainPresenter.updateOnlineStatus(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), "online", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));
            }
        });

        // Sends device data when the phone-state permission is held, or asks for the permission;
        // the returned id is not used here.
        getDeviceIMEI();


    }

    /**
     * Back closes an open drawer first; only with the drawer closed does the activity handle back
     * itself.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Takes a one-off position each time the screen becomes visible, so finalLat, finalLong and
     * locationServiceAccess are filled before any callback fix arrives.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getLocation();
    }



    /**
     * Home and logout replace this screen with finish(); the other items open on top of it. The
     * drawer is closed after any choice and the event is reported handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
        } else if (id == R.id.nav_ride) {
            startActivity(new Intent(getApplicationContext(), MyRides.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (id == R.id.nav_vehicle) {
            startActivity(new Intent(getApplicationContext(), VehicleDetailsActivity.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (id == R.id.nav_earnings) {
            startActivity(new Intent(getApplicationContext(), EarningsActivity.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (id == R.id.nav_documents) {
            startActivity(new Intent(getApplicationContext(), DocumentsActivity.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(getApplicationContext(), DriverProfile.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (id == R.id.nav_help) {
            startActivity(new Intent(getApplicationContext(), DriverHelp.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (id == R.id.nav_support) {
            startActivity(new Intent(getApplicationContext(), DriverSupportActivity.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (id == R.id.nav_logout) {
            // Clearing the user preferences drops the driver id and token that the requests use,
            // before the login screen opens.
            AppSettings.clearData(AppSettings.PREFERENCE_USER);
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            finish();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Keeps the map, builds the 10-second high-accuracy request with a 1-metre minimum move, and
     * starts location updates once the fine-location permission is held.
     */
    @Override
    @SuppressWarnings("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // create fused location request

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        // Minimum move of 1 metre between updates, on top of the 10-second interval.
        mLocationRequest.setSmallestDisplacement(1);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // a location callback triggers after every 10 seconds interval
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        // From Android 6 fine location needs a runtime grant; older versions grant it at install,
        // so updates start directly there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //Request location updates:
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

                // Also starts the second, settings-checked stream through Dexter, so two callbacks
                // can deliver fixes at the same time.
                startLocationButtonClick();
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            } else {
                // Without the grant the presenter is asked to check the permission; a grant under
                // MY_PERMISSIONS_REQUEST_LOCATION returns through onRequestPermissionsResult.
                iMainPresenter.checklocationPermission(getApplicationContext(), this);
            }
        } else {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);

        }


    }


    // handles the results of the location and call permission requests
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Dispatches on the request code; other codes fall through without action.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // An empty result array means the request was interrupted, and it is handled like
                // a denial with a toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Re-checks the grant before enabling the location layer, which throws a
                    // SecurityException without it; then the settings-checked stream starts.
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        mMap.setMyLocationEnabled(true);
                        startLocationButtonClick();
                    }

                } else {

                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Code 123 is the one whose grant triggers onCall to dial the customer; a denial only
            // logs.
            case 123: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    // Permission was granted.
                    onCall();
                } else {

                    // Permission denied.

                    Log.d("TAG", "Call Permission Not Granted");
                }
                return;
            }

        }


    }

    /**
     * Recentres at zoom 15, animated when isAnimate is true and instant otherwise; nothing happens
     * before onMapReady has set mMap, and any error is logged.
     */
    private void animateCameraToMarker(LatLng latLng, boolean isAnimate) {
        try {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15);
            if (cameraUpdate != null && mMap != null) {
                if (isAnimate) {
                    mMap.animateCamera(cameraUpdate);
                } else {
                    mMap.moveCamera(cameraUpdate);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * LocationListener callback: stores the fix, refreshes the address and recentres the camera.
     */
    @Override
    public void onLocationChanged(Location location) {

        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        getCompleteAddressString(location.getLatitude(), location.getLongitude(), getApplicationContext());

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));

        mCurrLocationMarker = mMap.addMarker(markerOptions);
        mMap.clear();

        // Moves the camera first, then animates the zoom to 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15));

    }

    @Override
    public void iotConnectionSuccess() {

    }

    /**
     * Second step of the IoT setup: the key store from initializeIot is kept and passed on to
     * connectIot.
     */
    @Override
    public void keystore(KeyStore clientKey) {
        clientKeyStore = clientKey;
        iMainPresenter.connectIot(clientKey, getApplicationContext());

    }

    @Override
    public void mqttClientId(String cId) {
        clientId = cId;
    }

    /**
     * Stores the answer and sets the shared ApiConstants.DUTY_STATUS to "Online" or "Offline",
     * which vehicleDetails checks before looking for offers. A null status throws inside the try
     * and leaves the toggle as it was.
     */
    @Override
    public void setDutyStatus(GetDutyStatusResponse getDutyStatusResponse) {
        try {
            this.getDutyStatusResponse = getDutyStatusResponse;
            Log.d("DutyStatus", getDutyStatusResponse.getDutyStatus());
            // Anything other than online (trimmed, any case) counts as offline: " Online " is
            // online, while "busy" is offline.
            if (getDutyStatusResponse.getDutyStatus().trim().equalsIgnoreCase("online")) {
                ApiConstants.DUTY_STATUS = "Online";
                online_offline.setBackgroundResource(R.drawable.online_full_background);
                online_offline_text.setText("Go Offline");
                online_offline_text.setTextColor(Color.parseColor("#ffffff"));

            } else {
                ApiConstants.DUTY_STATUS = "Offline";
                online_offline.setBackgroundResource(R.drawable.online_half_background);
                online_offline_text.setText("Go Online");
                online_offline_text.setTextColor(Color.parseColor("#FF4081"));
            }
        } catch (Exception e) {

        }
    }

    /**
     * For an expired session the login screen is started and the user preferences cleared before
     * this screen closes.
     */
    @Override
    public void onUnauthorized() {
        Toast.makeText(getApplicationContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        AppSettings.clearData(AppSettings.PREFERENCE_USER);
        finish();
    }

    @Override
    public void onTripStart() {

    }

    @Override
    public void showProgress() {
        progressDialog.show();

    }

    @Override
    public void hideProgress() {
        progressDialog.hide();
    }

    @Override
    public void onServerError() {
        Toast.makeText(getApplicationContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
    }


    /**
     * Counts taps on accept in this screen instance; only the first sends a request and later taps
     * do nothing.
     */
    private int number_of_clicks = 0;

    // trip accept method


    @OnClick(R.id.accept_ride)
    public void tripAccept(View view) {

        number_of_clicks = number_of_clicks + 1;
        // Accept needs the loaded profile's first name, which is also sent with the request.
        if (!TextUtils.isEmpty(profileResponse.getFirstName())) {
            Log.d("acceptclicksCount:: ", String.valueOf(number_of_clicks));

            // A double tap counts 1 then 2, so exactly one accept request goes out.
            if (number_of_clicks == 1) {
                // Stops the countdown so its onFinish can't hide the offer and clear the saved
                // booking while the accept is in flight.
                countDownTimer.cancel();
                // tripCategory is the field set when the offer was shown ("OS" for a ride, "RE"
                // for a rental), not the category saved by a push.
                if (tripCategory.trim().equalsIgnoreCase("OS")) {
                    iMainPresenter.acceptTrip(tripAcceptResponse.getSentBookingNotificationPK().getBookingId(), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), profileResponse.getFirstName(), profileResponse.getMobileNo(), vehicleDetails.getMakersClass() + " " + vehicleDetails.getVehicleClass(), vehicleDetails.getBodyType());
                } else {
                    // A rental accept also sends the offer's area code.
                    iMainPresenter.rentalAcceptTrip(rentalTripAcceptResponse.getSentRentalNotificationPK().getRentalBookingId(), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), profileResponse.getFirstName(), profileResponse.getMobileNo(), vehicleDetails.getMakersClass() + " " + vehicleDetails.getVehicleClass(), vehicleDetails.getBodyType(), rentalTripAcceptResponse.getSentRentalNotificationPK().getAreaCode());
                }
            }
        }

    }

    @OnClick(R.id.reject_ride)
    public void tripDecline(View view) {
        // Rejecting closes the offer panel and brings the map back.
        RideAcceptFrameLayout.setVisibility(View.GONE);
        mapFrameLayout.setVisibility(View.VISIBLE);


        // Reject stops the sound and the countdown.
        countDownTimer.cancel();
        mplayer.stop();
    }


    @OnClick(R.id.call_Customer)
    public void onCall(View view) {
        onCall();
    }

    @OnClick(R.id.newcall)
    public void newCall(View view) {
        onCall();
    }

    @OnClick(R.id.startTrip_call)
    public void startTripcall(View view) {
        onCall();
    }

    @OnClick(R.id.endTrip_call)
    public void endTripCall(View view) {
        onCall();
    }

    private String phoneNumber;

    /**
     * Dials the current booking's customer with ACTION_DIAL, which opens the dialer with the
     * number filled in and needs no call permission. The category saved with the push picks
     * rideDetails or rentalBookingDetailsResponse as the source.
     */
    public void onCall() {
        if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
            phoneNumber = String.format("tel: %s", rideDetails.getCustomerMobileNo());
        } else {
            phoneNumber = String.format("tel: %s", rentalBookingDetailsResponse.getCustomerMobileNo());

        }
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse(phoneNumber));

        // resolveActivity returns null when no app handles the intent; then only a log line is
        // written.
        if (dialIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(dialIntent);
        } else {
            Log.e(getPackageName(), "Can't resolve app for ACTION_DIAL Intent.");
        }
    }

    /// Notification real time responses

    //getActiveTrip response

    @Override
    public void onGetTripSuccess(RideDetails rideDetails) {

        // Fills every trip view from the ride details, saves them under RIDEDETAILS and sets the
        // panels for the booking's status; any exception skips the rest of the method.
        try {

            // Category codes map to a picture and label: HB is Mini, S is Sedan, SUV is SUV, OT is
            // SUV+. An unknown code gets the SUV picture and keeps the old label.
            if (rideDetails.getVehicleCategory().trim().equalsIgnoreCase("HB")) {
                acc_image.setImageResource(R.drawable.mini_color);
                acc_trip_category.setText("Mini");

            } else if (rideDetails.getVehicleCategory().trim().equalsIgnoreCase("S")) {
                acc_image.setImageResource(R.drawable.sedan_color);
                acc_trip_category.setText("Sedan");

            } else if (rideDetails.getVehicleCategory().trim().equalsIgnoreCase("SUV")) {
                acc_image.setImageResource(R.drawable.suv_color);
                acc_trip_category.setText("SUV");

            } else if (rideDetails.getVehicleCategory().trim().equalsIgnoreCase("OT")) {
                acc_image.setImageResource(R.drawable.suv_color);
                acc_trip_category.setText("SUV+");

            } else {
                acc_image.setImageResource(R.drawable.suv_color);
            }
            acc_pickup_time.setText(rideDetails.getPlannedStartTime());
            acc_pickup.setText(rideDetails.getSource());
            acc_drop.setText(rideDetails.getDestination());
            acc_trip_duration.setText(rideDetails.getTravelDuration() + ", " + rideDetails.getEstimatedDistance() + " KM");
            acc_trip_amount.setText(rideDetails.getEstimatedFare());
            // Only "OW" reads One Way; any other booking type reads Round Trip.
            if (rideDetails.getBookingType().trim().equalsIgnoreCase("OW")) {
                acc_trip_Type.setText("One Way");
            } else {
                acc_trip_Type.setText("Round Trip");
            }

            this.rideDetails = rideDetails;
            // The planned time is split on spaces: word 4 gives hours and minutes and word 5 is
            // appended. For "w x y 09:30:00 PM" this yields "Pick Up time  09:30 PM". Fewer than
            // five words throws, and the catch skips the rest.
            String[] booking_time = rideDetails.getPlannedStartTime().split(" ");
            customer_pick_time.setText("Pick Up time  " + booking_time[3].split(":", -1)[0] + ":" + booking_time[3].split(":", -1)[1] + " " + booking_time[4]);
            nav_place.setText(rideDetails.getSource());
            c_Name.setText(rideDetails.getCustomerName());
            c1_name.setText(rideDetails.getCustomerName());

            String[] plannedTime = rideDetails.getPlannedStartTime().split(" ");
            meter_start_time.setText("Pick Up Time: " + plannedTime[3].split(":", -1)[0] + ":" + plannedTime[3].split(":", -1)[1] + " " + plannedTime[4]);
            c2_name.setText(rideDetails.getCustomerName());
            dropOfLocation.setText(rideDetails.getDestination());

            c2_name.setText(rideDetails.getCustomerName());
            dropOfLocation.setText(rideDetails.getDestination());
            c3_name.setText(rideDetails.getCustomerName());
            end_dropLocation.setText(rideDetails.getDestination());

            name.setText(rideDetails.getCustomerName());
            pickup_place.setText(rideDetails.getSource());
            pickup_time.setText("Pick Up time  " + booking_time[3].split(":", -1)[0] + ":" + booking_time[3].split(":", -1)[1] + " " + booking_time[4]);

            AppSettings.saveObject(AppSettings.NOTIFICATION, AppSettings.RIDEDETAILS, rideDetails);

            // ready to start
            Log.d("driver booking status", "Booking Statss" + rideDetails.getBookingStatus());
            // The status resumes the flow at its step: assignedDriver shows Ready, driverStarted
            // shows Arrive, driverArrived and startMeterReading show the meter panel,
            // startMeterReadingAcceptedByCustomer shows Start, tripStarted shows End, and
            // completed opens the bill.
            if (rideDetails.getBookingStatus().trim().equalsIgnoreCase("assignedDriver")) {
                trip_ready.setVisibility(View.VISIBLE);
                online_offline_layout.setVisibility(View.GONE);

                // publish iot topic
                ApiConstants.TRACKING_TOPIC = AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.NOTIFICATION_TRACKINGID);
                nav_place.setText(rideDetails.getSource());


            }// driver already started
            else if (rideDetails.getBookingStatus().trim().equalsIgnoreCase("driverStarted")) {
                trip_ready.setVisibility(View.GONE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.VISIBLE);
                nav_place.setText(rideDetails.getSource());


            }// driver arrived
            else if (rideDetails.getBookingStatus().trim().equalsIgnoreCase("driverArrived")) {
                meter_layout.setVisibility(View.VISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                // From arrival on, nav_place holds the destination instead of the pickup, so the
                // navigation button routes there.
                nav_place.setText(rideDetails.getDestination());

            }//meter reading
            else if (rideDetails.getBookingStatus().trim().equalsIgnoreCase("startMeterReading")) {
                meter_layout.setVisibility(View.VISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                nav_place.setText(rideDetails.getDestination());


            }// meter reading accepted by customer-->start trip
            else if (rideDetails.getBookingStatus().trim().equalsIgnoreCase("startMeterReadingAcceptedByCustomer")) {
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.VISIBLE);
                nav_place.setText(rideDetails.getDestination());


            }//on-ride
            else if (rideDetails.getBookingStatus().trim().equalsIgnoreCase("tripStarted")) {
                endTrip_layout.setVisibility(View.VISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                nav_place.setText(rideDetails.getDestination());


            }// end meter reading
            else if (rideDetails.getBookingStatus().trim().equalsIgnoreCase("endMeterReading")) {
                // At endMeterReading no action panel is shown; only the navigation view stays
                // visible.
                endTrip_layout.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                nav_place.setText(rideDetails.getDestination());

            }//trip completed
            else if (rideDetails.getBookingStatus().trim().equalsIgnoreCase("completed")) {
                // A completed trip goes straight to the bill screen and this screen closes.
                startActivity(new Intent(getApplicationContext(), BillActivity.class));
                finish();
                Toast.makeText(getApplicationContext(), "Your Trip SuccessFully Completed", Toast.LENGTH_SHORT).show();

            }//cancelled
            else if (rideDetails.getBookingStatus().trim().equalsIgnoreCase("cancelled")) {
                // For a cancelled booking every trip panel and the duty toggle are hidden and the
                // saved booking data is dropped.
                endTrip_layout.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.INVISIBLE);
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                online_offline_layout.setVisibility(View.GONE);
                AppSettings.clearData(AppSettings.NOTIFICATION);
            } else {
                // An unrecognised status drops the saved booking data and leaves the views as they
                // were set above.
                AppSettings.clearData(AppSettings.NOTIFICATION);
            }

        } catch (Exception e) {

        }

    }

    // set ready to start
    @Override
    public void onReadyTripstatus(OnReadyResponse onReadyResponse) {
        // Ready-step answer: on success the Arrive panel and navigation to the pickup show, and
        // the pickup time is rebuilt.
        try {
            Log.d("readyStatus", onReadyResponse.getStatus());
            if (onReadyResponse.getStatus().trim().equalsIgnoreCase("success")) {
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.VISIBLE);
                nav_place.setText(rideDetails.getSource());
                String[] booking_time = rideDetails.getPlannedStartTime().split(" ");
                SimpleDateFormat sdf = null;
                try {
                    // H:mm parses from the start of the text and ignores what follows, so
                    // "09:30:00" gives 09:30; a failure only logs, and the label is built by
                    // splitting the text either way.
                    sdf = new SimpleDateFormat("H:mm");
                    dateObj = sdf.parse(booking_time[3]);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                customer_pick_time.setText("Pick Up time  " + booking_time[3].split(":", -1)[0] + ":" + booking_time[3].split(":", -1)[1] + " " + booking_time[4]);
            }
        } catch (Exception e) {

        }

    }


    // DriverArrived

    @Override
    public void onDriverArrivedStatus(OnArrivedResponse onArrivedResponse) {
        try {
            // Arrival success shows the meter panel and switches navigation to the destination.
            if (onArrivedResponse.getStatus().trim().equalsIgnoreCase("success")) {
                c1_name.setText(rideDetails.getCustomerName());
                meter_layout.setVisibility(View.VISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                c1_name.setText(rideDetails.getCustomerName());
                nav_place.setText(rideDetails.getDestination());
            }
        } catch (Exception e) {

        }

    }


    // meterReading

    @Override
    public void onMeterReadingSuccess(MeterReadingResponse meterReadingResponse) {
        try {
            Log.d("meterRedaingStatus", meterReadingResponse.getStatus());
            if (meterReadingResponse.getStatus().trim().equalsIgnoreCase("success")) {
                // A successful reading asks for the status update; onMeterReadingStatus opens the
                // OTP dialog when that succeeds.
                iNotificationPresenter.onMeterReadingStatusUpdtae(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
                nav_place.setText(rideDetails.getDestination());

            }
        } catch (Exception e) {
        }

    }

    // meterReading status update
    @Override
    public void onMeterReadingStatus(MeterReadingStatus meterReadingStatus) {
        try {
            Log.d("meterReading-->", meterReadingStatus.getStatus());
            if (meterReadingStatus.getStatus().trim().equalsIgnoreCase("success")) {
                strtMeterReadingOtpValidate();

            }
        } catch (Exception e) {

        }
    }

    // meterReading otpvalidate

    @Override
    public void startOtpValidateResponse(OtpMeterReadingResponse otpMeterReadingResponse) {
        try {
            Log.d("otpresponse", otpMeterReadingResponse.getStatus());
            // Only the text "false" counts as a wrong code; any other status moves on to the start
            // step. A wrong code reopens the reading dialog, so both the reading and the OTP are
            // entered again.
            if (otpMeterReadingResponse.getStatus().trim().equalsIgnoreCase("false")) {
                Toast.makeText(getApplicationContext(), "Invalid OTP Please TryAgain", Toast.LENGTH_SHORT).show();
                startMeterReading();

            } else {
                iNotificationPresenter.onUpdateotpStatus(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));

                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.VISIBLE);

                nav_place.setText(rideDetails.getDestination());
            }
        } catch (Exception e) {

        }

    }

    // onStartOtpUpdateStatus
    @Override
    public void onUpdateOtpStatusResponse(MeterReadingStatus meterReadingStatus) {

    }

    // onEnd OTP UPdate
    @Override
    public void onEndOtpUpdateResponse(MeterReadingStatus meterReadingStatus) {
        try {
            Log.d("EndOtpstatusUpdate", meterReadingStatus.getStatus());
            // The last step before ending: once the end OTP status update succeeds, the server is
            // asked to end the trip.
            if (meterReadingStatus.getStatus().trim().equalsIgnoreCase("success")) {

                iNotificationPresenter.onEndTrip(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));

            }

        } catch (Exception e) {

        }
    }


    // onTrip Started

    @Override
    public void onTripStartedSuccess(OnArrivedResponse onArrivedResponse) {
        // Moves to the end-trip step without checking the response status, and fills the end panel
        // from rideDetails.
        try {
            endTrip_layout.setVisibility(View.VISIBLE);
            navigation_view.setVisibility(View.VISIBLE);
            meter_layout.setVisibility(View.INVISIBLE);
            trip_ready.setVisibility(View.INVISIBLE);
            arrived_view.setVisibility(View.INVISIBLE);
            startTrip_layout.setVisibility(View.INVISIBLE);
            c3_name.setText(rideDetails.getCustomerName());
            end_dropLocation.setText(rideDetails.getDestination());
            nav_place.setText(rideDetails.getDestination());
        } catch (Exception e) {

        }

    }

    // onEnd meterReading
    @Override
    public void onEndMeterReadingSuccess(EndMeterReadingredsponse endMeterReadingredsponse) {
        try {
            Log.d("EndMeterReadingStatus", endMeterReadingredsponse.getStatus());

            // A successful end reading sends the last coordinates; a failure shows the server's
            // message instead.
            if (endMeterReadingredsponse.getStatus().trim().equalsIgnoreCase("success")) {

                // finalLat and finalLong hold the newest fix from the callbacks or getLocation.
                iNotificationPresenter.onDistanceLatLang(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID), finalLat, finalLong);

            } else {
                Toast.makeText(getApplicationContext(), endMeterReadingredsponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }

    }


    @Override
    public void endOtpValidateResponse(OtpMeterReadingResponse endOtpMeterReadingResponse) {
        try {
            Log.d("End OTP REsponse", endOtpMeterReadingResponse.getStatus());
            // Unlike the start OTP, the end OTP goes on only for the status "true" (trimmed, any
            // case); any other status is treated as a wrong code.
            if (endOtpMeterReadingResponse.getStatus().trim().equalsIgnoreCase("true")) {
                iNotificationPresenter.onUpdateEndOtpStatus(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));

            } else {
                Toast.makeText(getApplicationContext(), "Invalid OTP Please Try again", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {

        }
    }


    // end trip
    @Override
    public void onEndTripSuccess(TripEndedResponse tripEndedResponse) {
        try {
            // On success the bill screen opens, the trip panels are hidden and this screen
            // finishes; a failure changes nothing.
            if (tripEndedResponse.getStatus().trim().equalsIgnoreCase("success")) {
                // Set on a successful end, before the bill opens and this screen finishes; nothing
                // shown here reads it.
                onEnd = true;
                startActivity(new Intent(getApplicationContext(), BillActivity.class));
                endTrip_layout.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.INVISIBLE);
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Your Trip SuccessFully Complted", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {

        }

    }


    @Override
    public void onDistanceLatlongSuccess(DistanceLatLangReponse distanceLatLangReponse) {
        try {
            // Once the distance is accepted, the end OTP dialog opens.
            if (distanceLatLangReponse.getStatus().trim().equalsIgnoreCase("success")) {
                endMeterReadingOtpValidate();
            }

        } catch (Exception e) {
        }
    }


    // profile
    ImageView user_imageView;
    /**
     * Drawer header views, found in onCreate and filled by driverDetails.
     */
    TextView user_email;
    TextView user_name;

    @Override
    public void driverDetails(ProfileResponse profileResponse) {
        // Keeps the profile for tripAccept, fills the drawer header, then asks for the driver's
        // areas; onDriverAreaResponse saves the area code and fetches vehicle details again.
        try {
            this.profileResponse = profileResponse;
            Log.d("username", profileResponse.getFirstName());
            user_name.setText(profileResponse.getFirstName());
            user_email.setText(profileResponse.getMobileNo());
            iMainPresenter.getDriverAreas(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));

        } catch (Exception e) {
        }

    }

    // vehicle details

    @Override
    public void vehicleDetails(VehicleDetails vehicleDetails) {

        try {
            // Keeps the vehicle for tripAccept and the rental lookup, then decides whether to look
            // for offers.
            this.vehicleDetails = vehicleDetails;
            Log.d("vehicleCategory", vehicleDetails.getBodyType() + vehicleDetails.getMakersClass() + "," + vehicleDetails.getVehicleClass());

            // Offers are looked up only when all four hold: duty status Online, no saved booking,
            // on-trip status inactive and current status active. While getDutyStatusResponse is
            // still null the check throws, and the catch skips the lookup.
            if (ApiConstants.DUTY_STATUS.equalsIgnoreCase("Online") && AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID).isEmpty() && getDutyStatusResponse.getOnTripStatus().trim().equalsIgnoreCase("inactive") && getDutyStatusResponse.getCurrentStatus().trim().equalsIgnoreCase("active")) {

                // Uses the area code saved by onDriverAreaResponse and the vehicle's body type.
                iMainPresenter.getAcceptableTrips(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.AreaCode), vehicleDetails.getBodyType());

            }

        } catch (Exception e) {

        }

    }

    // get acceptable Trips

    private String tripCategory;

    @Override
    public void onVehicleAcceptence(TripAcceptResponse tripAcceptResponse) {
        try {
            // A ride offer takes precedence; only when none is found is a rental offer asked for.
            Log.d("AcceptableTripsbokingId", tripAcceptResponse.getStatus());

            if (tripAcceptResponse.getStatus().trim().equalsIgnoreCase("success")) {
                this.tripAcceptResponse = tripAcceptResponse;
                tripCategory = "OS";
                Log.d("AcceptableTripsbokingId", tripAcceptResponse.getSentBookingNotificationPK().getBookingId());

                // The offer is asked for twice on an idle start; its earlier countdown goes.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // 60-second countdown with 1-second ticks. Whole seconds are mills/1000, so 40 000
                // ms shows 40 with the buttons hidden and 34 500 ms shows 34 with them shown; the
                // buttons stay hidden for about the first 25 seconds.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long mills) {
                        acc_time.setText(String.valueOf((int) (mills / 1000)));
                        if ((int) (mills / 1000) >= 35) {
                            ride_acc_frame_buttons.setVisibility(View.INVISIBLE);

                        } else {
                            ride_acc_frame_buttons.setVisibility(View.VISIBLE);
                        }
                        // Called on each tick to keep the beep going through the countdown.
                        mplayer.start();
                    }

                    @Override
                    public void onFinish() {
                        // A screen a push has restarted, not yet destroyed, leaves the booking it saved held.
                        if (isFinishing()) return;
                        // On timeout the offer closes, the map returns, the saved booking data is
                        // dropped and the beep stops.
                        acc_time.setText("0");
                        RideAcceptFrameLayout.setVisibility(View.GONE);
                        mapFrameLayout.setVisibility(View.VISIBLE);


                        AppSettings.clearData(AppSettings.NOTIFICATION);
                        mplayer.stop();

                    }
                }.start();

                RideAcceptFrameLayout.setVisibility(View.VISIBLE);
                mapFrameLayout.setVisibility(View.GONE);
                // Asks for the booking's details; onGetTripSuccess fills the offer views from ride
                // details.
                iNotificationPresenter.getNotificationTripDetails(tripAcceptResponse.getSentBookingNotificationPK().getBookingId());
            } else {
                RideAcceptFrameLayout.setVisibility(View.GONE);
                mapFrameLayout.setVisibility(View.VISIBLE);

                // No ride offer: the map stays and the rental lookup runs with the same area code
                // and body type.
                iMainPresenter.getrentalAcceptbleTrip(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.AreaCode), vehicleDetails.getBodyType());

            }

        } catch (Exception e) {

        }

    }


    // onBookingAccept
    @Override
    public void onBookingAccepted(BookingAcceptResponse bookingAcceptResponse) {
        try {

            // Success and failure are handled alike apart from the server message: the offer
            // closes, the saved booking data goes and the beep stops.
            if (bookingAcceptResponse.getStatus().trim().equalsIgnoreCase("success")) {
                Toast.makeText(getApplicationContext(), bookingAcceptResponse.getMsg(), Toast.LENGTH_LONG).show();
                mapFrameLayout.setVisibility(View.VISIBLE);
                RideAcceptFrameLayout.setVisibility(View.GONE);
                AppSettings.clearData(AppSettings.NOTIFICATION);
                mplayer.stop();

            } else {
                Toast.makeText(getApplicationContext(), bookingAcceptResponse.getMsg(), Toast.LENGTH_LONG).show();
                mapFrameLayout.setVisibility(View.VISIBLE);
                RideAcceptFrameLayout.setVisibility(View.GONE);
                AppSettings.clearData(AppSettings.NOTIFICATION);
                mplayer.stop();
            }
        } catch (Exception e) {

        }
    }

    //rental booking Details

    @Override
    public void onRentalBookingdetailResponse(RentalBookingDetailsResponse rentalBookingDetailsResponse) {
        try {

            // Fills the trip views from the rental details, saves them under RENTALRIDEDETAILS and
            // sets the panels for the booking's status; any exception skips the rest.
            this.rentalBookingDetailsResponse = rentalBookingDetailsResponse;
            // Rental codes map RHB to Mini, RS to Sedan, RSUV to SUV and ROT to SUV+; an unknown
            // code also shows SUV+.
            if (rentalBookingDetailsResponse.getVehicleCategory().trim().equalsIgnoreCase("RHB")) {
                acc_image.setImageResource(R.drawable.mini_color);
                acc_trip_category.setText("Mini");

            } else if (rentalBookingDetailsResponse.getVehicleCategory().trim().equalsIgnoreCase("RS")) {
                acc_image.setImageResource(R.drawable.sedan_color);
                acc_trip_category.setText("Sedan");

            } else if (rentalBookingDetailsResponse.getVehicleCategory().trim().equalsIgnoreCase("RSUV")) {
                acc_image.setImageResource(R.drawable.suv_color);
                acc_trip_category.setText("SUV");

            } else if (rentalBookingDetailsResponse.getVehicleCategory().trim().equalsIgnoreCase("ROT")) {
                acc_image.setImageResource(R.drawable.suv_color);
                acc_trip_category.setText("SUV+");

            } else {
                acc_image.setImageResource(R.drawable.suv_color);
                acc_trip_category.setText("SUV+");
            }
            // Rentals hide the drop row and show the package distance instead of an estimate.
            dropLocation_layout.setVisibility(View.GONE);
            acc_pickup_time.setText(rentalBookingDetailsResponse.getPlannedStartTime());
            acc_pickup.setText(rentalBookingDetailsResponse.getSource());
            acc_trip_duration.setText(rentalBookingDetailsResponse.getTravelDuration() + ", " + rentalBookingDetailsResponse.getPackageKms() + " KM");
            acc_trip_amount.setText(rentalBookingDetailsResponse.getEstimatedFare());
            // The category text is overwritten at once by the fixed "Rental Package" label, shown
            // larger and in blue.
            acc_trip_Type.setText(rentalBookingDetailsResponse.getTripCategory());
            acc_trip_Type.setText("Rental Package");
            acc_trip_Type.setTextColor(Color.parseColor("#0588f4"));
            acc_trip_Type.setTextSize(20);


            // Same five-word split of the planned time as for rides; fewer words throw and skip
            // the rest.
            String[] booking_time = rentalBookingDetailsResponse.getPlannedStartTime().split(" ");
            customer_pick_time.setText("Pick Up time  " + booking_time[3].split(":", -1)[0] + ":" + booking_time[3].split(":", -1)[1] + " " + booking_time[4]);
            nav_place.setText(rentalBookingDetailsResponse.getSource());
            c_Name.setText(rentalBookingDetailsResponse.getCustomerName());
            c1_name.setText(rentalBookingDetailsResponse.getCustomerName());

            String[] plannedTime = rentalBookingDetailsResponse.getPlannedStartTime().split(" ");
            meter_start_time.setText("Pick Up Time: " + plannedTime[3].split(":", -1)[0] + ":" + plannedTime[3].split(":", -1)[1] + " " + plannedTime[4]);
            c2_name.setText(rentalBookingDetailsResponse.getCustomerName());

            c2_name.setText(rentalBookingDetailsResponse.getCustomerName());
            c3_name.setText(rentalBookingDetailsResponse.getCustomerName());

            name.setText(rentalBookingDetailsResponse.getCustomerName());
            pickup_place.setText(rentalBookingDetailsResponse.getSource());
            pickup_time.setText("Pick Up time  " + booking_time[3].split(":", -1)[0] + ":" + booking_time[3].split(":", -1)[1] + " " + booking_time[4]);

            AppSettings.saveObject(AppSettings.NOTIFICATION, AppSettings.RENTALRIDEDETAILS, rentalBookingDetailsResponse);

            // ready to start
            Log.d("driver booking status", "Booking Statss" + rentalBookingDetailsResponse.getBookingStatus());
            // Rental statuses map to the same steps as rides, except that the place text and
            // navigation are hidden from arrival on, and notPaid opens the bill.
            if (rentalBookingDetailsResponse.getBookingStatus().trim().equalsIgnoreCase("assignedDriver")) {
                trip_ready.setVisibility(View.VISIBLE);
                online_offline_layout.setVisibility(View.GONE);

                // publish iot topic
                ApiConstants.TRACKING_TOPIC = AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.NOTIFICATION_TRACKINGID);
                nav_place.setText(rentalBookingDetailsResponse.getSource());


            }// driver already started
            else if (rentalBookingDetailsResponse.getBookingStatus().trim().equalsIgnoreCase("driverStarted")) {
                trip_ready.setVisibility(View.GONE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.VISIBLE);
                nav_place.setText(rentalBookingDetailsResponse.getSource());


            }// driver arrived
            else if (rentalBookingDetailsResponse.getBookingStatus().trim().equalsIgnoreCase("driverArrived")) {
                meter_layout.setVisibility(View.VISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                // From arrival on, rentals hide nav_place and the navigation view, since rental
                // details show no drop place.
                navigation_view.setVisibility(View.GONE);
                arrived_view.setVisibility(View.INVISIBLE);
                nav_place.setVisibility(View.GONE);
                navigation_view.setVisibility(View.GONE);
            }//meter reading
            else if (rentalBookingDetailsResponse.getBookingStatus().trim().equalsIgnoreCase("startMeterReading")) {
                meter_layout.setVisibility(View.VISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                nav_place.setVisibility(View.GONE);
                navigation_view.setVisibility(View.GONE);


            }// meter reading accepted by customer-->start trip
            else if (rentalBookingDetailsResponse.getBookingStatus().trim().equalsIgnoreCase("startMeterReadingAcceptedByCustomer")) {
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.VISIBLE);
                nav_place.setVisibility(View.GONE);
                dropOfLocation.setVisibility(View.GONE);
            }//on-ride
            else if (rentalBookingDetailsResponse.getBookingStatus().trim().equalsIgnoreCase("tripStarted")) {
                endTrip_layout.setVisibility(View.VISIBLE);
                navigation_view.setVisibility(View.INVISIBLE);
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                nav_place.setVisibility(View.GONE);
                end_dropLocation.setVisibility(View.GONE);


            }// end meter reading
            else if (rentalBookingDetailsResponse.getBookingStatus().trim().equalsIgnoreCase("endMeterReading")) {
                endTrip_layout.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.INVISIBLE);
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                nav_place.setVisibility(View.GONE);
                end_dropLocation.setVisibility(View.GONE);

            }//trip completed
            else if (rentalBookingDetailsResponse.getBookingStatus().trim().equalsIgnoreCase("notPaid")) {
                // notPaid is the finished status for rentals; the bill screen opens and this
                // screen closes.
                startActivity(new Intent(getApplicationContext(), BillActivity.class));
                finish();
                Toast.makeText(getApplicationContext(), "Your Trip SuccessFully Completed", Toast.LENGTH_SHORT).show();

            }//cancelled
            else if (rentalBookingDetailsResponse.getBookingStatus().trim().equalsIgnoreCase("cancelled")) {
                endTrip_layout.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.INVISIBLE);
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                online_offline_layout.setVisibility(View.GONE);
                AppSettings.clearData(AppSettings.NOTIFICATION);
            } else {
                // An unrecognised rental status drops the saved booking data.
                AppSettings.clearData(AppSettings.NOTIFICATION);
            }

        } catch (Exception e) {
        }

    }

    // onDriverAreaResponse

    @Override
    public void onDriverAreaResponse(DriverAreasResponse driverAreasResponse) {

        try {
            // Saves the area code before requesting vehicle details, because the offer lookups in
            // the vehicle callback read it.
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.AreaCode, driverAreasResponse.getDriverAreasPK().getAreaCode());
            iMainPresenter.getVehicleDetails(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEREGNUMBER), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // rental ready to start begin

    @Override
    public void onRentalReadyResponse(RentalReadyResponse rentalReadyResponse) {
        try {
            Log.d("readyStatus", rentalReadyResponse.getStatus());
            // Rental ready step: shows Arrive and navigation to the pickup, and rebuilds the
            // pickup time as for rides.
            if (rentalReadyResponse.getStatus().trim().equalsIgnoreCase("success")) {
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.VISIBLE);
                arrived_view.setVisibility(View.VISIBLE);
                nav_place.setText(rentalBookingDetailsResponse.getSource());
                String[] booking_time = rentalBookingDetailsResponse.getPlannedStartTime().split(" ");
                SimpleDateFormat sdf = null;
                try {
                    sdf = new SimpleDateFormat("H:mm");
                    dateObj = sdf.parse(booking_time[3]);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                customer_pick_time.setText("Pick Up time  " + booking_time[3].split(":", -1)[0] + ":" + booking_time[3].split(":", -1)[1] + " " + booking_time[4]);
            }
        } catch (Exception e) {

        }

    }

    //  rental DriverArrived

    @Override
    public void onRentalDriverArrivedResponse(RentalDriverArrivedResponse rentalDriverArrivedResponse) {
        try {
            // Rental arrival hides the Ready, Arrive and navigation panels and shows the meter
            // panel.
            if (rentalDriverArrivedResponse.getStatus().trim().equalsIgnoreCase("success")) {
                Log.d("rentalArrivedStatus:", rentalDriverArrivedResponse.getBookingStatus());
                c1_name.setText(rentalBookingDetailsResponse.getCustomerName());
                meter_layout.setVisibility(View.VISIBLE);
                trip_ready.setVisibility(View.GONE);
                navigation_view.setVisibility(View.GONE);
                arrived_view.setVisibility(View.GONE);
                c1_name.setText(rentalBookingDetailsResponse.getCustomerName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // rental meterReading

    @Override
    public void onRentalMeterReadingResponse(RentalStartMeterReadingResponse rentalStartMeterReadingResponse) {
        try {
            Log.d("meterRedaingStatus", rentalStartMeterReadingResponse.getStatus());
            // A successful rental reading asks for its status update;
            // onRentalStartMeterReadingStatusUpdateResponse then opens the shared OTP dialog.
            if (rentalStartMeterReadingResponse.getStatus().trim().equalsIgnoreCase("success")) {
                iNotificationPresenter.rentalMeterreadingStatusUpdate(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));


            }
        } catch (Exception e) {
        }
    }


    // rental meterReading StatusUpdate

    @Override
    public void onRentalStartMeterReadingStatusUpdateResponse(RentalReadyResponse rentalReadyResponse) {
        try {
            Log.d("meterReading-->", rentalReadyResponse.getStatus());
            if (rentalReadyResponse.getStatus().trim().equalsIgnoreCase("success")) {
                strtMeterReadingOtpValidate();

            }
        } catch (Exception e) {

        }
    }

    //rental onOTpValidate

    @Override
    public void onRentalOtpResponse(RentalOtpValidateResponse rentalOtpValidateResponse) {
        try {
            Log.d("otpresponse", rentalOtpValidateResponse.getStatus());
            // Same rule as rides: only "false" is a wrong code and reopens the reading dialog; any
            // other status moves on and hides the drop text.
            if (rentalOtpValidateResponse.getStatus().trim().equalsIgnoreCase("false")) {
                Toast.makeText(getApplicationContext(), "Invalid OTP Please TryAgain", Toast.LENGTH_SHORT).show();
                startMeterReading();

            } else {
                iNotificationPresenter.rentalUpdateOtpStatus(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));

                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.VISIBLE);
                dropOfLocation.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    //RentalOtpStatusUpdate

    @Override
    public void onRentalOtpUpdateStatusResponse(RentalReadyResponse rentalReadyResponse) {

    }

    //rental trip started

    @Override
    public void onRentalTripStartUpdateStatus(RentalReadyResponse rentalReadyResponse) {
        // Moves to the end-trip step without checking the response status; the drop text stays
        // hidden for rentals.
        try {
            endTrip_layout.setVisibility(View.VISIBLE);
            meter_layout.setVisibility(View.INVISIBLE);
            trip_ready.setVisibility(View.INVISIBLE);
            arrived_view.setVisibility(View.INVISIBLE);
            startTrip_layout.setVisibility(View.INVISIBLE);
            c3_name.setText(rentalBookingDetailsResponse.getCustomerName());
            end_dropLocation.setVisibility(View.INVISIBLE);
        } catch (Exception e) {

        }

    }

    // rental onEnd meterReading

    @Override
    public void onRentalEndMeterReadingResponse(RentalStartMeterReadingResponse rentalStartMeterReadingResponse) {
        try {
            Log.d("EndMeterReadingStatus", rentalStartMeterReadingResponse.getStatus());
            // A successful end reading sends the last coordinates; a failure shows a fixed hint
            // rather than the server's message.
            if (rentalStartMeterReadingResponse.getStatus().trim().equalsIgnoreCase("success")) {
                iNotificationPresenter.onRentalDistanceLatLang(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID), finalLat, finalLong);
            } else {
                Toast.makeText(getApplicationContext(), "Please Enter Valid Meter Reading", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }

    // rental on distance latlong

    @Override
    public void onRentalDistanceLatlongSuccess(DistanceLatLangReponse distanceLatLangReponse) {
        try {
            // Once the rental distance is accepted, the shared end OTP dialog opens.
            if (distanceLatLangReponse.getStatus().trim().equalsIgnoreCase("success")) {
                endMeterReadingOtpValidate();
            }

        } catch (Exception e) {
        }
    }

    // rental endotp validate

    @Override
    public void onRentalEndOtpResponse(RentalOtpValidateResponse rentalOtpValidateResponse) {
        try {
            Log.d("End OTP REsponse", rentalOtpValidateResponse.getStatus());
            // The end OTP goes on only for "true"; the status update then leads to the rental
            // end-trip request.
            if (rentalOtpValidateResponse.getStatus().trim().equalsIgnoreCase("true")) {
                iNotificationPresenter.rentalupdateEndOtpStatus(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
            } else {
                Toast.makeText(getApplicationContext(), "Invalid OTP Please Try again", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {

        }

    }


    // rental endOtpStatusUpdate

    @Override
    public void onRentalEndOtpUpdateStatusResponse(RentalReadyResponse rentalReadyResponse) {
        try {
            Log.d("EndOtpstatusUpdate", rentalReadyResponse.getStatus());
            // A successful update asks the server to end the rental.
            if (rentalReadyResponse.getStatus().trim().equalsIgnoreCase("success")) {

                iNotificationPresenter.rentalEndTrip(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));

            }

        } catch (Exception e) {

        }
    }

    // rental onEnd trip success

    @Override
    public void onRentalEndTripSuccess(RentalReadyResponse rentalReadyResponse) {
        try {
            // On success the bill screen opens, the trip panels are hidden and this screen
            // finishes.
            if (rentalReadyResponse.getStatus().trim().equalsIgnoreCase("success")) {
                onEnd = true;
                // Rentals open the bill screen on end, as normal trips do.
                startActivity(new Intent(getApplicationContext(), BillActivity.class));
                endTrip_layout.setVisibility(View.INVISIBLE);
                navigation_view.setVisibility(View.INVISIBLE);
                meter_layout.setVisibility(View.INVISIBLE);
                trip_ready.setVisibility(View.INVISIBLE);
                arrived_view.setVisibility(View.INVISIBLE);
                startTrip_layout.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Your Trip SuccessFully Complted", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {

        }

    }

    //Rental AcceptableTrips

    @Override
    public void onRentalAcceptableTrips(RentalTripAcceptResponse rentalTripAcceptResponse) {

        try {
            // Reached only when the ride lookup found nothing; on failure the map returns and no
            // further lookup is made.
            if (rentalTripAcceptResponse.getStatus().trim().equalsIgnoreCase("success")) {
                this.rentalTripAcceptResponse = rentalTripAcceptResponse;
                tripCategory = "RE";
                Log.d("RentalAccbokingId", rentalTripAcceptResponse.getSentRentalNotificationPK().getRentalBookingId());

                // The offer is asked for twice on an idle start; its earlier countdown goes.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long mills) {
                        acc_time.setText(String.valueOf((int) (mills / 1000)));
                        // Rental offers also draw a round border behind the seconds.
                        acc_time.setBackgroundResource(R.drawable.round_border);
                        if ((int) (mills / 1000) >= 35) {
                            ride_acc_frame_buttons.setVisibility(View.INVISIBLE);

                        } else {
                            ride_acc_frame_buttons.setVisibility(View.VISIBLE);
                        }
                        mplayer.start();
                    }

                    @Override
                    public void onFinish() {
                        // A screen a push has restarted, not yet destroyed, leaves the booking it saved held.
                        if (isFinishing()) return;
                        acc_time.setText("0");
                        RideAcceptFrameLayout.setVisibility(View.GONE);
                        mapFrameLayout.setVisibility(View.VISIBLE);


                        AppSettings.clearData(AppSettings.NOTIFICATION);
                        mplayer.stop();

                    }
                }.start();

                RideAcceptFrameLayout.setVisibility(View.VISIBLE);
                mapFrameLayout.setVisibility(View.GONE);
                // Asks for the rental details; onRentalBookingdetailResponse fills the offer
                // views.
                iNotificationPresenter.getRentalTripDetails(rentalTripAcceptResponse.getSentRentalNotificationPK().getRentalBookingId());
            } else {
                RideAcceptFrameLayout.setVisibility(View.GONE);
                mapFrameLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //rental Acceptence

    @Override
    public void onrentalBookingAcceptSuccess(BookingAcceptResponse bookingAcceptResponse) {


        try {
            // Rental accept answers close the offer, drop the saved data and stop the beep,
            // whether they succeed or fail.
            if (bookingAcceptResponse.getStatus().trim().equalsIgnoreCase("success")) {
                Toast.makeText(getApplicationContext(), bookingAcceptResponse.getMsg(), Toast.LENGTH_LONG).show();
                mapFrameLayout.setVisibility(View.VISIBLE);
                RideAcceptFrameLayout.setVisibility(View.GONE);
                AppSettings.clearData(AppSettings.NOTIFICATION);
                mplayer.stop();

            } else {
                Toast.makeText(getApplicationContext(), bookingAcceptResponse.getMsg(), Toast.LENGTH_LONG).show();
                mapFrameLayout.setVisibility(View.VISIBLE);
                RideAcceptFrameLayout.setVisibility(View.GONE);
                AppSettings.clearData(AppSettings.NOTIFICATION);
                mplayer.stop();
            }
        } catch (Exception e) {

        }

    }

    //Locating to current Address!
    @OnClick(R.id.current_loc)
    public void loc(View view) {
        // Recentres on the last fix with animation and refreshes the address; with no fix yet the
        // tap does nothing.
        if (mLastLocation != null) {
            LatLng source = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
            Log.d("LatLang", "location" + source);
            animateCameraToMarker(source, true);
            getCompleteAddressString(mLastLocation.getLatitude(), mLastLocation.getLongitude(), getApplicationContext());

        }
    }

    /*
     *  Network Conncetivity
     */

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        String message;
        int color;
        // Only a lost connection shows a snackbar; a restored connection shows nothing.
        if (!isConnected) {
            message = "Sorry! Not connected to internet";
            color = Color.RED;


            // The snackbar is anchored to the view with id fab; its text view is looked up by the
            // support library's id so it can be turned red.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.fab), message, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
            textView.setTextColor(color);
            snackbar.show();


        }


    }


    @OnClick(R.id.ready)
    public void driverReady(View view) {
        Log.d("booking and driver", AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID) + "," + AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID) + "," + AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY));

        // The saved category picks the ride ready call (booking and driver id) or the rental
        // started call (booking id only).
        if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
            iNotificationPresenter.getready(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        } else {
            iNotificationPresenter.rentalDriverStarted(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        }


    }

    // on Arrivd
    @OnClick(R.id.arrive)
    public void driverArrived(View view) {
        Log.d("driverBooking", "Booking Status" + AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        // The saved category picks the ride or rental arrival call for the saved booking id.
        if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
            iNotificationPresenter.onArrivedService(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        } else {
            iNotificationPresenter.rentalDriverArrived(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        }


    }

    // on Meter Reading
    @OnClick(R.id.enter_meter_reading)
    public void enterMeterReading(View view) {
        startMeterReading();
    }

    @OnClick(R.id.startTrip)
    public void tripStarted(View view) {

        // Starts the trip for the saved booking after the start OTP has passed.
        if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
            iNotificationPresenter.onTripStartedService(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        } else {
            iNotificationPresenter.rentalTripStartedService(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        }

    }

    // on End Meter Reading


    @OnClick(R.id.end_trip)
    public void tripEnds(View view) {
        // Reads the coordinates from locationServiceAccess as set by the last getLocation call.
        Log.d("Lat/Lang---->", String.valueOf(locationServiceAccess.getLatitude()) + "," + String.valueOf(locationServiceAccess.getLongitude()));

        if (!TextUtils.isEmpty(String.valueOf(locationServiceAccess.getLatitude())) && !TextUtils.isEmpty(String.valueOf(locationServiceAccess.getLongitude()))) {
            // A coordinate of exactly zero prints as "0.0", so a zero latitude or longitude stops
            // the end with a hint instead of opening the reading dialog.
            if (String.valueOf(locationServiceAccess.getLatitude()).trim().equalsIgnoreCase("0.0") || (String.valueOf(locationServiceAccess.getLongitude()).trim().equalsIgnoreCase("0.0"))) {
                Toast.makeText(getApplicationContext(), "Please Set Your Location Mode to High Accuracy", Toast.LENGTH_SHORT).show();
            } else {
                endMeterReading();
            }
        } else {
            getLocation();
        }
    }


    @OnClick(R.id.myTrips)
    public void goToMytrips(View view) {
        startActivity(new Intent(getApplicationContext(), MyRides.class));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @OnClick(R.id.myEarings)
    public void goToMyearnings() {
        startActivity(new Intent(getApplicationContext(), EarningsActivity.class));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Restarts this screen, which reruns onCreate and all its startup requests.
     */
    @OnClick(R.id.home_page_)
    public void gotoHome() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }

    @OnClick(R.id.trip_details)
    public void tripDetails(View view) {

        // Opens the ride or rental details screen for the saved booking id, chosen by the saved
        // category.
        if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
            Intent intent = new Intent(getApplicationContext(), RideDetailsActivity.class);
            intent.putExtra("bookingId", AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else {
            Intent Rintent = new Intent(getApplicationContext(), RentalRideDetailsActivity.class);
            Rintent.putExtra("bookingId", AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
            startActivity(Rintent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

    }

    @OnClick(R.id.support)
    public void support(View view) {
        onsupportCall();
    }

    @OnClick(R.id.startTrip_support)
    public void startSupport(View view) {
        onsupportCall();
    }

    @OnClick(R.id.endTrip_support)
    public void endTripSupport(View view) {
        onsupportCall();
    }

    @OnClick(R.id.onMeter_support)
    public void onMeterSupport(View view) {
        onsupportCall();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so connectivity changes arrive only while
        // the screen is in front.
        registerReceiver(receiver, intentFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // The same receiver is added under a second filter; the single unregisterReceiver call in
        // onPause removes it for both.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(getApplicationContext());
        // Restarts the settings-checked stream if the Dexter grant set the flag earlier in this
        // instance.
        if (mRequestingLocationUpdates) {
            startLocationUpdates();
        }
    }


    @Override
    protected void onPause() {
        // Unregisters both receivers that onResume registered, keeping the two calls paired.
        unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // An offer's countdown still running would outlive the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // So would the location callbacks, publishing for a screen that is gone.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        if (mLocationCallback_ != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback_);
        }
        super.onDestroy();
    }


    // meter reading  validate

    public void strtMeterReadingOtpValidate() {
        // Builds the start-OTP dialog from a layout shared with the end OTP; touches outside it
        // don't close it.
        View meterReadingDialogue = LayoutInflater.from(this).inflate(R.layout.enter_meterreading_otp, null);
        EditText meterOtp = meterReadingDialogue.findViewById(R.id.meterOtp);
        Button otp_submit = meterReadingDialogue.findViewById(R.id.otp_submit);
        Button start_otp_resend = meterReadingDialogue.findViewById(R.id.end_otp_resend);
        final android.app.AlertDialog meterReadingDia = new android.app.AlertDialog.Builder(this).create();
        meterReadingDia.setView(meterReadingDialogue);
        meterReadingDia.show();
        meterReadingDia.setCanceledOnTouchOutside(false);
        // Resend reopens the start reading dialog, so a fresh reading is submitted before a new
        // OTP.
        start_otp_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startMeterReading();
                meterReadingDia.dismiss();
            }
        });
        otp_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry shows a hint, but the dialog is dismissed in both cases below.
                if (meterOtp.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Meater Reading", Toast.LENGTH_SHORT).show();
                } else {
                    if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
                        // Sends the typed code together with the start reading that
                        // startMeterReading stored, so a reading must have been submitted in this
                        // screen instance first.
                        iNotificationPresenter.onStartTripOTP(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID), meterOtp.getText().toString(), startMeterReading);
                    } else {
                        iNotificationPresenter.rentalStartTripOtp(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID), meterOtp.getText().toString(), startMeterReading);
                    }
                }


                meterReadingDia.dismiss();
            }
        });

        meterReadingDia.show();
    }


    // start Meter Reading
    public void startMeterReading() {
        // Reading dialog for the start meter value; submitting sends it through the ride or rental
        // call chosen by the saved category.
        View meterReadingDialogue = LayoutInflater.from(this).inflate(R.layout.meter_reading_dialogue, null);
        EditText reading = meterReadingDialogue.findViewById(R.id.reading);
        Button reading_submit = meterReadingDialogue.findViewById(R.id.reading_submit);
        final android.app.AlertDialog meterReadingDia = new android.app.AlertDialog.Builder(this).create();
        meterReadingDia.setView(meterReadingDialogue);
        meterReadingDia.show();
        meterReadingDia.setCanceledOnTouchOutside(false);
        reading_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reading.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Meater Reading", Toast.LENGTH_SHORT).show();
                } else {
                    // Kept for the OTP submit that follows.
                    startMeterReading = reading.getText().toString();
                    if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
                        iNotificationPresenter.onMeterReadingSubmit(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID), reading.getText().toString());
                    } else {
                        iNotificationPresenter.rentalMeterReadingSubmit(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID), reading.getText().toString());
                    }

                }
                meterReadingDia.dismiss();
            }
        });

        meterReadingDia.show();
    }

    //  end meter reading

    public void endMeterReading() {
        // Reading dialog for the end meter value; submitting sends it through the ride or rental
        // call chosen by the saved category.
        View meterReadingDialogue = LayoutInflater.from(this).inflate(R.layout.end_meter_reading_dialogue, null);
        EditText endMeterReading = (EditText) meterReadingDialogue.findViewById(R.id.endMeterReading);
        Button endReading_submit = meterReadingDialogue.findViewById(R.id.endReading_submit);
        final android.app.AlertDialog meterReadingDia = new android.app.AlertDialog.Builder(this).create();
        meterReadingDia.setView(meterReadingDialogue);
        meterReadingDia.show();
        meterReadingDia.setCanceledOnTouchOutside(false);
        endReading_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (endMeterReading.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Meater Reading", Toast.LENGTH_SHORT).show();
                } else {
                    // Kept for the end OTP dialog, which sends it with the code.
                    EndMeterReading = endMeterReading.getText().toString();

                    if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
                        iNotificationPresenter.onEndMeterreading(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID), endMeterReading.getText().toString());
                    } else {
                        iNotificationPresenter.rentalEndMeterReading(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID), endMeterReading.getText().toString());
                    }


                }
                meterReadingDia.dismiss();
            }
        });

        meterReadingDia.show();
    }

    // end meter Reading otp
    public void endMeterReadingOtpValidate() {
        // End-OTP dialog on the shared OTP layout; touches outside it don't close it.
        View meterReadingDialogue = LayoutInflater.from(this).inflate(R.layout.enter_meterreading_otp, null);
        EditText meterOtp = meterReadingDialogue.findViewById(R.id.meterOtp);
        Button otp_submit = meterReadingDialogue.findViewById(R.id.otp_submit);
        Button end_otp_resend = meterReadingDialogue.findViewById(R.id.end_otp_resend);
        final android.app.AlertDialog meterReadingDia = new android.app.AlertDialog.Builder(this).create();
        meterReadingDia.setView(meterReadingDialogue);
        meterReadingDia.show();
        meterReadingDia.setCanceledOnTouchOutside(false);
        otp_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (meterOtp.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Meater Reading", Toast.LENGTH_SHORT).show();
                } else {
                    if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
                        // Sends the code with EndMeterReading, as stored by the end reading
                        // dialog.
                        iNotificationPresenter.onEndTripOTP(meterOtp.getText().toString(), EndMeterReading);
                    } else {
                        iNotificationPresenter.rentalEndTripOtp(meterOtp.getText().toString(), EndMeterReading);
                    }

                }

                meterReadingDia.dismiss();
            }
        });

        // Resend reopens the end reading dialog, so the end reading is entered again.
        end_otp_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endMeterReading();
                meterReadingDia.dismiss();
            }
        });

        meterReadingDia.show();
    }

    @Override
    public void onUpdateNeeded(final String updateUrl) {
        // Update prompt: Update opens the store link and "No, thanks" only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("New version available")
                .setMessage("Please, update the app to new version to get better experience")
                .setPositiveButton("Update",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                redirectStore(updateUrl);
                            }
                        }).setNegativeButton("No, thanks",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        dialog.show();
    }

    private void redirectStore(String updateUrl) {
        // Opens the link in whatever app handles it, as a new task.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // Maps

    @OnClick(R.id.nav_image)
    public void navigateToGoogleMaps() {
        // Starts turn-by-turn navigation to the text in nav_place, which is the pickup before
        // arrival and the destination after it.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("google.navigation:q=" + nav_place.getText().toString()));
        startActivity(intent);
    }
    // getting the address of the user's location

    public void getCompleteAddressString(double LATITUDE, double LONGITUDE, Context context) {
        // Asks the Geocoder for one address at the point and writes its lines, one per row, into
        // current_location.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                String strAdd = strReturnedAddress.toString();
                current_location.setText(strAdd);

                Log.d("My current location", strReturnedAddress.toString());
            } else {
                Log.d("My current loction", "No Address returned!");
            }
        } catch (Exception e) {
            // A Geocoder failure such as an I/O error only logs and leaves the old address
            // showing.
            e.printStackTrace();
            Log.w("My Current loction ", "Canont get Address!");
        }
    }

    //Calling Support

    public void onsupportCall() {
        // Support number held as a fixed string; the dialer opens with it filled in.
        String num = "5550100123";
        String phoneNumber = String.format("tel: %s", num);
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse(phoneNumber));

        if (dialIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(dialIntent);
        } else {
            Log.e(getPackageName(), "Can't resolve app for ACTION_DIAL Intent.");
        }
    }


    private void getLocation() {
        // A new helper is made on each call; it either supplies coordinates for finalLat and
        // finalLong or shows its settings prompt.
        locationServiceAccess = new LocationServiceAccess(this);
        if (locationServiceAccess.canGetLocation()) {
            double latitude = locationServiceAccess.getLatitude();
            double longitude = locationServiceAccess.getLongitude();
            finalLat = String.valueOf(locationServiceAccess.getLatitude());
            finalLong = String.valueOf(locationServiceAccess.getLongitude());
            Log.d("lat", "" + latitude);
            Log.d("long", "" + longitude);
        } else {

            locationServiceAccess.showSettingsAlert();
        }
    }

    @SuppressLint("MissingPermission")
    public String getDeviceIMEI() {
        String deviceUniqueIdentifier = null;
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int status = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        // Everything sent as device data needs the phone-state grant; without it the permission is
        // requested with code 11 and nothing is sent on this call.
        if (status == PackageManager.PERMISSION_GRANTED) {
            deviceUniqueIdentifier = tm.getDeviceId();
            Deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            myVersion = Build.VERSION.RELEASE;
            int sdkVersion = Build.VERSION.SDK_INT;

            //Get all Android version names
            Field[] fields = Build.VERSION_CODES.class.getFields();
            //Version name of the field that holds this SDK level (the array's order is not fixed)
            for (Field field : fields) {
                try {
                    // The field whose value equals SDK_INT names the version; if several match,
                    // the last one met in the loop is kept.
                    if (Modifier.isStatic(field.getModifiers()) && field.getInt(null) == sdkVersion) {
                        osName = field.getName();
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            DeviceData deviceData = new DeviceData(Deviceid, osName, myVersion);
            Log.d("devicedata", String.valueOf(deviceData));

            iMainPresenter.sendDeviceData(deviceData, AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 11);
        }

        // Without a device id from the telephony service, the method returns ANDROID_ID instead.
        if (null == deviceUniqueIdentifier || 0 == deviceUniqueIdentifier.length()) {
            deviceUniqueIdentifier = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceUniqueIdentifier;
    }

    // location track

    private void init() {
        // Creates the fused and settings clients, the second location callback and the request
        // used for the settings check.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mSettingsClient = LocationServices.getSettingsClient(this);

        // Does the same work per fix as mLocationCallback; this is the stream requested after the
        // settings check succeeds.
        mLocationCallback_ = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                for (Location location : locationResult.getLocations()) {
                    mLastLocation = location;
                    finalLat = String.valueOf(location.getLatitude());
                    finalLong = String.valueOf(location.getLongitude());
                    if (TextUtils.isEmpty(finalLat) || TextUtils.isEmpty(finalLong)) {
                        getLocation();
                    } else {
                        Log.d("geonewLatLangs", String.valueOf(location.getLatitude()) + "," + String.valueOf(location.getLongitude()));
                        getCompleteAddressString(location.getLatitude(), location.getLongitude(), getApplicationContext());
                        mMap.clear();
                        //publish to IoT

                        JSONObject jsonBody = new JSONObject();
                        try {
                            jsonBody.put("driverId", AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
                            jsonBody.put("lt", location.getLatitude());
                            jsonBody.put("ln", location.getLongitude());
                            jsonBody.put("description", "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String mesg = jsonBody.toString();
                        iMainPresenter.publish(mesg);


                        if (mCurrLocationMarker != null) {
                            mCurrLocationMarker.remove();
                        }
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.title("Current Position");
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.caricon));
                        mCurrLocationMarker = mMap.addMarker(markerOptions);
                    }


                }
            }
        };


        // Starts false; only the Dexter grant sets it to true.
        mRequestingLocationUpdates = false;

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // The settings check uses this request, built before onMapReady replaces mLocationRequest.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();


    }

    /**
     * Starts location tracking by creating a location request
     */
    public void startLocationButtonClick() {
        // Requesting ACCESS_FINE_LOCATION using Dexter library
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The grant sets the flag that onResume checks, then starts the
                        // settings-checked stream.
                        mRequestingLocationUpdates = true;
                        startLocationUpdates();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A permanent denial sends the driver to the app's settings page; a plain
                        // denial does nothing.
                        if (response.isPermanentlyDenied()) {
                            // open device settings when the permission is
                            // denied permanently
                            openSettings();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // The rationale step is skipped and the system prompt is shown directly.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Starting location updates
     * Check whether location settings are satisfied and then
     * location updates will be requested
     */
    private void startLocationUpdates() {
        // Listeners are tied to this activity, so the Tasks API drops them when it stops.
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        Log.i(TAG, "All location settings are satisfied.");

                        // Uses the current mLocationRequest, which after onMapReady includes the
                        // 1-metre displacement.
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                mLocationCallback_, Looper.myLooper());


                        if (mCurrentLocation != null) {
                            Log.d("TAG", "mCurrentLocation check three " + mCurrentLocation.getLatitude());
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The failure is cast to ApiException to read the settings status code.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                Log.i(TAG, "Location settings are not satisfied. Attempting to upgrade " +
                                        "location settings ");
                                try {
                                    // Show the dialog by calling startResolutionForResult()
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    // Shows the system dialog to turn the needed location settings
                                    // on; its result comes back under REQUEST_CHECK_SETTINGS.
                                    rae.startResolutionForResult(MainActivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sie) {
                                    Log.i(TAG, "PendingIntent unable to execute request.");
                                }
                                break;
                            // Settings that can't be fixed from a dialog are only logged and shown
                            // in a toast.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = "Location settings are inadequate, and cannot be " +
                                        "fixed here. Fix in Settings.";
                                Log.e(TAG, errorMessage);

                                Toast.makeText(MainActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                        }

                        if (mCurrentLocation != null) {
                            Log.d("TAG", "mCurrentLocation check three " + mCurrentLocation.getLatitude());
                        }
                    }
                });
    }

    /**
     * Opens the app's settings page
     */
    private void openSettings() {
        // Opens this app's detail page in system settings as a new task, so the driver can grant
        // the location permission there.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                "com.garroro.hoy.driver", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Restoring values from saved instance state
     */
    private void restoreValuesFromBundle(Bundle savedInstanceState) {
        // Only keys present in the bundle overwrite the fields; a null bundle leaves both as they
        // are.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(REQUESTING_LOCATION_UPDATES_KEY)) {
                mRequestingLocationUpdates = savedInstanceState.getBoolean(
                        REQUESTING_LOCATION_UPDATES_KEY);
            }

            if (savedInstanceState.containsKey(LOCATION_KEY)) {
                mCurrentLocation = savedInstanceState.getParcelable(LOCATION_KEY);
            }
        }
        if (mCurrentLocation != null) {
            Log.d("TAG", "mCurrentLocation check three " + mCurrentLocation.getLatitude());
        }
    }


    // Buttons play stop

    public void startPlay(View view) {
        mplayer.start();
    }

    public void stopPlay(View view) {
        // pause keeps the playback position, so startPlay resumes where stopPlay left off.
        mplayer.pause();
    }

    /**
     * For a few listed device makers, points an intent at that maker's startup or
     * background-permission screen by package and class name.
     */
    void autoStart() {
        Log.d("autostart", "Entered");
        try {
            Intent intent = new Intent();
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                Log.d("autostart", "xiamomi");

                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                Log.d("autostart", "oppo");
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));

            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                Log.d("autostart", "vivo");

                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));

            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                Log.d("autostart", "Letv");

                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));

            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                Log.d("autostart", "Honor");

                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));

            } else {
                Log.d("Autostart", "device Not Listed");
            }

            // The intent starts only if queryIntentActivities finds an activity for it.
            List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                startActivity(intent);
            }
        } catch (Exception e) {
            // Errors from the query or the start are logged, not thrown.
            e.printStackTrace();
        }
    }
}

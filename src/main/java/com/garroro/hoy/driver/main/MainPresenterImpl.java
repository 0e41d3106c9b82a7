/*
 * Drives the driver's main screen. It asks for fine location permission, sets up an AWS IoT MQTT
 * connection whose client certificate is kept in a keystore under the app's files directory,
 * publishes tracking messages, and relays REST calls. Call initializeIot first: it builds the MQTT
 * manager and fills clientKeyStore, either at once from the file or later from a background thread
 * that creates a new certificate. Both connectIot and publish use those fields. Each REST method
 * shows progress and passes a call with a request-type tag to ApiResponsePresenter.
 * onResponseSuccess then sorts the answer by that tag and hands the parsed body to the view
 * through IMainView.
 */
package com.garroro.hoy.driver.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotKeystoreHelper;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttLastWillAndTestament;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.iot.AWSIotClient;
import com.amazonaws.services.iot.model.AttachPrincipalPolicyRequest;
import com.amazonaws.services.iot.model.CreateKeysAndCertificateRequest;
import com.amazonaws.services.iot.model.CreateKeysAndCertificateResult;
import com.garroro.hoy.driver.constants.ApiConstants;
import com.garroro.hoy.driver.login.model.DeviceData;
import com.garroro.hoy.driver.main.model.BookingAcceptResponse;
import com.garroro.hoy.driver.main.model.DriverAreasResponse;
import com.garroro.hoy.driver.main.model.FireBaseTokenResponse;
import com.garroro.hoy.driver.main.model.GetDutyStatusResponse;
import com.garroro.hoy.driver.main.model.RentalTripAcceptResponse;
import com.garroro.hoy.driver.main.model.TripAcceptResponse;
import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppParams;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;
import com.garroro.hoy.driver.profile.model.ProfileResponse;
import com.garroro.hoy.driver.vehicle.model.VehicleDetails;

import java.security.KeyStore;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MainPresenterImpl implements IMainPresenter, IResponseInterface {
    /**
     * Request code passed to requestPermissions in both branches of checklocationPermission, so
     * the grant result comes back to the activity tagged with 99.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Receives every result, progress change, client ID and keystore from this presenter; set once
     * in the constructor.
     */
    IMainView iMainView;
    /**
     * Sends REST calls and reports their outcome back to this object's IResponseInterface methods,
     * since it is built with this presenter as its callback.
     */
    IRequestInterface iRequestInterface;
    // --- Constants to modify per your configuration ---
    // Customer specific IoT endpoint
    private static final String CUSTOMER_SPECIFIC_ENDPOINT = "iot-endpoint.example";
    // Cognito pool ID
    private static final String COGNITO_POOL_ID = "YOUR_COGNITO_POOL_ID";
    // Name of the AWS IoT policy to attach to a newly created certificate
    private static final String AWS_IOT_POLICY_NAME = "garroro_iot_policy";
    // Region of AWS IoT
    private static final Regions MY_REGION = Regions.US_EAST_1;


    /**
     * Set only by initializeIot and null until it runs; the AWSIotClient used for certificate
     * creation signs its requests with it.
     */
    CognitoCachingCredentialsProvider credentialsProvider;
    /**
     * Built in initializeIot with the random client ID and the endpoint. publish and connectIot
     * call it inside try blocks, so if it is still null the NullPointerException is caught and
     * logged rather than thrown.
     */
    AWSIotMqttManager mqttManager;
    /**
     * A new random UUID on each initializeIot call, so each run connects under a different MQTT
     * client ID.
     */
    String clientId;
    /**
     * Stays null until a certificate is loaded, either synchronously from the keystore file or
     * later from the background thread. The null check in initializeIot decides whether a new
     * certificate is created, and connectIot connects with this field.
     */
    KeyStore clientKeyStore = null;
    /**
     * Keystore alias under which the certificate and private key are saved and looked up; fixed to
     * CERTIFICATE_ID so a later run finds the one saved before.
     */
    String certificateId;
    String keystorePassword;
    String keystoreName;
    /**
     * The app's internal files directory, taken from the Context given to initializeIot.
     */
    String keystorePath;
    private static final String KEYSTORE_NAME = "iot_keystore";
    private static final String KEYSTORE_PASSWORD = "password";
    private static final String CERTIFICATE_ID = "default";
    /**
     * Used only to create a certificate and attach the policy to it, signed with the Cognito
     * credentials and pointed at MY_REGION.
     */
    AWSIotClient mIotAndroidClient;


    /**
     * Passing this presenter to ApiResponsePresenter closes the loop: each callApi outcome comes
     * back through onResponseSuccess, onResponseFailure or onErrorBody here.
     */
    public MainPresenterImpl(IMainView iMainView) {
        this.iMainView = iMainView;
        iRequestInterface = new ApiResponsePresenter(MainPresenterImpl.this);


    }

    /**
     * Does nothing when fine location is already granted. Otherwise it either shows a dialog whose
     * OK button makes the request, or requests at once. In both cases the outcome goes to the
     * activity's permission result callback, not to this presenter.
     */
    @Override
    public void checklocationPermission(Context context, Activity activity) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // True when the user has denied the permission before without choosing not to be asked
            // again; in that case the dialog explains the need before asking.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                new AlertDialog.Builder(context)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .create()
                        .show();


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    /**
     * Runs on the caller's thread up to the keystore lookup; only certificate creation goes to a
     * new thread. The view gets the keystore through iMainView.keystore, either before this method
     * returns (found on disk) or later from that thread. connectIot, which reads clientKeyStore,
     * therefore has a keystore only once that callback has fired.
     */
    @Override
    public void initializeIot(Context context) {
        clientId = UUID.randomUUID().toString();
        Log.d(MainActivity.LOG_TAG, "ClientID == " + clientId);
        credentialsProvider = new CognitoCachingCredentialsProvider(
                context,
                COGNITO_POOL_ID,
                MY_REGION
        );

        Region region = Region.getRegion(MY_REGION);

        // MQTT Client
        mqttManager = new AWSIotMqttManager(clientId, CUSTOMER_SPECIFIC_ENDPOINT);
        // The view learns the client ID as soon as it exists, before any keystore work.
        iMainView.mqttClientId(clientId);
        // Set keepalive to 10 seconds.  Will recognize disconnects more quickly but will also send
        // MQTT pings every 10 seconds.
        mqttManager.setKeepAlive(10);

        // Set Last Will and Testament for MQTT.  On an unclean disconnect (loss of connection)
        // AWS IoT will publish this message to alert other clients.
        AWSIotMqttLastWillAndTestament lwt = new AWSIotMqttLastWillAndTestament("my/lwt/topic",
                "Android client lost connection", AWSIotMqttQos.QOS0);
        mqttManager.setMqttLastWillAndTestament(lwt);

        // IoT Client (for creation of certificate if needed)
        mIotAndroidClient = new AWSIotClient(credentialsProvider);
        mIotAndroidClient.setRegion(region);

        // The keystore file is keystorePath joined with keystoreName, as the not-found log line
        // below prints it.
        keystorePath = context.getFilesDir().getPath();
        keystoreName = KEYSTORE_NAME;
        keystorePassword = KEYSTORE_PASSWORD;
        certificateId = CERTIFICATE_ID;


        // To load cert/key from keystore on filesystem
        try {
            // The file must exist and must hold the alias under the password. If either check
            // fails, clientKeyStore stays null and the block below creates a new certificate. An
            // exception while reading is logged and leads to the same path.
            if (AWSIotKeystoreHelper.isKeystorePresent(keystorePath, keystoreName)) {
                if (AWSIotKeystoreHelper.keystoreContainsAlias(certificateId, keystorePath,
                        keystoreName, keystorePassword)) {
                    Log.i(MainActivity.LOG_TAG, "Certificate " + certificateId
                            + " found in keystore - using for MQTT.");
                    // load keystore from file into memory to pass on connection
                    clientKeyStore = AWSIotKeystoreHelper.getIotKeystore(certificateId,
                            keystorePath, keystoreName, keystorePassword);
                    iMainView.keystore(clientKeyStore);
                    // String.valueOf saves the keystore object's toString text, not the key and
                    // certificate it holds.
                    AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.CLIENT_KEYSTORE, String.valueOf(clientKeyStore));
                } else {
                    Log.i(MainActivity.LOG_TAG, "Key/cert " + certificateId + " not found in keystore.");
                }
            } else {
                Log.i(MainActivity.LOG_TAG, "Keystore " + keystorePath + "/" + keystoreName + " not found.");
            }
        } catch (Exception e) {
            Log.e(MainActivity.LOG_TAG, "An error occurred retrieving cert/key from keystore.", e);
        }

        // Reached when the file or alias was missing and also when loading threw.
        if (clientKeyStore == null) {
            Log.i(MainActivity.LOG_TAG, "Cert/key was not found in keystore - creating new key and certificate.");

            // Network calls to AWS IoT cannot run on the Android main thread, so creation runs
            // here. initializeIot returns before this finishes. A failure in any step is only
            // logged, leaving clientKeyStore null and the view with no keystore callback.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Create a new private key and certificate. This call
                        // creates both on the server and returns them to the
                        // device.
                        CreateKeysAndCertificateRequest createKeysAndCertificateRequest = new CreateKeysAndCertificateRequest();
                        // Marked active so the certificate can authenticate the MQTT connection
                        // straight away.
                        createKeysAndCertificateRequest.setSetAsActive(true);
                        final CreateKeysAndCertificateResult createKeysAndCertificateResult;
                        createKeysAndCertificateResult =
                                mIotAndroidClient.createKeysAndCertificate(createKeysAndCertificateRequest);
                        Log.i(MainActivity.LOG_TAG,
                                "Cert ID: " +
                                        createKeysAndCertificateResult.getCertificateId() +
                                        " created.");

                        // Attach a policy to the newly created certificate.
                        // This flow assumes the policy was already created in
                        // AWS IoT and we are now just attaching it to the
                        // certificate.
                        AttachPrincipalPolicyRequest policyAttachRequest =
                                new AttachPrincipalPolicyRequest();
                        policyAttachRequest.setPolicyName(AWS_IOT_POLICY_NAME);
                        policyAttachRequest.setPrincipal(createKeysAndCertificateResult
                                .getCertificateArn());
                        // The certificate ARN is the principal the named policy is bound to; the
                        // policy must already exist in AWS IoT or this call throws into the catch
                        // below.
                        mIotAndroidClient.attachPrincipalPolicy(policyAttachRequest);

                        // store in keystore for use in MQTT client
                        // saved as alias "default" so a new certificate isn't
                        // generated each run of this application
                        AWSIotKeystoreHelper.saveCertificateAndPrivateKey(certificateId,
                                createKeysAndCertificateResult.getCertificatePem(),
                                createKeysAndCertificateResult.getKeyPair().getPrivateKey(),
                                keystorePath, keystoreName, keystorePassword);

                        // load keystore from file into memory to pass on connection
                        clientKeyStore = AWSIotKeystoreHelper.getIotKeystore(certificateId,
                                keystorePath, keystoreName, keystorePassword);
                        // Same hand-off as in the file branch, but made from the background
                        // thread, so the view receives the keystore off the main thread.
                        iMainView.keystore(clientKeyStore);
                        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.CLIENT_KEYSTORE, String.valueOf(clientKeyStore));
                    } catch (Exception e) {
                        Log.e(MainActivity.LOG_TAG,
                                "Exception occurred when generating new private key and certificate.",
                                e);
                    }
                }
            }).start();
        }

    }

    // Publish a message
    @Override
    public void publish(String message) {
        // TRACKING_TOPIC is shared static state. Without a trip's tracking ID saved, the topic is
        // built only when the driver is "Online"; if the driver is not online, the message is
        // dropped without being sent.
        if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.NOTIFICATION_TRACKINGID).isEmpty()) {
            // DUTY_STATUS is compared ignoring case, so "online" or "ONLINE" also publish.
            if (ApiConstants.DUTY_STATUS.equalsIgnoreCase("Online")) {
                // The topic is the stored driver ID followed by OFFTRIP_TRACKING_TOPIC.
                ApiConstants.TRACKING_TOPIC = AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID) + ApiConstants.OFFTRIP_TRACKING_TOPIC;
                Log.d("trackingTopic11", ApiConstants.TRACKING_TOPIC);
                Log.d("body message", message);
                try {
                    // QoS 0 sends at most once with no acknowledgement, so a message lost while
                    // the connection drops is not resent. Publish errors, including a null
                    // mqttManager, are only logged.
                    mqttManager.publishString(message, ApiConstants.TRACKING_TOPIC, AWSIotMqttQos.QOS0);
                } catch (Exception e) {
                    Log.e(MainActivity.LOG_TAG, "Publish error.", e);
                }
            }
        } else {
            // While a trip's tracking ID is saved under NOTIFICATION, each publish goes to it.
            ApiConstants.TRACKING_TOPIC = AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.NOTIFICATION_TRACKINGID);
            Log.d("trackingTopic22", ApiConstants.TRACKING_TOPIC);
            try {
                // Same QoS and error handling as the off-trip branch, but no duty-status check: a
                // saved tracking ID publishes whatever the status.
                mqttManager.publishString(message, ApiConstants.TRACKING_TOPIC, AWSIotMqttQos.QOS0);
            } catch (Exception e) {
                Log.e(MainActivity.LOG_TAG, "Publish error.", e);
            }
        }
    }

    /**
     * Connects with the clientKeyStore field filled by initializeIot. Status changes from the MQTT
     * library are reposted to the main looper before the view is touched.
     */
    @Override
    public void connectIot(KeyStore clientKey, Context context) {
        Log.d(MainActivity.LOG_TAG, "clientId = " + clientId);
        Log.d(MainActivity.LOG_TAG, "clientIdKeystore " + clientKeyStore);
        try {
            // If connect throws, the catch below only logs it, and the view receives no callback.
            mqttManager.connect(clientKeyStore, new AWSIotMqttClientStatusCallback() {
                @Override
                public void onStatusChanged(final AWSIotMqttClientStatus status,
                                            final Throwable throwable) {
                    Log.d(MainActivity.LOG_TAG, "Status = " + String.valueOf(status));

                    // Posting to a new Handler on the main looper keeps iotConnectionSuccess on
                    // the UI thread, where the view may change its widgets.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Only Connected reaches the view. Connecting, Reconnecting and
                            // ConnectionLost are only logged, with the throwable when one is
                            // given.
                            if (status == AWSIotMqttClientStatus.Connecting) {
                                Log.e(MainActivity.LOG_TAG, "Connectiting");

                            } else if (status == AWSIotMqttClientStatus.Connected) {
                                iMainView.iotConnectionSuccess();
                                Log.e("MqttConnection", "Connectted");

                            } else if (status == AWSIotMqttClientStatus.Reconnecting) {
                                if (throwable != null) {
                                    Log.e(MainActivity.LOG_TAG, "Connection error.", throwable);

                                }

                            } else if (status == AWSIotMqttClientStatus.ConnectionLost) {
                                if (throwable != null) {
                                    Log.e(MainActivity.LOG_TAG, "Connection error.", throwable);

                                }

                            }
                        }
                    });

                }
            });
        } catch (final Exception e) {
            Log.e(MainActivity.LOG_TAG, "Connection error.", e);

        }
    }

    @Override
    public void updateOnlineStatus(String driverid, String status, String securityToken) {
        // Every API call shows progress here, and onResponseSuccess or onResponseFailure hides it.
        iMainView.showProgress();
        // AppParams.reqstatus wraps the status into a request body. The answer is tagged
        // UPDATESTATUS and, like GETSTATUS, ends in setDutyStatus.
        iRequestInterface.callApi(AppController.getInstance().service.updateStatus(AppParams.getInstance().reqstatus(status), driverid, securityToken), ApiRequestTypes.UPDATESTATUS);
    }

    @Override
    public void getOnlineStatus(String driverid) {
        iMainView.showProgress();
        // Unlike updateOnlineStatus, the security token comes from the stored preference rather
        // than a parameter, as it does for most of the calls after this one.
        iRequestInterface.callApi(AppController.getInstance().service.getStatus(driverid, AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.GETSTATUS);
    }

    @Override
    public void addFirbaseToken(String userID, String token) {
        iMainView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.updateFireBaseID(userID, token, AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.UPDATEFIREBASETOKEN);
    }

    @Override
    public void getDriverDetails(String driverid, String securityToken) {
        iMainView.showProgress();
        // Uses the token passed in; the answer arrives as a ProfileResponse through driverDetails.
        iRequestInterface.callApi(AppController.getInstance().service.getDriverProfile(driverid, securityToken), ApiRequestTypes.PROFILE);
    }

    @Override
    public void sendDeviceData(DeviceData deviceData, String driverID) {
        iMainView.showProgress();
        // deviceData must be non-null, since getDeviceId is read for this log before the call is
        // made.
        Log.d("device Value", deviceData.getDeviceId());
        // Sent with only the device data body and the driver ID; no security token is passed.
        iRequestInterface.callApi(AppController.getInstance().service.devicedata(AppParams.getInstance().reqUpdateDevicedata(deviceData), driverID), ApiRequestTypes.DEVICEDATA);
    }

    @Override
    public void getVehicleDetails(String vehRegNumber, String securityToken) {
        iMainView.showProgress();
        // Keyed by registration number with the token passed in; the answer goes to
        // vehicleDetails.
        iRequestInterface.callApi(AppController.getInstance().service.getVehicleDetails(vehRegNumber, securityToken), ApiRequestTypes.VEHICLEDETAILS);
    }

    @Override
    public void getAcceptableTrips(String areaCode, String bodyType) {
        iMainView.showProgress();
        // Area code and body type select the trips. The answer is a TripAcceptResponse given to
        // onVehicleAcceptence.
        iRequestInterface.callApi(AppController.getInstance().service.getnewTrips(areaCode, bodyType, AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.ACCEPTABLETRIPS);

    }

    @Override
    public void acceptTrip(String bookingID, String driverID, String driverName, String driverMobile, String driverVehicle, String bodyType) {
        iMainView.showProgress();
        // All driver fields go into one body built by AppParams.tripAccept; the answer reaches
        // onBookingAccepted.
        iRequestInterface.callApi(AppController.getInstance().service.bookingAccepted(AppParams.getInstance().tripAccept(bookingID, driverID, driverName, driverMobile, driverVehicle, bodyType), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.TRIPACCEPTED);
    }

    @Override
    public void getDriverAreas(String driverId) {
        iMainView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getdriverAreas(driverId, AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.DRIVERAREAS);

    }

    @Override
    public void getrentalAcceptbleTrip(String areaCode, String bodyType) {
        iMainView.showProgress();
        // Rental counterpart of getAcceptableTrips with the same arguments, tagged
        // RentalAcceptableTrips; the answer goes to onRentalAcceptableTrips.
        iRequestInterface.callApi(AppController.getInstance().service.getrentalAcceptableTrips(areaCode, bodyType, AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.RentalAcceptableTrips);
    }

    @Override
    public void rentalAcceptTrip(String bookingID, String driverID, String driverName, String driverMobile, String driverVehicle, String bodyType, String areaCode) {
        iMainView.showProgress();
        // Differs from acceptTrip by the extra areaCode in the body. The answer goes to
        // onrentalBookingAcceptSuccess rather than onBookingAccepted.
        iRequestInterface.callApi(AppController.getInstance().service.rentalBookingAccepted(AppParams.getInstance().rentalTripAccept(bookingID, driverID, driverName, driverMobile, driverVehicle, bodyType, areaCode), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.RENTAlTRIPACCEPTED);

    }


    /**
     * Hides progress first on every path, then sorts the answer. Each branch casts body() to the
     * type its tagged call returns and passes it to one view method.
     */
    @Override
    public void onResponseSuccess(Response response, String reqType) {
        iMainView.hideProgress();
        // 401 and 403 both go to onUnauthorized, and any other non-2xx code, 5xx included, goes to
        // onServerError. Only 2xx answers reach the body handlers below.
        if (response.code() == 401 || response.code() == 403) {
            iMainView.onUnauthorized();

        } else if (!response.isSuccessful()) {
            iMainView.onServerError();
        } else {
            // The == comparisons check String identity, so a tag matches only when the same String
            // instance passed to callApi comes back.
            if (reqType == ApiRequestTypes.GETSTATUS) {
                GetDutyStatusResponse getDutyStatusResponse = (GetDutyStatusResponse) response.body();
                iMainView.setDutyStatus(getDutyStatusResponse);
            } else if (reqType == ApiRequestTypes.UPDATESTATUS) {
                GetDutyStatusResponse getDutyStatusResponse = (GetDutyStatusResponse) response.body();
                iMainView.setDutyStatus(getDutyStatusResponse);

            } else if (reqType == ApiRequestTypes.UPDATEFIREBASETOKEN) {
                // Parsed but passed to no view method, so a token update has no visible result
                // beyond hiding progress.
                FireBaseTokenResponse fireBaseTokenResponse = (FireBaseTokenResponse) response.body();
            } else if (reqType == ApiRequestTypes.PROFILE) {

                ProfileResponse profileResponse = (ProfileResponse) response.body();
                iMainView.driverDetails(profileResponse);
            } else if (reqType == ApiRequestTypes.VEHICLEDETAILS) {
                VehicleDetails vehicleDetails = (VehicleDetails) response.body();
                iMainView.vehicleDetails(vehicleDetails);
            } else if (reqType == ApiRequestTypes.ACCEPTABLETRIPS) {
                TripAcceptResponse tripAcceptResponse = (TripAcceptResponse) response.body();
                iMainView.onVehicleAcceptence(tripAcceptResponse);
            } else if (reqType == ApiRequestTypes.TRIPACCEPTED) {
                BookingAcceptResponse bookingAcceptResponse = (BookingAcceptResponse) response.body();
                iMainView.onBookingAccepted(bookingAcceptResponse);
            } else if (reqType == ApiRequestTypes.DRIVERAREAS) {
                DriverAreasResponse driverAreasResponse = (DriverAreasResponse) response.body();
                iMainView.onDriverAreaResponse(driverAreasResponse);
            } else if (reqType == ApiRequestTypes.RentalAcceptableTrips) {
                RentalTripAcceptResponse rentalTripAcceptResponse = (RentalTripAcceptResponse) response.body();
                iMainView.onRentalAcceptableTrips(rentalTripAcceptResponse);
            } else if (reqType == ApiRequestTypes.RENTAlTRIPACCEPTED) {
                BookingAcceptResponse bookingAcceptResponse = (BookingAcceptResponse) response.body();
                iMainView.onrentalBookingAcceptSuccess(bookingAcceptResponse);
            } else if (reqType == ApiRequestTypes.DEVICEDATA) {
                // The device data answer (a Login body) needs nothing from the view.
            } else {
                // Any unmatched tag lands here; the body is cast and nothing else is done with it.
                GetDutyStatusResponse getDutyStatusResponse = (GetDutyStatusResponse) response.body();
            }

        }

    }

    @Override
    public void onResponseFailure(String failureError) {
        // Whatever the failure text, the view gets the same onServerError as for a non-2xx answer,
        // and progress is hidden as on the success path.
        iMainView.hideProgress();
        iMainView.onServerError();
    }

    @Override
    public void onErrorBody(ResponseBody errorBody, String reqType) {
        // The same answer reaches onResponseSuccess, which reports it.
    }
}

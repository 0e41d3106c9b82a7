/*
 * Runs a driver's login screen in three stages: the mobile number and security code are checked,
 * an OTP is sent, and the four-character code typed back is checked. Each stage goes through the
 * presenter, whose reply returns through one of the ILoginView callbacks. Those callbacks switch
 * the visible layout and write the driver's details to the AppSettings PREFERENCE_USER store.
 * Later steps read the mobile number and driver ID back from that store, so the login step must
 * run first. A good login also sends device data, asking for READ_PHONE_STATE first if it has not
 * been granted.
 */
package com.garroro.hoy.driver.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.model.DeviceData;
import com.garroro.hoy.driver.login.model.Login;
import com.garroro.hoy.driver.login.model.OtpSendReceiveResponse;
import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppSettings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class LoginActivity extends AppCompatActivity implements ILoginView {

    @BindView(R.id.welcome_layout)
    LinearLayout welcome_layout;

    @BindView(R.id.inputMobile)
    EditText inputMobile;

    @BindView(R.id.securityCode)
    EditText securityCode;

    @BindView(R.id.layout1)
    LinearLayout layout1;

    @BindView(R.id.layout2)
    LinearLayout layout2;

    @BindView(R.id.otp_text)
    TextView otp_text;

    @BindView(R.id.editTextOtp)
    EditText editTextOtp;

    @BindView(R.id.timer_view)
    TextView timer_view;

    @BindView(R.id.otpResend)
    TextView otpResend;

    @BindView(R.id.otp_error_msg)
    TextView otp_error_msg;

    /**
     * Seconds left before resend is allowed; timer() counts it down and both timer() and onFinish
     * reset it to 30.
     */
    int count = 30;
    /**
     * Holds the running OTP countdown so that a new one, or onDestroy, can cancel it.
     */
    CountDownTimer countDownTimer;
    ProgressDialog progressDialog;

    /**
     * Created in onCreate with this activity as its view, so every server reply comes back to the
     * callbacks below.
     */
    ILoginPresenter iLoginPresenter;

    /**
     * These three are filled in only by getDeviceIMEI, and only when READ_PHONE_STATE is granted.
     */
    public String Deviceid;
    public String myVersion;
    public String osName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        iLoginPresenter = new LoginPresenterImpl(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait....");

        // Validation fires on any edit that leaves exactly four characters, so deleting one digit
        // and typing it again sends a second request.
        editTextOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (editTextOtp.getText().toString().length() == 4) {
                    // The mobile number comes from the store, written on the login click and again
                    // from the login reply.
                    iLoginPresenter.ValidateOtp(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.MOBILE),editTextOtp.getText().toString());

                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.login)
    public void login(View view){
        // Only emptiness is checked here; the server decides whether the number and code match.
        if (inputMobile.getText().toString().isEmpty() || securityCode.getText().toString().isEmpty()){
            Toast.makeText(getApplicationContext(),"Please Enter required Fields",Toast.LENGTH_SHORT).show();
        }else {
            iLoginPresenter.login(inputMobile.getText().toString(), securityCode.getText().toString());
            // Stored for the OTP check and resend; logincheckResponse later replaces it with the
            // number the server returns.
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.MOBILE, inputMobile.getText().toString());
        }
     }

   @OnClick(R.id.otpResend)
    public void resend(View view) {
         // Both values come from the store, so resend works only after a login reply has saved the
         // driver ID.
         iLoginPresenter.sendOtp(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID),AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.MOBILE));

 }

    @OnClick(R.id.sign_Up)
    public void welcome(View view){
        // welcome and back leave the same state: only the entry form, layout1, is visible.
        welcome_layout.setVisibility(View.GONE);
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
    }

    @OnClick(R.id.back)
    public void back(View view){
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        welcome_layout.setVisibility(View.GONE);
    }

    @Override
    public void logincheckResponse(Login loginFeed) {

        Log.d("Mobile", "number" + loginFeed.getDriverId() + "," + loginFeed.getAddressId());
        // These are saved before the status is checked, so a reply that is not "success" also
        // replaces the stored values.
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID, loginFeed.getDriverId());
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.DRIBER_ADDRESS_ID, loginFeed.getAddressId());
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.MOBILE, loginFeed.getMobileNo());
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEREGNUMBER,loginFeed.getRegistrationNo());
        AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEOWNERADDRESSID,loginFeed.getOwnerAddressId());

           // The status is trimmed and compared without case, so " Success" also counts.
           if (loginFeed.getStatus().trim().equalsIgnoreCase("success")){
               // The progress dialog is left showing; the SENDOTP reply hides it.
               iLoginPresenter.sendOtp(loginFeed.getDriverId(), loginFeed.getMobileNo());
               // The returned ID is not used; the call sends device data, or asks for permission
               // first.
               getDeviceIMEI();                                         //for device registration


          }else {
               // Progress is hidden only on this path, since no SENDOTP request follows.
               hideProgress();
               Toast.makeText(getApplicationContext(), "Please Enter Valid Security Code", Toast.LENGTH_LONG).show();
           }
    }

    @Override
    public void sendotpResponse(OtpSendReceiveResponse otpSendReceiveResponse) {
        // This status is the text "true", unlike the "success" the login reply uses.
        if (otpSendReceiveResponse.getStatus().trim().equalsIgnoreCase("true")) {
            // Each success starts the countdown afresh.
            timer();
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            welcome_layout.setVisibility(View.GONE);
            // The message shows the stored number, which by now comes from the login reply.
            otp_text.setText("OTP has been sent to " + AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.MOBILE));
        } else {
            Toast.makeText(getApplicationContext(), "Try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void validateotpResponse(OtpSendReceiveResponse otpSendReceiveResponse){
        if (otpSendReceiveResponse.getStatus().trim().equalsIgnoreCase("true")) {
            // The login flag and token are saved before MainActivity starts; finish() drops this
            // screen from the back stack.
            AppSettings.saveBoolean(AppSettings.PREFERENCE_USER, AppSettings.IS_LOGIN, true);
            AppSettings.saveString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN, otpSendReceiveResponse.getIssuedString());
            // Reached only through a successful OTP check.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "Invalid Otp", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showProgress() {progressDialog.show();
    }

    @Override
    public void hideProgress() {progressDialog.hide();
    }

    @Override
    public void onServerError() {
        Toast.makeText(getApplicationContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown keeps its ticks from writing to views after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        // dismiss() rather than hide() releases the dialog's window with the activity.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Gives the telephony device ID when READ_PHONE_STATE is granted and ANDROID_ID otherwise.
     * Device data is sent only in the granted case; otherwise permission is requested with code
     * 11, and onRequestPermissionsResult calls this method again once it is granted.
     */
    @SuppressLint("MissingPermission")
    public String getDeviceIMEI() {

        String deviceUniqueIdentifier = null;
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int status = ContextCompat.checkSelfPermission(LoginActivity.this,
                Manifest.permission.READ_PHONE_STATE);

        if (status == PackageManager.PERMISSION_GRANTED) {

            deviceUniqueIdentifier = tm.getDeviceId();

            Deviceid = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            myVersion = Build.VERSION.RELEASE;
            int myVersions = Build.VERSION.SDK_INT;
            // If no constant matches the running level, osName keeps its earlier value, which is
            // null on the first call.
            Field[] fs = Build.VERSION_CODES.class.getFields();
            // Takes the name of the Build.VERSION_CODES constant whose value is the running SDK level.
            for (Field f : fs) {
                try {
                    if (Modifier.isStatic(f.getModifiers()) && f.getInt(null) == myVersions) osName = f.getName();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            DeviceData deviceData = new DeviceData(Deviceid, osName, myVersion);
            Log.d("devicedata", String.valueOf(deviceData));
            // The driver ID was saved by logincheckResponse just before this runs.
            iLoginPresenter.sendDeviceData(deviceData,AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID) );

        } else {
            // The request code 11 must match the one checked in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(LoginActivity.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    11);
        }

        // An empty or missing telephony ID, or a denied permission, falls back to ANDROID_ID.
        if (deviceUniqueIdentifier == null || deviceUniqueIdentifier.length() == 0) {
            deviceUniqueIdentifier = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceUniqueIdentifier;
    }

    /**
     * Sends the device data once READ_PHONE_STATE is granted from the request made above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, as the request names a single permission.
        if (requestCode == 11 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getDeviceIMEI();
        }
    }
    /**
     * Runs 30 seconds with one-second ticks. Each tick shows count and then lowers it, so the
     * label reads 30, 29 and onward. Resend stays disabled until onFinish.
     */
    public void timer() {
        // A countdown still running from an earlier login is replaced, not run alongside.
        if (countDownTimer != null) countDownTimer.cancel();
        count = 30;
        // Ticks and onFinish run on the main thread, so they can touch the views directly.
        countDownTimer = new CountDownTimer(30000L, 1000L) {
            @SuppressLint("ResourceAsColor")
            public void onTick(long l) {
                timer_view.setText(String.valueOf(count));
                otpResend.setTextColor(Color.parseColor("#AAAAAA"));
                otpResend.setEnabled(false);
                count--;
            }

            @SuppressLint("ResourceAsColor")
            public void onFinish() {
                // count goes back to 30 so that the next countdown starts from the full value.
                count = 30;
                timer_view.setText("");
                //after the countdown, the resend button becomes clickable again.
                otpResend.setTextColor(Color.parseColor("#FF4081"));
                otpResend.setEnabled(true);
            }
        }.start();
    }
}

package com.garroro.hoy.driver.splash;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.bill.BillActivity;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.splash.model.BookingPaymentStatusResponse;
import com.garroro.hoy.driver.splash.model.RentalTripResponse;
import com.garroro.hoy.driver.splash.model.TripResponse;

/**
 * Launcher. A logged-out driver goes to login. A logged-in driver's trip, rental trip and payment
 * status are asked in turn: an active booking is saved in the NOTIFICATION group for MainActivity
 * to resume, a finished unpaid trip opens the bill, and otherwise MainActivity opens idle.
 */
public class SplashActivity extends AppCompatActivity implements ISplashView {

    ISplashPresenter iSplashPresenter;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The presenter shows this while each status request runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Plese wait .....");
        iSplashPresenter = new SplashPresenterImpl(this);

        // LoginActivity saves IS_LOGIN as true after the OTP is validated; logout clears it.
        if (AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.IS_LOGIN).equalsIgnoreCase("true")) {
            // Only the trip check starts here; the rental and payment checks are started by the
            // callbacks that come back empty.
            iSplashPresenter.getTripStatus(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        } else {
            openScreen(LoginActivity.class);
        }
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
    public void onTripStatus(TripResponse tripResponse) {
        // A null reply or any status other than "success", in any case, falls through to the
        // rental check.
        if (tripResponse != null && "success".equalsIgnoreCase(tripResponse.getStatus())) {
            // Trip bookings are saved with category "OS", rental ones with "RE".
            saveBooking(tripResponse.getBookingId(), "OS", tripResponse.getTrackingId());
            openScreen(MainActivity.class);
        } else {
            iSplashPresenter.getRentalTripStatus(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        }
    }

    @Override
    public void onRentalTripStatus(RentalTripResponse rentalTripResponse) {
        if (rentalTripResponse != null && "success".equalsIgnoreCase(rentalTripResponse.getStatus())) {
            saveBooking(rentalTripResponse.getRentalTripId(), "RE", rentalTripResponse.getRentalTrackingId());
            openScreen(MainActivity.class);
        } else {
            iSplashPresenter.bookingPayemntStatus(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        }
    }

    @Override
    public void onPaymentStatusResponse(BookingPaymentStatusResponse bookingPaymentStatusResponse) {
        // Only "notPaid" opens the bill; a null reply or any other status opens MainActivity.
        if (bookingPaymentStatusResponse != null && "notPaid".equalsIgnoreCase(bookingPaymentStatusResponse.getPaymentStatus())) {
            // BillActivity reads the booking from the NOTIFICATION group.
            AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID, bookingPaymentStatusResponse.getBookingId());
            AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY, "OS");
            openScreen(BillActivity.class);
        } else {
            // No booking to resume, so MainActivity opens idle.
            AppSettings.clearData(AppSettings.NOTIFICATION);
            openScreen(MainActivity.class);
        }
    }

    /**
     * Without the server nothing can be resumed or opened: the launcher says so and closes.
     */
    @Override
    public void onServerError() {
        Toast.makeText(getApplicationContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Overwrites the booking id, category and tracking id that MainActivity resumes from.
     */
    private void saveBooking(String bookingId, String tripCategory, String trackingId) {
        AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID, bookingId);
        AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY, tripCategory);
        AppSettings.saveString(AppSettings.NOTIFICATION, AppSettings.NOTIFICATION_TRACKINGID, trackingId);
    }

    /**
     * Finishing keeps the launcher out of the back stack, so back from the next screen does not
     * return here.
     */
    private void openScreen(Class<?> screen) {
        startActivity(new Intent(getApplicationContext(), screen));
        finish();
    }
}

/*
 * Shows the fare bill for a booking and lets the driver confirm that payment was taken. onCreate
 * reads the trip category and booking id from the NOTIFICATION settings and asks the presenter for
 * either the "OS" bill or the rental bill. The presenter answers through the IBillView callbacks,
 * which fill the views and keep the response in a field. A tap on the collected button sends a
 * payment confirmation built from that stored response. A "success" status opens
 * IssueRatingActivity with the fare, customer name and category, then closes this screen; 401 or
 * 403 answers send the driver to LoginActivity.
 */
package com.garroro.hoy.driver.bill;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.bill.model.BillResponse;
import com.garroro.hoy.driver.bill.model.PaymentCollectedResponse;
import com.garroro.hoy.driver.bill.model.RentalBillResponse;
import com.garroro.hoy.driver.bill.model.RentalPaymentCollectedResponse;
import com.garroro.hoy.driver.issueRating.IssueRatingActivity;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;

public class BillActivity extends AppCompatActivity implements IBillView {

    @BindView(R.id.customerName)
    TextView customerName;
    @BindView(R.id.customer_rating)
    TextView customer_rating;
    @BindView(R.id.invoice_payment_mode)
    TextView invoice_payment_mode;
    @BindView(R.id.source_loc)
    TextView source_loc;
    @BindView(R.id.destination_loc)
    TextView destination_loc;
    @BindView(R.id.distanceTravelled)
    TextView distanceTravelled;
    @BindView(R.id.total_hours)
    TextView total_hours;
    @BindView(R.id.c_Name)
    TextView c_Name;
    @BindView(R.id.invoice_TotalAmount)
    TextView invoice_TotalAmount;
    @BindView(R.id.payment_image)
    ImageView payment_image;
    @BindView(R.id.btn_collected)
    Button btn_collected;
    @BindView(R.id.cuatomerName_layout)
    LinearLayout cuatomerName_layout;
    @BindView(R.id.destination_view)
    LinearLayout destination_view;

    /**
     * Created in onCreate with this activity as its view, so every network result comes back
     * through the callbacks below.
     */
    IBillPresenter iBillPresenter;
    /**
     * Set only by onBillResponseSuccess; onCollected and onPaymentStatusSuccess read it on the
     * "OS" path.
     */
    BillResponse billResponse;
    /**
     * Set only by onRentalTripBillResponse; used on the rental path in the same way as
     * billResponse.
     */
    RentalBillResponse rentalBillResponse;
    /**
     * One dialog is shared by every request; showProgress and hideProgress toggle it.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);

        // Must follow setContentView, because the binding looks views up in the inflated layout;
        // every @BindView field is null until this runs.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Plese wait .....");
        iBillPresenter = new BillPresenterImpl(this);
        Log.d("tripcategory", AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY) + "," + AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        // The match is trimmed and case-insensitive, and every other value, including an empty
        // one, takes the rental path.
        if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
            iBillPresenter.getBill(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        } else {
            iBillPresenter.getrentalBill(AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.BOOKINGID));
        }
    }

    @Override
    public void onBillResponseSuccess(BillResponse billResponse) {
        try {
            // Stored before the views are filled, so if a null field throws further down,
            // onCollected can still use the bill.
            this.billResponse = billResponse;
            customerName.setText(billResponse.getCustomerName());
            source_loc.setText(billResponse.getSource());
            destination_loc.setText(billResponse.getDestination());
            distanceTravelled.setText(billResponse.getBillableDistance() + " Km");
            total_hours.setText(billResponse.getTravelDuration());
            c_Name.setText(billResponse.getCustomerName());
            invoice_TotalAmount.setText(billResponse.getActualFare());
            // Only "cash", in any case, counts as cash; every other mode shows the card image,
            // labels the button NEXT and hides the customer name row.
            if (billResponse.getPaymentMode().equalsIgnoreCase("cash")) {
                payment_image.setImageResource(R.drawable.cash);
                invoice_payment_mode.setText("   Cash");
                btn_collected.setText("COLLECTED");
            } else {
                payment_image.setImageResource(R.drawable.mastercard);
                invoice_payment_mode.setText("   Card");
                btn_collected.setText("NEXT");
                cuatomerName_layout.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnAuthorized() {
        // finish removes the bill screen, so pressing back from login does not return to it.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    @Override
    public void onPaymentStatusSuccess(PaymentCollectedResponse paymentCollectedResponse) {
        try {
            // Only a trimmed, case-insensitive "success" moves on; any other status leaves the
            // screen as it is, with no message.
            if (paymentCollectedResponse.getStatus().trim().equalsIgnoreCase("success")) {
                Intent intent = new Intent(getApplicationContext(), IssueRatingActivity.class);
                // The fare and the name come from the bill stored when it loaded, not from the
                // payment answer.
                intent.putExtra("FinalAmount", billResponse.getActualFare());
                intent.putExtra("customer", billResponse.getCustomerName());
                intent.putExtra("tripCategory", "OS");
                startActivity(intent);
                finish();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // hide keeps the dialog object, so a later showProgress can show it again.
        progressDialog.hide();
    }

    @Override
    public void onRentalTripBillResponse(RentalBillResponse rentalBillResponse) {
        try {
            this.rentalBillResponse = rentalBillResponse;
            // The rental path never shows a destination, so its whole row is hidden rather than
            // left blank.
            destination_view.setVisibility(View.GONE);
            customerName.setText(rentalBillResponse.getCustomerName());
            source_loc.setText(rentalBillResponse.getSource());
            distanceTravelled.setText(rentalBillResponse.getBillableKms() + " Km");
            total_hours.setText(rentalBillResponse.getTravelDuration());
            c_Name.setText(rentalBillResponse.getCustomerName());
            invoice_TotalAmount.setText(String.valueOf(rentalBillResponse.getActualFare()));
            if (rentalBillResponse.getPaymentMode().equalsIgnoreCase("cash")) {
                payment_image.setImageResource(R.drawable.cash);
                invoice_payment_mode.setText("   Cash");
                btn_collected.setText("COLLECTED");
            } else {
                payment_image.setImageResource(R.drawable.mastercard);
                invoice_payment_mode.setText("   Card");
                btn_collected.setText("NEXT");
                cuatomerName_layout.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRentalPaymentStatus(RentalPaymentCollectedResponse rentalPaymentCollectedResponse) {
        try {
            if (rentalPaymentCollectedResponse.getStatus().trim().equalsIgnoreCase("success")) {
                Intent intent = new Intent(getApplicationContext(), IssueRatingActivity.class);
                // The category passed on is "RE", so the rating screen can tell a rental trip
                // apart from an "OS" one.
                intent.putExtra("FinalAmount", String.valueOf(rentalBillResponse.getActualFare()));
                intent.putExtra("customer", rentalBillResponse.getCustomerName());
                intent.putExtra("tripCategory", "RE");
                startActivity(intent);
                finish();

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerError() {
        // Only a toast is shown; the presenter has already hidden the progress dialog before
        // calling this.
        Toast.makeText(getApplicationContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_support)
    public void onSupport(View view) {
        onsupportCall();
    }

    /**
     * The category is checked again on click, so it must not change between loading the bill and
     * tapping. A tap before the bill has loaded does nothing.
     */
    @OnClick(R.id.btn_collected)
    public void onCollected(View view) {
        if (billResponse == null && rentalBillResponse == null) {
            return;
        }
        if (AppSettings.getString(AppSettings.NOTIFICATION, AppSettings.TRIPCATEGORY).trim().equalsIgnoreCase("OS")) {
            // The arguments follow the presenter's order: booking id, fare as text, payment mode,
            // driver id from PREFERENCE_USER, then booking status.
            iBillPresenter.getpaymentReceived(billResponse.getBookingId(), String.valueOf(billResponse.getActualFare()), billResponse.getPaymentMode(), AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID), billResponse.getBookingStatus());
        } else {
            iBillPresenter.rentalPaymentReceived(rentalBillResponse.getBookingId());
        }
    }

    public void onsupportCall() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so it
        // needs no call permission.
        String phoneNumber = String.format("tel: %s", "5550100000");
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse(phoneNumber));
        // resolveActivity returns null when no installed app handles dialing; calling
        // startActivity then would throw ActivityNotFoundException.
        if (dialIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(dialIntent);
        } else {
            Log.e(getPackageName(), "Can't resolve app for ACTION_DIAL Intent.");
        }
    }
}

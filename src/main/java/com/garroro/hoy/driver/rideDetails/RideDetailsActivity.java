/*
 * Shows one booking's details to the driver and lets the driver cancel it, email its invoice or
 * call support. onCreate reads the booking id from the launching intent and asks the presenter for
 * details, passing the stored security token. The presenter answers through the IRideDetailView
 * callbacks. onSuccessResponse keeps the RideDetails and picks a layout from the booking status:
 * completed, cancelled, tripStarted, or any other value. The invoice dialog and onCancelResponse
 * later read that kept response, so both depend on a details response having arrived first. Cancel
 * and invoice requests also go through the presenter, whose answers come back as onCancelResponse
 * and onEmailInvoiceResponse.
 */
package com.garroro.hoy.driver.rideDetails;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.rideDetails.model.CancelTripResponse;
import com.garroro.hoy.driver.rideDetails.model.InvoiceResponse;
import com.garroro.hoy.driver.rideDetails.model.RideDetails;

public class RideDetailsActivity extends AppCompatActivity implements IRideDetailView {

    /**
     * Created once in onCreate and reused for every request, then dismissed in onDestroy.
     */
    ProgressDialog progressDialog;
    /**
     * Built in onCreate with this activity as its view; every network action goes through it.
     */
    IRideDetailPresenter iRideDetailPresenter;
    /**
     * Taken from the "bookingId" intent extra and reused for the cancel and invoice requests. If
     * the extra is absent it stays null and is passed on as is.
     */
    String bookingId;

    /**
     * The TextViews bound from here through oworrt are filled only in the completed branch of
     * onSuccessResponse.
     */
    @BindView(R.id.bookingid)
    TextView bookingid;
    @BindView(R.id.tripstart_Date)
    TextView tripstart_Date;
    @BindView(R.id.usern_name)
    TextView usern_name;
    @BindView(R.id.userRatedName)
    TextView userRatedName;
    @BindView(R.id.tripSource)
    TextView tripSource;
    @BindView(R.id.tripDestination)
    TextView tripDestination;
    @BindView(R.id.travelledDistance)
    TextView travelledDistance;
    @BindView(R.id.travelDuration)
    TextView travelDuration;
    @BindView(R.id.total_Fare)
    TextView total_Fare;
    @BindView(R.id.companyFee)
    TextView companyFee;
    @BindView(R.id.Tax)
    TextView Tax;
    @BindView(R.id.payment_mode)
    TextView payment_mode;
    @BindView(R.id.totalPayout)
    TextView totalPayout;
    @BindView(R.id.booking_type)
    TextView booking_type;
    @BindView(R.id.driverEarnings)
    TextView driverEarnings;
    @BindView(R.id.cancellation_charge)
    TextView cancellation_charge;
    @BindView(R.id.driver_Allowence)
    TextView driver_Allowence;
    @BindView(R.id.oworrt)
    TextView oworrt;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;

    @BindView(R.id.tripCancelled_layout)
    LinearLayout tripCancelled_layout;
    /**
     * trip_id through destination_loc are filled both by the cancelled branch of onSuccessResponse
     * and by onCancelResponse. The payment image and the two amount views are set only by the
     * cancelled branch.
     */
    @BindView(R.id.trip_id)
    TextView trip_id;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.customerName)
    TextView customerName;
    @BindView(R.id.trip_type)
    TextView trip_type;
    @BindView(R.id.source_loc)
    TextView source_loc;
    @BindView(R.id.destination_loc)
    TextView destination_loc;
    @BindView(R.id.cancel_payment_mode_img)
    ImageView cancel_payment_mode_img;
    @BindView(R.id.cancel_amount)
    TextView cancel_amount;
    @BindView(R.id.cancelled_charges)
    TextView cancelled_charges;
    @BindView(R.id.cancelled_amount_layout)
    LinearLayout cancelled_amount_layout;
    /**
     * The ongoing container and its ongoing_* views, plus bookingestimate_fare, are shared by the
     * tripStarted branch and the fallback branch.
     */
    @BindView(R.id.trip_onGoing_Layout)
    LinearLayout trip_onGoing_Layout;
    @BindView(R.id.ongoing_trip_id)
    TextView ongoing_trip_id;
    @BindView(R.id.ongoing_start_time)
    TextView ongoing_start_time;
    @BindView(R.id.ongoing_customer_name)
    TextView ongoing_customer_name;
    @BindView(R.id.ongoing_payment_Mode)
    TextView ongoing_payment_Mode;
    @BindView(R.id.ongoing_vehicle)
    ImageView ongoing_vehicle;
    @BindView(R.id.ongoing_vehicle_type)
    TextView ongoing_vehicle_type;
    @BindView(R.id.ongoing_trip_duration)
    TextView ongoing_trip_duration;
    @BindView(R.id.ongoing_trip_km)
    TextView ongoing_trip_km;
    @BindView(R.id.ongoing_trip_type)
    TextView ongoing_trip_type;
    @BindView(R.id.ongoing_source_loc)
    TextView ongoing_source_loc;
    @BindView(R.id.ongoing_destination_loc)
    TextView ongoing_destination_loc;
    @BindView(R.id.bookingestimate_fare)
    TextView bookingestimate_fare;
    /**
     * These containers are shown or hidden per status. invoice_layout is made visible only for
     * completed. canceltrip_layout is made visible only in the fallback branch, which is what
     * exposes the cancel action.
     */
    @BindView(R.id.invoice_layout)
    LinearLayout invoice_layout;
    @BindView(R.id.canceltrip_layout)
    LinearLayout canceltrip_layout;
    @BindView(R.id.sucessTrip_layout)
    LinearLayout sucessTrip_layout;
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.payment_image)
    ImageView payment_image;
    @BindView(R.id.trip_successlayout)
    LinearLayout trip_successlayout;

    /**
     * Reassigned each time the invoice dialog is inflated, and the send button's listener reads
     * the current dialog's field through it.
     */
    EditText email_address;

    /**
     * The latest details response. onCancelResponse and the invoice send read it, so a cancel
     * result that arrives before any details throws inside that method's try.
     */
    RideDetails rideDetails;




    /**
     * setContentView must run before ButterKnife.bind so the bound views exist. The details
     * request goes out last, so its callbacks find the dialog and the views ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ridedetails_activity);

        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Plese wait .....");
        bookingId = getIntent().getStringExtra("bookingId");
        iRideDetailPresenter = new RidesDetailPresenterImpl(this);
        // The token comes from the user preferences; after onUnAuthorized clears them, a new
        // launch of this screen sends whatever AppSettings returns for the missing key.
        iRideDetailPresenter.getBookingDetail(bookingId, AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));

    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // The dialog is hidden rather than dismissed, so it stays attached to this activity until
        // onDestroy dismisses it.
        progressDialog.hide();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy stops the dialog's window from outliving the activity.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Any null field or non-numeric amount throws inside the try, is logged and reported, and
     * leaves the screen partly filled.
     */
    @Override
    public void onSuccessResponse(RideDetails RideDetails) {
        try
        {
            // Stored before any getter runs, so a later exception in this method still leaves the
            // response available to the invoice and cancel paths.
            this.rideDetails = RideDetails;
            Log.d("responseBookingId", "value" + RideDetails.getBookingId());
            // Every status test trims and ignores case, so " Completed " takes this branch. A
            // status that matches none of the three names falls through to the last branch.
            if (RideDetails.getBookingStatus().trim().equalsIgnoreCase("completed")){
                trip_successlayout.setVisibility(View.VISIBLE);
                tripCancelled_layout.setVisibility(View.GONE);
                trip_onGoing_Layout.setVisibility(View.GONE);
                invoice_layout.setVisibility(View.VISIBLE);
                canceltrip_layout.setVisibility(View.GONE);
                sucessTrip_layout.setVisibility(View.GONE);
                tripstart_Date.setText(RideDetails.getPlannedStartTime());
                bookingid.setText(RideDetails.getBookingId());
                usern_name.setText(RideDetails.getCustomerName());
                userRatedName.setText(RideDetails.getCustomerName()+" rated");
                tripSource.setText(RideDetails.getSource());
                tripDestination.setText(RideDetails.getDestination());
                travelledDistance.setText(RideDetails.getBillableDistance()+" Km");
                travelDuration.setText(RideDetails.getTravelDuration());
                // total_Fare and totalPayout both show getActualFare, unchanged.
                total_Fare.setText(RideDetails.getActualFare());
                Tax.setText(RideDetails.getTaxAmount());
                companyFee.setText(RideDetails.getHoyAmount());
                // Only "cash", trimmed and in any case, gives the cash label and icon. Every other
                // value, including unknown ones, is shown as Card.
                if (RideDetails.getPaymentMode().trim().equalsIgnoreCase("cash")){
                    payment_mode.setText("Cash");
                    payment_image.setImageResource(R.drawable.cash);
                }
                else
                {
                    payment_mode.setText("Card");
                    payment_image.setImageResource(R.drawable.mastercard);
                }
                totalPayout.setText(RideDetails.getActualFare());
                // Here only "RT" means Round Trip and anything else reads One Way. The ongoing
                // branches test "OW" instead, so an unknown type reads Round Trip there.
                if (RideDetails.getBookingType().trim().equalsIgnoreCase("RT")){
                    oworrt.setText("Round Trip");
                }
                else
                {
                    oworrt.setText("One Way");
                }
                driverEarnings.setText(RideDetails.getReceivableAmount());
                // This is a text comparison, so "0.0" or "0.00" does not match and still shows the
                // cancellation row with that value.
                if (RideDetails.getDriverCancelAmount().trim().equalsIgnoreCase("0")){
                    cancelled_amount_layout.setVisibility(View.GONE);
                }
                else
                {
                    cancelled_amount_layout.setVisibility(View.VISIBLE);
                    cancellation_charge.setText(RideDetails.getDriverCancelAmount());
                }
                // For example, an allowance of "150" is shown as "Driver Allowence ( 150 )".
                driver_Allowence.setText("Driver Allowence ( "+RideDetails.getDriverAllowanceAmount()+" )");

                // Vehicle codes map HB to MINI, S to SEDAN, SUV to SUV and OT to SUV+. Any other
                // code is shown as NONE.
                if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("HB"))
                {
                    booking_type.setText("MINI");
                }
                else if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("S"))
                {
                    booking_type.setText("SEDAN");
                }
                else if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("SUV"))
                {
                    booking_type.setText("SUV");
                }
                else if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("OT"))
                {
                    booking_type.setText("SUV+");
                }
                else
                {
                    booking_type.setText("NONE");
                }

            }
            else if(RideDetails.getBookingStatus().trim().equalsIgnoreCase("cancelled"))
            {
                // The cancelled layout reuses sucessTrip_layout as visible, as onCancelResponse
                // leaves it unchanged.
                trip_successlayout.setVisibility(View.GONE);
                tripCancelled_layout.setVisibility(View.VISIBLE);
                trip_onGoing_Layout.setVisibility(View.GONE);
                invoice_layout.setVisibility(View.GONE);
                canceltrip_layout.setVisibility(View.GONE);
                sucessTrip_layout.setVisibility(View.VISIBLE);
                // parseDouble throws on an empty amount, which skips the rest of this branch. Only
                // a negative amount is shown; zero or positive shows "0".
                if (Double.parseDouble(RideDetails.getDriverCancelAmount())<0){
                    cancel_amount.setText(RideDetails.getDriverCancelAmount());
                    cancelled_charges.setText(RideDetails.getDriverCancelAmount());
                }
                else
                {
                    cancel_amount.setText("0");
                    cancelled_charges.setText("0");
                }
                trip_id.setText(RideDetails.getBookingId());
                start_time.setText(RideDetails.getPlannedStartTime());
                customerName.setText(RideDetails.getCustomerName());
                if (RideDetails.getBookingType().trim().equalsIgnoreCase("RT")){
                    trip_type.setText("Round Trip");
                }
                else
                {
                    trip_type.setText("One Way");
                }
                source_loc.setText(RideDetails.getSource());
                destination_loc.setText(RideDetails.getDestination());
                // Only the icon changes here. No payment text view exists in the cancelled layout.
                if (RideDetails.getPaymentMode().trim().equalsIgnoreCase("cash")){

                    cancel_payment_mode_img.setImageResource(R.drawable.cash);

                }
                else
                {
                    cancel_payment_mode_img.setImageResource(R.drawable.mastercard);
                }


            }
            else if (RideDetails.getBookingStatus().trim().equalsIgnoreCase("tripStarted")){
                // This branch matches the fallback branch except that it hides the cancel action
                // and shows sucessTrip_layout, so a started trip cannot be cancelled from here.
                trip_successlayout.setVisibility(View.GONE);
                tripCancelled_layout.setVisibility(View.GONE);
                trip_onGoing_Layout.setVisibility(View.VISIBLE);
                invoice_layout.setVisibility(View.GONE);
                canceltrip_layout.setVisibility(View.GONE);
                ongoing_trip_id.setText(RideDetails.getBookingId());
                ongoing_start_time.setText(RideDetails.getPlannedStartTime());
                ongoing_customer_name.setText(RideDetails.getCustomerName());
                ongoing_payment_Mode.setText(RideDetails.getPaymentMode());
                sucessTrip_layout.setVisibility(View.VISIBLE);
                // In the final else only the image is set, so ongoing_vehicle_type keeps whatever
                // text it already had.
                if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("HB"))
                {
                    ongoing_vehicle.setImageResource(R.drawable.mini_color);
                    ongoing_vehicle_type.setText("MINI");
                }
                else if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("S"))
                {
                    ongoing_vehicle.setImageResource(R.drawable.sedan_color);
                    ongoing_vehicle_type.setText("SEDAN");
                }
                else if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("SUV"))
                {
                    ongoing_vehicle.setImageResource(R.drawable.suv_color);
                    ongoing_vehicle_type.setText("SUV");
                }
                else if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("OT"))
                {
                    ongoing_vehicle.setImageResource(R.drawable.suv_color);
                    ongoing_vehicle_type.setText("SUV+");
                }
                else
                {
                    ongoing_vehicle.setImageResource(R.drawable.others_color);

                }
                ongoing_trip_duration.setText(RideDetails.getTravelDuration());
                // Ongoing trips show the estimated distance and, at 377, the estimated fare, where
                // completed trips show the billable distance and the actual fare.
                ongoing_trip_km.setText(RideDetails.getEstimatedDistance()+" KM");
                if (RideDetails.getBookingType().trim().equalsIgnoreCase("OW"))
                {
                    ongoing_trip_type.setText("One Way");
                }
                else
                {
                    ongoing_trip_type.setText("Round Trip");
                }
                ongoing_source_loc.setText(RideDetails.getSource());
                ongoing_destination_loc.setText(RideDetails.getDestination());
                bookingestimate_fare.setText(RideDetails.getEstimatedFare());

            }
            else
            {
                // Any status not matched above gets the ongoing layout with the cancel action
                // visible.
                trip_successlayout.setVisibility(View.GONE);
                tripCancelled_layout.setVisibility(View.GONE);
                trip_onGoing_Layout.setVisibility(View.VISIBLE);
                invoice_layout.setVisibility(View.GONE);
                canceltrip_layout.setVisibility(View.VISIBLE);
                ongoing_trip_id.setText(RideDetails.getBookingId());
                ongoing_start_time.setText(RideDetails.getPlannedStartTime());
                ongoing_customer_name.setText(RideDetails.getCustomerName());
                ongoing_payment_Mode.setText(RideDetails.getPaymentMode());
                sucessTrip_layout.setVisibility(View.GONE);
                if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("HB"))
                {
                    ongoing_vehicle.setImageResource(R.drawable.mini_color);
                    ongoing_vehicle_type.setText("MINI");
                }
                else if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("S"))
                {
                    ongoing_vehicle.setImageResource(R.drawable.sedan_color);
                    ongoing_vehicle_type.setText("SEDAN");
                }
                else if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("SUV"))
                {
                    ongoing_vehicle.setImageResource(R.drawable.suv_color);
                    ongoing_vehicle_type.setText("SUV");
                }
                else if (RideDetails.getVehicleCategory().trim().equalsIgnoreCase("OT"))
                {
                    ongoing_vehicle.setImageResource(R.drawable.suv_color);
                    ongoing_vehicle_type.setText("SUV+");
                }
                else
                {
                    ongoing_vehicle.setImageResource(R.drawable.others_color);
                }
                ongoing_trip_duration.setText(RideDetails.getTravelDuration());
                ongoing_trip_km.setText(RideDetails.getEstimatedDistance()+" KM");
                if (RideDetails.getBookingType().trim().equalsIgnoreCase("OW"))
                {
                    ongoing_trip_type.setText("One Way");
                }
                else
                {
                    ongoing_trip_type.setText("Round Trip");
                }
                ongoing_source_loc.setText(RideDetails.getSource());
                ongoing_destination_loc.setText(RideDetails.getDestination());
                bookingestimate_fare.setText(RideDetails.getEstimatedFare());

            }


        }
        catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
        }



    }


    @OnClick(R.id.fab)
    public void goback(View view){
        // Calls super.onBackPressed directly. The override below only defers to super, so the
        // effect is the same.
        super.onBackPressed();
    }
    @OnClick(R.id.onsupport)
    public void onSupport(View view){
        // Both support buttons, on the completed and ongoing layouts, end in the same dialer call.
        onsupportCall();

    }

    @OnClick(R.id.onGoingsupport)
    public void onGoingSupport(View view){
        onsupportCall();
    }

    @OnClick(R.id.canceltrip_layout)
    public void onCancelTrip(View view){
        // Only the booking id is sent, and the result arrives in onCancelResponse.
        iRideDetailPresenter.onCanelTrip(bookingId);
    }

    @OnClick(R.id.onInvoice)
    public void onInvoice(View view){
        // A new dialog view is inflated on every click, with no parent because AlertDialog
        // attaches it through setView.
        View invoiceDialogue = LayoutInflater.from(RideDetailsActivity.this).inflate(R.layout.invoice_dialogue, null);
         email_address = (EditText) invoiceDialogue.findViewById(R.id.email_address);
        TextView cancel_button = (TextView) invoiceDialogue.findViewById(R.id.cancel_button);
        TextView email_send_button = (TextView) invoiceDialogue.findViewById(R.id.email_send_button);

        final AlertDialog invoiceAlert = new AlertDialog.Builder(RideDetailsActivity.this).create();
        invoiceAlert.setView(invoiceDialogue);
        // Touching outside does not close the dialog, so only the two buttons end it.
        invoiceAlert.setCanceledOnTouchOutside(false);



        email_send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty address skips the request, but the dialog still closes. No format check
                // is made beyond non-empty.
                if (!email_address.getText().toString().isEmpty()) {
                    // The driver id comes from the user preferences and the customer id from the
                    // stored rideDetails. invoice_layout is made visible only in the completed
                    // branch, after rideDetails has been set.
                    iRideDetailPresenter.sendInvoice(bookingId, AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID),rideDetails.getCustomerId(),email_address.getText().toString());
                }
                invoiceAlert.dismiss();

            }
        });

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invoiceAlert.dismiss();
            }
        });
        invoiceAlert.show();
    }

    @Override
    public void onUnAuthorized() {
        // Login starts before the preferences are cleared and this activity finishes, so pressing
        // back on the login screen does not return here.
        Toast.makeText(getApplicationContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        startActivity(new Intent(getApplicationContext(),LoginActivity.class));
        AppSettings.clearData(AppSettings.PREFERENCE_USER);
        finish();
    }

    @Override
    public void onCancelResponse(CancelTripResponse cancelTripResponse) {
        try
        {
            // Only a "success" status changes the screen. Any other status, or any exception,
            // leaves it as it was, and the empty catch gives no feedback.
            if (cancelTripResponse.getBookingStatus().trim().equalsIgnoreCase("success")){
                trip_successlayout.setVisibility(View.GONE);
                tripCancelled_layout.setVisibility(View.VISIBLE);
                trip_onGoing_Layout.setVisibility(View.GONE);
                invoice_layout.setVisibility(View.GONE);
                canceltrip_layout.setVisibility(View.GONE);
                // The cancelled views are refilled from the stored rideDetails, not from the
                // response. Amounts and the payment icon keep whatever they held before.
                trip_id.setText(rideDetails.getBookingId());
                start_time.setText(rideDetails.getPlannedStartTime());
                customerName.setText(rideDetails.getCustomerName());
                if (rideDetails.getBookingType().trim().equalsIgnoreCase("RT")){
                    trip_type.setText("Round Trip");
                }
                else
                {
                    trip_type.setText("One Way");
                }
                source_loc.setText(rideDetails.getSource());
                destination_loc.setText(rideDetails.getDestination());
            }
        }
        catch (Exception e){

        }
    }

    @Override
    public void onEmailInvoiceResponse(InvoiceResponse response) {
       try
       {
           // Only "success" gives feedback. Any other status shows nothing, and a null status is
           // only logged.
           if (response.getStatus().trim().equalsIgnoreCase("success")){
               Toast.makeText(getApplicationContext(),"Invoice send Successfully",Toast.LENGTH_SHORT).show();
           }

       }
        catch (Exception e){
           e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    public void onsupportCall(){
        // Builds a "tel:" URI with a space before the number.
        String phoneNumber = String.format("tel: %s",
                "5550100123");
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // Set the data for the intent as the phone number.
        dialIntent.setData(Uri.parse(phoneNumber));
        // If package resolves to an app, send intent.
        if (dialIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(dialIntent);
        } else {
            // On a device with no dialer, the tap only writes this log line and the user sees
            // nothing.
            Log.e(getPackageName(), "Can't resolve app for ACTION_DIAL Intent.");
        }
    }


}

/*
 * Shows one rental booking, named by the "bookingId" extra of the launching intent, in one of four
 * layouts chosen by its status, and lets the driver email an invoice or dial support. onCreate
 * builds the presenter with this activity as its view, and every network result returns through
 * the IRentalRideDetailsView callbacks. The latest details are kept in a field, so the invoice
 * dialog can send the customer id along with the typed address. A single ProgressDialog is shown
 * before each request and hidden on each reply.
 */
package com.garroro.hoy.driver.rentalRideDetails;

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
import com.garroro.hoy.driver.rentalRideDetails.model.RentalRideDetails;
import com.garroro.hoy.driver.rentalRideDetails.model.RentalSendInvoiceResponse;

public class RentalRideDetailsActivity extends AppCompatActivity implements IRentalRideDetailsView {

    @BindView(R.id.rental_tripDetailBack)
    ImageView rental_tripDetailBack;
    @BindView(R.id.rental_trip_successlayout)
    LinearLayout rental_trip_successlayout;
    @BindView(R.id.rental_bookingid)
    TextView rental_bookingid;
    @BindView(R.id.rental_tripstart_Date)
    TextView rental_tripstart_Date;
    @BindView(R.id.rental_usern_name)
    TextView rental_usern_name;
    @BindView(R.id.rental_userRatedName)
    TextView rental_userRatedName;
    @BindView(R.id.rental_tripSource)
    TextView rental_tripSource;
    @BindView(R.id.rental_travelledDistance)
    TextView rental_travelledDistance;
    @BindView(R.id.rental_travelDuration)
    TextView rental_travelDuration;
    @BindView(R.id.rental_total_Fare)
    TextView rental_total_Fare;
    @BindView(R.id.rental_payment_image)
    ImageView rental_payment_image;
    @BindView(R.id.rental_payment_mode)
    TextView rental_payment_mode;
    @BindView(R.id.rental_Tax)
    TextView rental_Tax;
    @BindView(R.id.rental_companyFee)
    TextView rental_companyFee;
    @BindView(R.id.rental_totalPayout)
    TextView rental_totalPayout;
    @BindView(R.id.rental_cancelled_charges)
    TextView rental_cancelled_charges;
    @BindView(R.id.rental_driverEarnings)
    TextView rental_driverEarnings;
    /**
     * Visible only for completed bookings, and its click opens the invoice dialog, so invoices can
     * only be requested from that state.
     */
    @BindView(R.id.rental_invoice_layout)
    LinearLayout rental_invoice_layout;
    /**
     * Set only in the completed branch, always to the fixed text "RentalTrip".
     */
    @BindView(R.id.rental_oworrt)
    TextView rental_oworrt;
    @BindView(R.id.rental_ratingbar)
    RatingBar rental_ratingbar;
    @BindView(R.id.rental_booking_type)
    TextView rental_booking_type;
    @BindView(R.id.rental_tripCancelled_layout)
    LinearLayout rental_tripCancelled_layout;
    @BindView(R.id.rental_canceltrip_layout)
    LinearLayout rental_canceltrip_layout;
    @BindView(R.id.rental_trip_id)
    TextView rental_trip_id;
    @BindView(R.id.rental_cancel_amount)
    TextView rental_cancel_amount;
    @BindView(R.id.rental_start_time)
    TextView rental_start_time;
    @BindView(R.id.rental_customerName)
    TextView rental_customerName;
    @BindView(R.id.rental_trip_type)
    TextView rental_trip_type;
    @BindView(R.id.rental_source_loc)
    TextView rental_source_loc;
    @BindView(R.id.rental_cancellation_charge)
    TextView rental_cancellation_charge;
    @BindView(R.id.rental_cancel_payment_mode_img)
    ImageView rental_cancel_payment_mode_img;
    @BindView(R.id.rental_sucessTrip_layout)
    LinearLayout rental_sucessTrip_layout;
    @BindView(R.id.rental_trip_onGoing_Layout)
    LinearLayout rental_trip_onGoing_Layout;
    @BindView(R.id.rental_ongoing_trip_id)
    TextView rental_ongoing_trip_id;
    @BindView(R.id.rental_ongoing_start_time)
    TextView rental_ongoing_start_time;
    @BindView(R.id.rental_ongoing_customer_name)
    TextView rental_ongoing_customer_name;
    @BindView(R.id.rental_ongoing_trip_duration)
    TextView rental_ongoing_trip_duration;
    @BindView(R.id.rental_ongoing_trip_km)
    TextView rental_ongoing_trip_km;
    @BindView(R.id.rental_ongoing_payment_Mode)
    TextView rental_ongoing_payment_Mode;
    @BindView(R.id.rental_ongoing_vehicle_type)
    TextView rental_ongoing_vehicle_type;
    @BindView(R.id.rental_ongoing_trip_type)
    TextView rental_ongoing_trip_type;
    @BindView(R.id.rental_ongoing_source_loc)
    TextView rental_ongoing_source_loc;
    @BindView(R.id.rental_bookingestimate_fare)
    TextView rental_bookingestimate_fare;
    @BindView(R.id.rental_ongoing_vehicle)
    ImageView rental_ongoing_vehicle;
    /**
     * Part of the completed layout; shown only when the driver cancel amount text is not exactly
     * "0".
     */
    @BindView(R.id.rental_cancelled_amount_layout)
    LinearLayout rental_cancelled_amount_layout;
    @BindView(R.id.rental_user_img)
    ImageView rental_user_img;
    /**
     * Not bound by ButterKnife; each invoice click reassigns it to the newest dialog's field,
     * which the send listener then reads.
     */
    EditText email_address;

    /**
     * Last details received; null until the first successful response. The invoice send listener
     * reads the customer id from it.
     */
    RentalRideDetails rentalRideDetails;
    IRentalRideDetailsPresenter iRentalRideDetailsPresenter;
    ProgressDialog progressDialog;
    /**
     * Read once in onCreate and reused for the invoice request, so both calls name the same
     * booking.
     */
    String bookingId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_ride_details);
        // Must follow setContentView, because the bound ids are looked up in the layout it
        // inflated.
        ButterKnife.bind(this);
        iRentalRideDetailsPresenter=new RentalRideDetailPresenterImpl(this);
        // Created before the details request below, because getRentalTripDetails calls
        // showProgress at once and that uses this dialog.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Plese wait .....");
        // Passed on as is, which includes null when the intent has no such extra.
        bookingId=getIntent().getStringExtra("bookingId");
        // The token comes from the PREFERENCE_USER store; a 401 or 403 reply leads to
        // onUnAuthorized, which asks for that store to be cleared.
        iRentalRideDetailsPresenter.getRentalTripDetails(bookingId,AppSettings.getString(AppSettings.PREFERENCE_USER,AppSettings.SECURITYTOKEN));

    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a dialog still showing does not outlive the
        // activity's window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onRentalRidetailsResponse(RentalRideDetails rentalRideDetails) {
        // Any null field or unparsable number throws, is caught below and reported, and leaves the
        // screen partly filled; the views already set keep their values.
        try {
            this.rentalRideDetails=rentalRideDetails;
            Log.d("responseBookingId","value" + rentalRideDetails.getBookingId());

            // Status is trimmed and matched ignoring case, so " Completed" selects this branch.
            // Branches are tried as completed, cancelled, tripStarted, then any other value.
            if (rentalRideDetails.getBookingStatus().trim().equalsIgnoreCase("completed")) {
            // Completed shows the success and invoice layouts and hides the cancelled, ongoing,
            // cancel-trip and sucessTrip layouts.
            rental_trip_successlayout.setVisibility(View.VISIBLE);
            rental_tripCancelled_layout.setVisibility(View.GONE);
            rental_trip_onGoing_Layout.setVisibility(View.GONE);
            rental_invoice_layout.setVisibility(View.VISIBLE);
            rental_canceltrip_layout.setVisibility(View.GONE);
            rental_sucessTrip_layout.setVisibility(View.GONE);

            rental_tripstart_Date.setText(rentalRideDetails.getPlannedStartTime());
            rental_bookingid.setText(rentalRideDetails.getBookingId());
            rental_usern_name.setText(rentalRideDetails.getCustomerName());
            rental_userRatedName.setText(rentalRideDetails.getCustomerName()+" rated");
            rental_tripSource.setText(rentalRideDetails.getSource());
            // Text concatenation, so an actual kms of "12" shows as "12 Km".
            rental_travelledDistance.setText(rentalRideDetails.getActualKms()+ " Km");
            rental_travelDuration.setText(rentalRideDetails.getTravelDuration());
            // Total fare and, further down, total payout both show the actual fare.
            rental_total_Fare.setText(rentalRideDetails.getActualFare());
            rental_Tax.setText(rentalRideDetails.getTaxAmount());
            rental_companyFee.setText(rentalRideDetails.getHoyAmount());
            // Only "cash", ignoring case and surrounding spaces, shows the cash label and image;
            // any other mode, including an empty one, shows Card.
            if (rentalRideDetails.getPaymentMode().trim().equalsIgnoreCase("cash")){
            rental_payment_mode.setText("Cash");
            rental_payment_image.setImageResource(R.drawable.cash);
        }else {
            rental_payment_mode.setText("Card");
            rental_payment_image.setImageResource(R.drawable.mastercard);
        }
            rental_totalPayout.setText(rentalRideDetails.getActualFare());
            rental_oworrt.setText("RentalTrip");
            // Driver earnings show the receivable amount from the response.
            rental_driverEarnings.setText(rentalRideDetails.getReceivableAmount());

            // A text comparison, not a numeric one: "0" hides the charge row, while "0.00" shows
            // the row with that text.
            if (rentalRideDetails.getDriverCancelAmount().trim().equalsIgnoreCase("0")){
                rental_cancelled_amount_layout.setVisibility(View.GONE);
            }else {
                rental_cancelled_amount_layout.setVisibility(View.VISIBLE);
                rental_cancellation_charge.setText(rentalRideDetails.getDriverCancelAmount());
            }

            // Codes map RHB to MINI, RS to SEDAN and RSUV to SUV; any other code, such as "XL",
            // falls through to SUV+.
            if (rentalRideDetails.getVehicleCategory().trim().equalsIgnoreCase("RHB")){
                rental_booking_type.setText("MINI");
            }else if (rentalRideDetails.getVehicleCategory().trim().equalsIgnoreCase("RS")){
                rental_booking_type.setText("SEDAN");
            }else if (rentalRideDetails.getVehicleCategory().trim().equalsIgnoreCase("RSUV")){
                rental_booking_type.setText("SUV");
            }else{
                rental_booking_type.setText("SUV+");
            }
        } else if(rentalRideDetails.getBookingStatus().trim().equalsIgnoreCase("cancelled")){
                // Cancelled shows the cancelled layout together with sucessTrip, and hides the
                // success, ongoing, invoice and cancel-trip layouts.
                rental_trip_successlayout.setVisibility(View.GONE);
                rental_tripCancelled_layout.setVisibility(View.VISIBLE);
                rental_trip_onGoing_Layout.setVisibility(View.GONE);
                rental_invoice_layout.setVisibility(View.GONE);
                rental_canceltrip_layout.setVisibility(View.GONE);
                rental_sucessTrip_layout.setVisibility(View.VISIBLE);

                // Parsed as a double, so a decimal value like "12.50" is read too. Only a negative
                // amount is shown; zero or positive shows "0".
                if (Double.parseDouble(rentalRideDetails.getDriverCancelAmount()) <0){
                    rental_cancel_amount.setText(rentalRideDetails.getDriverCancelAmount());
                    rental_cancelled_charges.setText(rentalRideDetails.getDriverCancelAmount());
                }else {
                    rental_cancel_amount.setText("0");
                    rental_cancelled_charges.setText("0");
                }

                // The booking id, start time, customer and source are written again into the
                // cancelled layout's own views.
                rental_trip_id.setText(rentalRideDetails.getBookingId());
                rental_start_time.setText(rentalRideDetails.getPlannedStartTime());
                rental_customerName.setText(rentalRideDetails.getCustomerName());
                rental_trip_type.setText("Rental Trip");
                rental_source_loc.setText(rentalRideDetails.getSource());
                // Only the image is set here, with no payment text: the cash image for "cash" and
                // the card image otherwise.
                if (rentalRideDetails.getPaymentMode().trim().equalsIgnoreCase("cash")){
                    rental_cancel_payment_mode_img.setImageResource(R.drawable.cash);
                }else {
                    rental_cancel_payment_mode_img.setImageResource(R.drawable.mastercard);
                }
            }else if(rentalRideDetails.getBookingStatus().trim().equalsIgnoreCase("tripStarted")) {
                // tripStarted shows the ongoing layout with sucessTrip visible and cancel-trip
                // hidden. The last branch fills the same views but swaps those two layouts.
                rental_trip_successlayout.setVisibility(View.GONE);
                rental_tripCancelled_layout.setVisibility(View.GONE);
                rental_trip_onGoing_Layout.setVisibility(View.VISIBLE);
                rental_invoice_layout.setVisibility(View.GONE);
                rental_canceltrip_layout.setVisibility(View.GONE);

                rental_ongoing_trip_id.setText(rentalRideDetails.getBookingId());
                rental_ongoing_start_time.setText(rentalRideDetails.getPlannedStartTime());
                rental_ongoing_customer_name.setText(rentalRideDetails.getCustomerName());
                // The raw payment mode text is shown here, not mapped to Cash or Card as in the
                // completed branch.
                rental_ongoing_payment_Mode.setText(rentalRideDetails.getPaymentMode());

                rental_sucessTrip_layout.setVisibility(View.VISIBLE);
                // Same code mapping as the completed branch, plus a matching vehicle image;
                // unknown codes get the others image and SUV+.
                if (rentalRideDetails.getVehicleCategory().trim().equalsIgnoreCase("RHB")){
                    rental_ongoing_vehicle.setImageResource(R.drawable.mini_color);
                    rental_ongoing_vehicle_type.setText("MINI");
                }else if (rentalRideDetails.getVehicleCategory().trim().equalsIgnoreCase("RS")){
                    rental_ongoing_vehicle.setImageResource(R.drawable.sedan_color);
                    rental_ongoing_vehicle_type.setText("SEDAN");
                }else if (rentalRideDetails.getVehicleCategory().trim().equalsIgnoreCase("RSUV")){
                    rental_ongoing_vehicle.setImageResource(R.drawable.suv_color);
                    rental_ongoing_vehicle_type.setText("SUV");
                }else{
                    rental_ongoing_vehicle.setImageResource(R.drawable.others_color);
                    rental_ongoing_vehicle_type.setText("SUV+");
                }

                rental_ongoing_trip_duration.setText(rentalRideDetails.getTravelDuration());
                // Package kms, not actual kms, with a " KM" suffix, so "80" shows as "80 KM".
                rental_ongoing_trip_km.setText(rentalRideDetails.getPackageKms()+ " KM");
                rental_ongoing_trip_type.setText("Rentaltrip");
                rental_ongoing_source_loc.setText(rentalRideDetails.getSource());
                // The ongoing layout shows the estimated fare, since no actual fare is used in
                // this state.
                rental_bookingestimate_fare.setText(rentalRideDetails.getEstimatedFare());
            }else{
                // Any other status, including an empty one, uses the ongoing layout with the
                // cancel-trip layout shown and sucessTrip hidden.
                rental_trip_successlayout.setVisibility(View.GONE);
                rental_tripCancelled_layout.setVisibility(View.GONE);
                rental_trip_onGoing_Layout.setVisibility(View.VISIBLE);
                rental_invoice_layout.setVisibility(View.GONE);
                rental_canceltrip_layout.setVisibility(View.VISIBLE);

                rental_ongoing_trip_id.setText(rentalRideDetails.getBookingId());
                rental_ongoing_start_time.setText(rentalRideDetails.getPlannedStartTime());
                rental_ongoing_customer_name.setText(rentalRideDetails.getCustomerName());
                rental_ongoing_payment_Mode.setText(rentalRideDetails.getPaymentMode());

                rental_sucessTrip_layout.setVisibility(View.GONE);
                if (rentalRideDetails.getVehicleCategory().trim().equalsIgnoreCase("RHB")){
                    rental_ongoing_vehicle.setImageResource(R.drawable.mini_color);
                    rental_ongoing_vehicle_type.setText("MINI");
                }else if (rentalRideDetails.getVehicleCategory().trim().equalsIgnoreCase("RS")){
                    rental_ongoing_vehicle.setImageResource(R.drawable.sedan_color);
                    rental_ongoing_vehicle_type.setText("SEDAN");
                }else if (rentalRideDetails.getVehicleCategory().trim().equalsIgnoreCase("RSUV")){
                    rental_ongoing_vehicle.setImageResource(R.drawable.suv_color);
                    rental_ongoing_vehicle_type.setText("SUV");
                }else{
                    rental_ongoing_vehicle.setImageResource(R.drawable.others_color);
                    rental_ongoing_vehicle_type.setText("SUV+");
                }

                rental_ongoing_trip_duration.setText(rentalRideDetails.getTravelDuration());
                rental_ongoing_trip_km.setText(rentalRideDetails.getPackageKms()+ " KM");
                rental_ongoing_trip_type.setText("RentalTrip");
                rental_ongoing_source_loc.setText(rentalRideDetails.getSource());
                rental_bookingestimate_fare.setText(rentalRideDetails.getEstimatedFare());


            }


        }catch (Exception e ){
            // Null fields and number parse errors print the stack trace and show the same toast as
            // a server error.
            e.printStackTrace();
            onServerError();
        }

    }

    @Override
    public void onUnAuthorized() {
        // Uses the application context, so the toast and the login launch do not depend on this
        // activity, which finishes below.
        Toast.makeText(getApplicationContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        // Asks AppSettings to clear PREFERENCE_USER, the store this class reads the token and
        // driver id from.
        AppSettings.clearData(AppSettings.PREFERENCE_USER);
        // Finished so the back button from login does not return to this screen.
        finish();
    }

    @Override
    public void showProgress() {
        // Called by the presenter before each request; the same dialog instance is reused each
        // time.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // hide keeps the dialog instance so the next showProgress can show it again; onDestroy
        // dismisses it for good.
        progressDialog.hide();
    }

    @Override
    public void onServerError() {
        // Only a short toast: the screen keeps whatever it showed and no request is retried.
        Toast.makeText(getApplicationContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendInvoiceResponse(RentalSendInvoiceResponse rentalSendInvoiceResponse) {
        try {

            // Only a "success" status, trimmed and matched ignoring case, gives feedback; any
            // other status says nothing, and a null status throws into the catch, which only logs.
            if (rentalSendInvoiceResponse.getStatus().trim().equalsIgnoreCase("success")){
                Toast.makeText(getApplicationContext(),"Invoice send Successfully",Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @OnClick(R.id.rental_tripDetailBack)
    public void rentalBack(View view){
        // Calls the superclass directly, the same as the overridden onBackPressed below, which
        // only delegates.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @OnClick(R.id.bookingsupport)
    public void onSupport(View view){
            // Both support buttons, in the cancelled and ongoing layouts, lead to the same dial
            // action.
            onsupportCall();
    }
    @OnClick(R.id.onGoing_support)
    public void onGoingSupport(View view){
        onsupportCall();

    }
    public void onsupportCall(){
        // Builds a tel URI for the dialer from a number fixed in code.
        String number = String.format("tel: %s",
                "5550100000");
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent call = new Intent(Intent.ACTION_DIAL);

        call.setData(Uri.parse(number));

        // resolveActivity returns null when no app handles the intent; starting it anyway would
        // throw ActivityNotFoundException, so the case is logged instead.
        if (call.resolveActivity(getPackageManager()) != null) {

            startActivity(call);

        } else {
            Log.e(getPackageName(), "Can't resolve app for ACTION_DIAL Intent.");

        }

    }

    @OnClick(R.id.rental_invoice_layout)
    public void onInvoice(View view){

        LayoutInflater inflater = LayoutInflater.from(this);
        // A fresh dialog view is inflated on every click, so text typed in an earlier dialog does
        // not carry over.
        View invoiceDialogue = inflater.inflate(R.layout.invoice_dialogue, null);
        // Overwrites the field so the send listener reads this dialog's input.
        email_address = invoiceDialogue.findViewById(R.id.email_address);
        TextView cancel_button = invoiceDialogue.findViewById(R.id.cancel_button);
        TextView email_send_button = invoiceDialogue.findViewById(R.id.email_send_button);


        final AlertDialog invoiceAlert = new AlertDialog.Builder(this).create();
        invoiceAlert.setView(invoiceDialogue);
        // Touches outside the dialog do not close it; the send and cancel buttons do.
        invoiceAlert.setCanceledOnTouchOutside(false);


        email_send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; whitespace or malformed addresses are sent as
                // is. The typed text is passed in the presenter's email parameter.
                if (!email_address.getText().toString().isEmpty()){
                    // Driver id comes from the user preferences and customer id from the last
                    // loaded details.
                    iRentalRideDetailsPresenter.sendRentalInvoice(bookingId, AppSettings.getString(AppSettings.PREFERENCE_USER,AppSettings.DRIVER_ID)
                            ,rentalRideDetails.getCustomerId(), email_address.getText().toString());
                }
                // Dismissed whether or not a request was sent, so an empty field closes the dialog
                // with no message.
                invoiceAlert.dismiss();
            }
        });

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                invoiceAlert.dismiss();
            }
        });
        // The presenter's showProgress and onSendInvoiceResponse report the outcome after this
        // dialog closes.
        invoiceAlert.show();
    }

}

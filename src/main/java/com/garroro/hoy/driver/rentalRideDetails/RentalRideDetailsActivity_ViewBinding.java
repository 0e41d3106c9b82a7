/*
 * Built with the activity, it finds each id under a root view, casts it to the field's type and
 * stores it on the activity, and connects four ids to activity methods through debounced click
 * listeners. unbind undoes this by nulling every field, removing the four listeners and dropping
 * the target, and may run only once per binding. Lookups run in field order, so a missing id stops
 * binding at that point, leaving later fields null and later listeners unset.
 */
package com.garroro.hoy.driver.rentalRideDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroro.hoy.driver.R;

/**
 * Binds RentalRideDetailsActivity's views and its back, support and invoice clicks. Every id here
 * must exist in the layout, or binding throws.
 */
public class RentalRideDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private RentalRideDetailsActivity target;

  /**
   * The four clicked views are also kept here so unbind can remove their listeners after the
   * activity's fields are nulled; two of them have no activity field at all.
   */
  private View rentalTripDetailBackView;

  private View rentalInvoiceLayoutView;

  private View bookingsupportView;

  private View onGoingSupportView;

  @UiThread
  public RentalRideDetailsActivity_ViewBinding(RentalRideDetailsActivity target) {
    // Uses the window's decor view as root, so setContentView must have run before, or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, which lets the same bindings run against a view other than the decor
   * view.
   */
  @UiThread
  public RentalRideDetailsActivity_ViewBinding(final RentalRideDetailsActivity target, View source) {
    this.target = target;

    // Reused for each id that needs a listener, since those views are also kept in the fields
    // above.
    View view;
    // The description string only feeds the error message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.rental_tripDetailBack, "field 'rental_tripDetailBack' and method 'rentalBack'");
    // castView throws if this view is not an ImageView, naming the field in the message.
    target.rental_tripDetailBack = Utils.castView(view, R.id.rental_tripDetailBack, "field 'rental_tripDetailBack'", ImageView.class);
    rentalTripDetailBackView = view;
    // A DebouncingOnClickListener drops further clicks on it or on any other such listener until
    // the main thread has run its reset, so a quick double tap calls rentalBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on unchanged.
        target.rentalBack(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a missing id or a different
    // view class throws, naming the field.
    target.rental_trip_successlayout = Utils.findRequiredViewAsType(source, R.id.rental_trip_successlayout, "field 'rental_trip_successlayout'", LinearLayout.class);
    target.rental_bookingid = Utils.findRequiredViewAsType(source, R.id.rental_bookingid, "field 'rental_bookingid'", TextView.class);
    target.rental_tripstart_Date = Utils.findRequiredViewAsType(source, R.id.rental_tripstart_Date, "field 'rental_tripstart_Date'", TextView.class);
    target.rental_usern_name = Utils.findRequiredViewAsType(source, R.id.rental_usern_name, "field 'rental_usern_name'", TextView.class);
    target.rental_userRatedName = Utils.findRequiredViewAsType(source, R.id.rental_userRatedName, "field 'rental_userRatedName'", TextView.class);
    target.rental_tripSource = Utils.findRequiredViewAsType(source, R.id.rental_tripSource, "field 'rental_tripSource'", TextView.class);
    target.rental_travelledDistance = Utils.findRequiredViewAsType(source, R.id.rental_travelledDistance, "field 'rental_travelledDistance'", TextView.class);
    target.rental_travelDuration = Utils.findRequiredViewAsType(source, R.id.rental_travelDuration, "field 'rental_travelDuration'", TextView.class);
    target.rental_total_Fare = Utils.findRequiredViewAsType(source, R.id.rental_total_Fare, "field 'rental_total_Fare'", TextView.class);
    // The class argument must match the view's class in the layout; an id bound as anything else
    // fails the cast when binding runs.
    target.rental_payment_image = Utils.findRequiredViewAsType(source, R.id.rental_payment_image, "field 'rental_payment_image'", ImageView.class);
    target.rental_payment_mode = Utils.findRequiredViewAsType(source, R.id.rental_payment_mode, "field 'rental_payment_mode'", TextView.class);
    target.rental_Tax = Utils.findRequiredViewAsType(source, R.id.rental_Tax, "field 'rental_Tax'", TextView.class);
    target.rental_companyFee = Utils.findRequiredViewAsType(source, R.id.rental_companyFee, "field 'rental_companyFee'", TextView.class);
    target.rental_totalPayout = Utils.findRequiredViewAsType(source, R.id.rental_totalPayout, "field 'rental_totalPayout'", TextView.class);
    target.rental_cancelled_charges = Utils.findRequiredViewAsType(source, R.id.rental_cancelled_charges, "field 'rental_cancelled_charges'", TextView.class);
    target.rental_driverEarnings = Utils.findRequiredViewAsType(source, R.id.rental_driverEarnings, "field 'rental_driverEarnings'", TextView.class);
    // This id needs both a field and onInvoice, so it is looked up once and then cast, rather than
    // going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.rental_invoice_layout, "field 'rental_invoice_layout' and method 'onInvoice'");
    target.rental_invoice_layout = Utils.castView(view, R.id.rental_invoice_layout, "field 'rental_invoice_layout'", LinearLayout.class);
    rentalInvoiceLayoutView = view;
    // Same debounce as the back button, calling onInvoice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called with the invoice layout itself as p0.
        target.onInvoice(p0);
      }
    });
    target.rental_oworrt = Utils.findRequiredViewAsType(source, R.id.rental_oworrt, "field 'rental_oworrt'", TextView.class);
    // A RatingBar rather than a TextView, so the layout view with this id must be a RatingBar.
    target.rental_ratingbar = Utils.findRequiredViewAsType(source, R.id.rental_ratingbar, "field 'rental_ratingbar'", RatingBar.class);
    target.rental_booking_type = Utils.findRequiredViewAsType(source, R.id.rental_booking_type, "field 'rental_booking_type'", TextView.class);
    // Every id is required whatever trip state is shown, so the layout must hold all of them at
    // once.
    target.rental_tripCancelled_layout = Utils.findRequiredViewAsType(source, R.id.rental_tripCancelled_layout, "field 'rental_tripCancelled_layout'", LinearLayout.class);
    target.rental_canceltrip_layout = Utils.findRequiredViewAsType(source, R.id.rental_canceltrip_layout, "field 'rental_canceltrip_layout'", LinearLayout.class);
    target.rental_trip_id = Utils.findRequiredViewAsType(source, R.id.rental_trip_id, "field 'rental_trip_id'", TextView.class);
    target.rental_cancel_amount = Utils.findRequiredViewAsType(source, R.id.rental_cancel_amount, "field 'rental_cancel_amount'", TextView.class);
    target.rental_start_time = Utils.findRequiredViewAsType(source, R.id.rental_start_time, "field 'rental_start_time'", TextView.class);
    target.rental_customerName = Utils.findRequiredViewAsType(source, R.id.rental_customerName, "field 'rental_customerName'", TextView.class);
    target.rental_trip_type = Utils.findRequiredViewAsType(source, R.id.rental_trip_type, "field 'rental_trip_type'", TextView.class);
    target.rental_source_loc = Utils.findRequiredViewAsType(source, R.id.rental_source_loc, "field 'rental_source_loc'", TextView.class);
    target.rental_cancellation_charge = Utils.findRequiredViewAsType(source, R.id.rental_cancellation_charge, "field 'rental_cancellation_charge'", TextView.class);
    target.rental_cancel_payment_mode_img = Utils.findRequiredViewAsType(source, R.id.rental_cancel_payment_mode_img, "field 'rental_cancel_payment_mode_img'", ImageView.class);
    target.rental_sucessTrip_layout = Utils.findRequiredViewAsType(source, R.id.rental_sucessTrip_layout, "field 'rental_sucessTrip_layout'", LinearLayout.class);
    target.rental_trip_onGoing_Layout = Utils.findRequiredViewAsType(source, R.id.rental_trip_onGoing_Layout, "field 'rental_trip_onGoing_Layout'", LinearLayout.class);
    target.rental_ongoing_trip_id = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_trip_id, "field 'rental_ongoing_trip_id'", TextView.class);
    target.rental_ongoing_start_time = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_start_time, "field 'rental_ongoing_start_time'", TextView.class);
    target.rental_ongoing_customer_name = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_customer_name, "field 'rental_ongoing_customer_name'", TextView.class);
    target.rental_ongoing_trip_duration = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_trip_duration, "field 'rental_ongoing_trip_duration'", TextView.class);
    target.rental_ongoing_trip_km = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_trip_km, "field 'rental_ongoing_trip_km'", TextView.class);
    target.rental_ongoing_payment_Mode = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_payment_Mode, "field 'rental_ongoing_payment_Mode'", TextView.class);
    target.rental_ongoing_vehicle_type = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_vehicle_type, "field 'rental_ongoing_vehicle_type'", TextView.class);
    target.rental_ongoing_trip_type = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_trip_type, "field 'rental_ongoing_trip_type'", TextView.class);
    target.rental_ongoing_source_loc = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_source_loc, "field 'rental_ongoing_source_loc'", TextView.class);
    target.rental_bookingestimate_fare = Utils.findRequiredViewAsType(source, R.id.rental_bookingestimate_fare, "field 'rental_bookingestimate_fare'", TextView.class);
    target.rental_ongoing_vehicle = Utils.findRequiredViewAsType(source, R.id.rental_ongoing_vehicle, "field 'rental_ongoing_vehicle'", ImageView.class);
    target.rental_cancelled_amount_layout = Utils.findRequiredViewAsType(source, R.id.rental_cancelled_amount_layout, "field 'rental_cancelled_amount_layout'", LinearLayout.class);
    target.rental_user_img = Utils.findRequiredViewAsType(source, R.id.rental_user_img, "field 'rental_user_img'", ImageView.class);
    // No activity field takes this view, so only a listener is bound and no cast is made.
    view = Utils.findRequiredView(source, R.id.bookingsupport, "method 'onSupport'");
    bookingsupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Receives the support view as p0.
        target.onSupport(p0);
      }
    });
    // Like bookingsupport, this binds a listener only, calling onGoingSupport.
    view = Utils.findRequiredView(source, R.id.onGoing_support, "method 'onGoingSupport'");
    onGoingSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Receives the ongoing support view as p0.
        target.onGoingSupport(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check and the field clearing use the same reference.
    RentalRideDetailsActivity target = this.target;
    // A second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so any later call is caught by the check above.
    this.target = null;

    // After this the activity's view fields are null, so code reading them after unbind gets null.
    target.rental_tripDetailBack = null;
    target.rental_trip_successlayout = null;
    target.rental_bookingid = null;
    target.rental_tripstart_Date = null;
    target.rental_usern_name = null;
    target.rental_userRatedName = null;
    target.rental_tripSource = null;
    target.rental_travelledDistance = null;
    target.rental_travelDuration = null;
    target.rental_total_Fare = null;
    target.rental_payment_image = null;
    target.rental_payment_mode = null;
    target.rental_Tax = null;
    target.rental_companyFee = null;
    target.rental_totalPayout = null;
    target.rental_cancelled_charges = null;
    target.rental_driverEarnings = null;
    target.rental_invoice_layout = null;
    target.rental_oworrt = null;
    target.rental_ratingbar = null;
    target.rental_booking_type = null;
    target.rental_tripCancelled_layout = null;
    target.rental_canceltrip_layout = null;
    target.rental_trip_id = null;
    target.rental_cancel_amount = null;
    target.rental_start_time = null;
    target.rental_customerName = null;
    target.rental_trip_type = null;
    target.rental_source_loc = null;
    target.rental_cancellation_charge = null;
    target.rental_cancel_payment_mode_img = null;
    target.rental_sucessTrip_layout = null;
    target.rental_trip_onGoing_Layout = null;
    target.rental_ongoing_trip_id = null;
    target.rental_ongoing_start_time = null;
    target.rental_ongoing_customer_name = null;
    target.rental_ongoing_trip_duration = null;
    target.rental_ongoing_trip_km = null;
    target.rental_ongoing_payment_Mode = null;
    target.rental_ongoing_vehicle_type = null;
    target.rental_ongoing_trip_type = null;
    target.rental_ongoing_source_loc = null;
    target.rental_bookingestimate_fare = null;
    target.rental_ongoing_vehicle = null;
    target.rental_cancelled_amount_layout = null;
    target.rental_user_img = null;

    // Each listener is removed before its view is forgotten, so the views stop holding listeners
    // that reference the activity.
    rentalTripDetailBackView.setOnClickListener(null);
    rentalTripDetailBackView = null;
    // The invoice and support views are handled the same way; all four are set once the
    // constructor has completed, so none is null here.
    rentalInvoiceLayoutView.setOnClickListener(null);
    rentalInvoiceLayoutView = null;
    bookingsupportView.setOnClickListener(null);
    bookingsupportView = null;
    onGoingSupportView.setOnClickListener(null);
    onGoingSupportView = null;
  }
}

/*
 * Connects RideDetailsActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and attaches debounced click listeners that forward to the activity's
 * handlers. unbind later nulls those fields and detaches the listeners. This binding keeps the
 * five clicked views itself because unbind needs them after the activity's fields are cleared. The
 * target field also serves as the live-binding flag. Binding must follow setContentView, and
 * unbind may run only once.
 */
package com.garroro.hoy.driver.rideDetails;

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
 * Binds RideDetailsActivity's views and its back, support, invoice and cancel clicks. Every id here
 * must exist in the layout, or binding throws.
 */
public class RideDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled by unbind, so a null value means
   * the bindings were already cleared.
   */
  private RideDetailsActivity target;

  /**
   * fab has no field on the activity, so this reference is the only way unbind can reach it to
   * remove the goback listener.
   */
  private View fabView;

  /**
   * This view is held only so unbind can detach its onSupport listener.
   */
  private View onsupportView;

  /**
   * This view is held only so unbind can detach its onGoingSupport listener.
   */
  private View onGoingsupportView;

  /**
   * This view is held only so unbind can detach its onInvoice listener.
   */
  private View onInvoiceView;

  /**
   * This duplicates target.canceltrip_layout. unbind nulls that activity field before it removes
   * listeners, so this copy is what still reaches the view.
   */
  private View canceltripLayoutView;

  /**
   * This constructor searches from the window's decor view, so the activity's layout must already
   * be set. Otherwise the first required lookup throws.
   */
  @UiThread
  public RideDetailsActivity_ViewBinding(RideDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RideDetailsActivity_ViewBinding(final RideDetailsActivity target, View source) {
    this.target = target;

    // This variable is reused for each view that also gets a click listener, so each listener is
    // attached to the view found just before it.
    View view;
    // Each findRequiredViewAsType finds the id under source and casts it to the class given. A
    // TextView field therefore needs a TextView, or a subclass of it, in the layout.
    target.bookingid = Utils.findRequiredViewAsType(source, R.id.bookingid, "field 'bookingid'", TextView.class);
    target.tripstart_Date = Utils.findRequiredViewAsType(source, R.id.tripstart_Date, "field 'tripstart_Date'", TextView.class);
    target.usern_name = Utils.findRequiredViewAsType(source, R.id.usern_name, "field 'usern_name'", TextView.class);
    target.userRatedName = Utils.findRequiredViewAsType(source, R.id.userRatedName, "field 'userRatedName'", TextView.class);
    target.tripSource = Utils.findRequiredViewAsType(source, R.id.tripSource, "field 'tripSource'", TextView.class);
    target.tripDestination = Utils.findRequiredViewAsType(source, R.id.tripDestination, "field 'tripDestination'", TextView.class);
    target.travelledDistance = Utils.findRequiredViewAsType(source, R.id.travelledDistance, "field 'travelledDistance'", TextView.class);
    target.travelDuration = Utils.findRequiredViewAsType(source, R.id.travelDuration, "field 'travelDuration'", TextView.class);
    target.total_Fare = Utils.findRequiredViewAsType(source, R.id.total_Fare, "field 'total_Fare'", TextView.class);
    target.companyFee = Utils.findRequiredViewAsType(source, R.id.companyFee, "field 'companyFee'", TextView.class);
    target.Tax = Utils.findRequiredViewAsType(source, R.id.Tax, "field 'Tax'", TextView.class);
    target.payment_mode = Utils.findRequiredViewAsType(source, R.id.payment_mode, "field 'payment_mode'", TextView.class);
    target.totalPayout = Utils.findRequiredViewAsType(source, R.id.totalPayout, "field 'totalPayout'", TextView.class);
    target.booking_type = Utils.findRequiredViewAsType(source, R.id.booking_type, "field 'booking_type'", TextView.class);
    target.driverEarnings = Utils.findRequiredViewAsType(source, R.id.driverEarnings, "field 'driverEarnings'", TextView.class);
    target.cancellation_charge = Utils.findRequiredViewAsType(source, R.id.cancellation_charge, "field 'cancellation_charge'", TextView.class);
    target.driver_Allowence = Utils.findRequiredViewAsType(source, R.id.driver_Allowence, "field 'driver_Allowence'", TextView.class);
    target.oworrt = Utils.findRequiredViewAsType(source, R.id.oworrt, "field 'oworrt'", TextView.class);
    // The only RatingBar lookup. The layout's ratingbar id must be a RatingBar, not another
    // widget.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tripCancelled_layout = Utils.findRequiredViewAsType(source, R.id.tripCancelled_layout, "field 'tripCancelled_layout'", LinearLayout.class);
    target.trip_id = Utils.findRequiredViewAsType(source, R.id.trip_id, "field 'trip_id'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.trip_type = Utils.findRequiredViewAsType(source, R.id.trip_type, "field 'trip_type'", TextView.class);
    target.source_loc = Utils.findRequiredViewAsType(source, R.id.source_loc, "field 'source_loc'", TextView.class);
    target.destination_loc = Utils.findRequiredViewAsType(source, R.id.destination_loc, "field 'destination_loc'", TextView.class);
    target.cancel_payment_mode_img = Utils.findRequiredViewAsType(source, R.id.cancel_payment_mode_img, "field 'cancel_payment_mode_img'", ImageView.class);
    target.cancel_amount = Utils.findRequiredViewAsType(source, R.id.cancel_amount, "field 'cancel_amount'", TextView.class);
    target.cancelled_charges = Utils.findRequiredViewAsType(source, R.id.cancelled_charges, "field 'cancelled_charges'", TextView.class);
    target.cancelled_amount_layout = Utils.findRequiredViewAsType(source, R.id.cancelled_amount_layout, "field 'cancelled_amount_layout'", LinearLayout.class);
    target.trip_onGoing_Layout = Utils.findRequiredViewAsType(source, R.id.trip_onGoing_Layout, "field 'trip_onGoing_Layout'", LinearLayout.class);
    target.ongoing_trip_id = Utils.findRequiredViewAsType(source, R.id.ongoing_trip_id, "field 'ongoing_trip_id'", TextView.class);
    target.ongoing_start_time = Utils.findRequiredViewAsType(source, R.id.ongoing_start_time, "field 'ongoing_start_time'", TextView.class);
    target.ongoing_customer_name = Utils.findRequiredViewAsType(source, R.id.ongoing_customer_name, "field 'ongoing_customer_name'", TextView.class);
    target.ongoing_payment_Mode = Utils.findRequiredViewAsType(source, R.id.ongoing_payment_Mode, "field 'ongoing_payment_Mode'", TextView.class);
    target.ongoing_vehicle = Utils.findRequiredViewAsType(source, R.id.ongoing_vehicle, "field 'ongoing_vehicle'", ImageView.class);
    target.ongoing_vehicle_type = Utils.findRequiredViewAsType(source, R.id.ongoing_vehicle_type, "field 'ongoing_vehicle_type'", TextView.class);
    target.ongoing_trip_duration = Utils.findRequiredViewAsType(source, R.id.ongoing_trip_duration, "field 'ongoing_trip_duration'", TextView.class);
    target.ongoing_trip_km = Utils.findRequiredViewAsType(source, R.id.ongoing_trip_km, "field 'ongoing_trip_km'", TextView.class);
    target.ongoing_trip_type = Utils.findRequiredViewAsType(source, R.id.ongoing_trip_type, "field 'ongoing_trip_type'", TextView.class);
    target.ongoing_source_loc = Utils.findRequiredViewAsType(source, R.id.ongoing_source_loc, "field 'ongoing_source_loc'", TextView.class);
    target.ongoing_destination_loc = Utils.findRequiredViewAsType(source, R.id.ongoing_destination_loc, "field 'ongoing_destination_loc'", TextView.class);
    target.bookingestimate_fare = Utils.findRequiredViewAsType(source, R.id.bookingestimate_fare, "field 'bookingestimate_fare'", TextView.class);
    target.invoice_layout = Utils.findRequiredViewAsType(source, R.id.invoice_layout, "field 'invoice_layout'", LinearLayout.class);
    // canceltrip_layout is both a field and a click target. It is found once untyped, then cast
    // for the field, and that same view gets the listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.canceltrip_layout, "field 'canceltrip_layout' and method 'onCancelTrip'");
    target.canceltrip_layout = Utils.castView(view, R.id.canceltrip_layout, "field 'canceltrip_layout'", LinearLayout.class);
    canceltripLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until a
    // posted re-enable runs on the main thread. A quick double tap therefore calls onCancelTrip
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured here, so this listener keeps the
        // activity reachable until unbind removes it.
        target.onCancelTrip(p0);
      }
    });
    target.sucessTrip_layout = Utils.findRequiredViewAsType(source, R.id.sucessTrip_layout, "field 'sucessTrip_layout'", LinearLayout.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    target.payment_image = Utils.findRequiredViewAsType(source, R.id.payment_image, "field 'payment_image'", ImageView.class);
    target.trip_successlayout = Utils.findRequiredViewAsType(source, R.id.trip_successlayout, "field 'trip_successlayout'", LinearLayout.class);
    // fab is bound for its click only, with no activity field. The view is kept in fabView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.fab, "method 'goback'");
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback(p0);
      }
    });
    // The same click-only pattern as fab, forwarding to onSupport.
    view = Utils.findRequiredView(source, R.id.onsupport, "method 'onSupport'");
    onsupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupport(p0);
      }
    });
    // This click-only view forwards to onGoingSupport. It is a separate id from onsupport, so each
    // layout section has its own support button.
    view = Utils.findRequiredView(source, R.id.onGoingsupport, "method 'onGoingSupport'");
    onGoingsupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoingSupport(p0);
      }
    });
    // This click-only view forwards to onInvoice and is kept in onInvoiceView.
    view = Utils.findRequiredView(source, R.id.onInvoice, "method 'onInvoice'");
    onInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvoice(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDetailsActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step throws, another unbind call
    // is rejected by the check above.
    this.target = null;

    // Each view field on the activity is nulled. After unbind, the activity must not use any of
    // these fields without binding again.
    target.bookingid = null;
    target.tripstart_Date = null;
    target.usern_name = null;
    target.userRatedName = null;
    target.tripSource = null;
    target.tripDestination = null;
    target.travelledDistance = null;
    target.travelDuration = null;
    target.total_Fare = null;
    target.companyFee = null;
    target.Tax = null;
    target.payment_mode = null;
    target.totalPayout = null;
    target.booking_type = null;
    target.driverEarnings = null;
    target.cancellation_charge = null;
    target.driver_Allowence = null;
    target.oworrt = null;
    target.ratingbar = null;
    target.tripCancelled_layout = null;
    target.trip_id = null;
    target.start_time = null;
    target.customerName = null;
    target.trip_type = null;
    target.source_loc = null;
    target.destination_loc = null;
    target.cancel_payment_mode_img = null;
    target.cancel_amount = null;
    target.cancelled_charges = null;
    target.cancelled_amount_layout = null;
    target.trip_onGoing_Layout = null;
    target.ongoing_trip_id = null;
    target.ongoing_start_time = null;
    target.ongoing_customer_name = null;
    target.ongoing_payment_Mode = null;
    target.ongoing_vehicle = null;
    target.ongoing_vehicle_type = null;
    target.ongoing_trip_duration = null;
    target.ongoing_trip_km = null;
    target.ongoing_trip_type = null;
    target.ongoing_source_loc = null;
    target.ongoing_destination_loc = null;
    target.bookingestimate_fare = null;
    target.invoice_layout = null;
    target.canceltrip_layout = null;
    target.sucessTrip_layout = null;
    target.user_img = null;
    target.payment_image = null;
    target.trip_successlayout = null;

    // The listeners are removed because each one captured the activity. Left in place, the views
    // would keep the activity reachable through them.
    fabView.setOnClickListener(null);
    fabView = null;
    onsupportView.setOnClickListener(null);
    onsupportView = null;
    onGoingsupportView.setOnClickListener(null);
    onGoingsupportView = null;
    onInvoiceView.setOnClickListener(null);
    onInvoiceView = null;
    // This uses the binding's own reference, since target.canceltrip_layout was already set to
    // null above.
    canceltripLayoutView.setOnClickListener(null);
    canceltripLayoutView = null;
  }
}

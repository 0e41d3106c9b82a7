/*
 * Connects MainActivity's view fields and click handlers to the views of its layout using
 * ButterKnife's lookup helpers, and later undoes that wiring. A constructor looks up each required
 * view by ID under a root view, casts it to the declared widget type and stores it on the
 * activity. It then attaches a debouncing click listener to twenty-one views, each forwarding
 * clicks to a method on the activity. References to those clickable views are kept here so unbind
 * can detach their listeners. The constructor needs the layout already in place, and unbind may
 * run only once per instance.
 */
package com.garroro.hoy.driver.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroro.hoy.driver.R;

/**
 * Holds the bound activity and the clickable views between construction and unbind; implementing
 * Unbinder lets a caller release all bindings through the single unbind method.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released, which unbind uses to reject a second call.
   */
  private MainActivity target;

  /**
   * Each view field of this kind keeps one view that received a click listener in the constructor,
   * so unbind can later remove that listener and drop the reference.
   */
  private View view2131362185;

  private View view2131361935;

  private View view2131362190;

  private View view2131362420;

  private View view2131361837;

  private View view2131361838;

  private View view2131361934;

  private View view2131362053;

  private View view2131361910;

  private View view2131362033;

  private View view2131361888;

  private View view2131362149;

  private View view2131362419;

  private View view2131362048;

  private View view2131362182;

  private View view2131362183;

  private View view2131362519;

  private View view2131361889;

  private View view2131362422;

  private View view2131362054;

  private View view2131362435;

  /**
   * Binds against the activity's window decor view, so every looked-up ID must be somewhere in the
   * window's hierarchy; if the content layout is not set yet, the required lookups below throw.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search under; target is final because the anonymous click listeners
   * below capture it and call back into it.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: holds the looked-up view just long enough to cast it, store
    // it in its own view field and attach its listener.
    View view;
    // findRequiredViewAsType throws if the ID is absent under source or the view is not of the
    // given class; the quoted description names the field in that error message.
    target.trip_ready = Utils.findRequiredViewAsType(source, R.id.trip_ready, "field 'trip_ready'", LinearLayout.class);
    target.navigation_view = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigation_view'", LinearLayout.class);
    target.arrived_view = Utils.findRequiredViewAsType(source, R.id.arrived_view, "field 'arrived_view'", LinearLayout.class);
    target.meter_layout = Utils.findRequiredViewAsType(source, R.id.meter_layout, "field 'meter_layout'", LinearLayout.class);
    target.startTrip_layout = Utils.findRequiredViewAsType(source, R.id.startTrip_layout, "field 'startTrip_layout'", LinearLayout.class);
    target.endTrip_layout = Utils.findRequiredViewAsType(source, R.id.endTrip_layout, "field 'endTrip_layout'", LinearLayout.class);
    target.c3_name = Utils.findRequiredViewAsType(source, R.id.c3_name, "field 'c3_name'", TextView.class);
    target.end_dropLocation = Utils.findRequiredViewAsType(source, R.id.end_dropLocation, "field 'end_dropLocation'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pickup_time = Utils.findRequiredViewAsType(source, R.id.pickup_time, "field 'pickup_time'", TextView.class);
    target.pickup_place = Utils.findRequiredViewAsType(source, R.id.pickup_place, "field 'pickup_place'", TextView.class);
    target.nav_place = Utils.findRequiredViewAsType(source, R.id.nav_place, "field 'nav_place'", TextView.class);
    // The field name differs from the ID here (c_Name is filled from cu_Name), so renaming one
    // side does not rename the other.
    target.c_Name = Utils.findRequiredViewAsType(source, R.id.cu_Name, "field 'c_Name'", TextView.class);
    target.customer_pick_time = Utils.findRequiredViewAsType(source, R.id.customer_pick_time, "field 'customer_pick_time'", TextView.class);
    target.c1_name = Utils.findRequiredViewAsType(source, R.id.c1_name, "field 'c1_name'", TextView.class);
    target.c2_name = Utils.findRequiredViewAsType(source, R.id.c2_name, "field 'c2_name'", TextView.class);
    target.dropOfLocation = Utils.findRequiredViewAsType(source, R.id.dropOfLocation, "field 'dropOfLocation'", TextView.class);
    target.online_offline = Utils.findRequiredViewAsType(source, R.id.online_offline, "field 'online_offline'", LinearLayout.class);
    // Clickable views that also fill a field are fetched untyped first, so one lookup serves both
    // the cast for the field and the listener; the description names both field and handler for
    // error reports.
    view = Utils.findRequiredView(source, R.id.nav_directions, "field 'nav_directions' and method 'navigateToGoogleMaps'");
    target.nav_directions = Utils.castView(view, R.id.nav_directions, "field 'nav_directions'", ImageView.class);
    // Kept so unbind can clear this listener; the other clickable views follow the same find,
    // store and listen steps.
    view2131362185 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another too quickly, so a rapid
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // navigateToGoogleMaps takes no argument, so the clicked view p0 is not passed on, unlike
        // newCall below.
        target.navigateToGoogleMaps();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_Customer, "field 'call_Customer' and method 'newCall'");
    target.call_Customer = Utils.castView(view, R.id.call_Customer, "field 'call_Customer'", ImageView.class);
    view2131361935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newCall(p0);
      }
    });
    target.meter_start_time = Utils.findRequiredViewAsType(source, R.id.meter_start_time, "field 'meter_start_time'", TextView.class);
    target.online_offline_text = Utils.findRequiredViewAsType(source, R.id.online_offline_text, "field 'online_offline_text'", TextView.class);
    target.current_location = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'current_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_home_page, "field 'nav_home_page' and method 'gotoHome'");
    target.nav_home_page = Utils.castView(view, R.id.nav_home_page, "field 'nav_home_page'", LinearLayout.class);
    view2131362190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHome();
      }
    });
    target.nav_home_image = Utils.findRequiredViewAsType(source, R.id.nav_home_image, "field 'nav_home_image'", ImageView.class);
    target.nav_home_text = Utils.findRequiredViewAsType(source, R.id.nav_home_text, "field 'nav_home_text'", TextView.class);
    target.online_offline_layout = Utils.findRequiredViewAsType(source, R.id.online_offline_layout, "field 'online_offline_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.startTrip_call, "field 'startTrip_call' and method 'startTripcall'");
    target.startTrip_call = Utils.castView(view, R.id.startTrip_call, "field 'startTrip_call'", ImageView.class);
    view2131362420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTripcall(p0);
      }
    });
    // Several fields below are bound to IDs with other names: mapFrameLayout from map_FrameLayout,
    // acc_image from veh_image, and the other acc_ fields from accept_ IDs.
    target.mapFrameLayout = Utils.findRequiredViewAsType(source, R.id.map_FrameLayout, "field 'mapFrameLayout'", FrameLayout.class);
    target.RideAcceptFrameLayout = Utils.findRequiredViewAsType(source, R.id.RideAccept_FrameLayout, "field 'RideAcceptFrameLayout'", FrameLayout.class);
    target.acc_image = Utils.findRequiredViewAsType(source, R.id.veh_image, "field 'acc_image'", ImageView.class);
    target.acc_trip_category = Utils.findRequiredViewAsType(source, R.id.accept_trip_category, "field 'acc_trip_category'", TextView.class);
    target.acc_time = Utils.findRequiredViewAsType(source, R.id.accept_time, "field 'acc_time'", TextView.class);
    target.acc_pickup = Utils.findRequiredViewAsType(source, R.id.accept_pickup, "field 'acc_pickup'", TextView.class);
    target.acc_drop = Utils.findRequiredViewAsType(source, R.id.accept_drop, "field 'acc_drop'", TextView.class);
    target.acc_trip_duration = Utils.findRequiredViewAsType(source, R.id.accept_trip_duration, "field 'acc_trip_duration'", TextView.class);
    target.acc_pickup_time = Utils.findRequiredViewAsType(source, R.id.accept_pickup_time, "field 'acc_pickup_time'", TextView.class);
    target.acc_trip_amount = Utils.findRequiredViewAsType(source, R.id.accept_trip_amount, "field 'acc_trip_amount'", TextView.class);
    target.acc_trip_Type = Utils.findRequiredViewAsType(source, R.id.accept_trip_Type, "field 'acc_trip_Type'", TextView.class);
    target.dropLocation_layout = Utils.findRequiredViewAsType(source, R.id.dropLocation_layout, "field 'dropLocation_layout'", LinearLayout.class);
    target.ride_acc_frame_buttons = Utils.findRequiredViewAsType(source, R.id.ride_acc_frame_buttons, "field 'ride_acc_frame_buttons'", LinearLayout.class);
    // From here on, clickable views are looked up only for their listener; nothing is stored on
    // the activity, so the description names just the method, and findRequiredView still throws if
    // the ID is missing.
    view = Utils.findRequiredView(source, R.id.accept_accept, "method 'tripAccept'");
    view2131361837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tripAccept(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_decline, "method 'tripDecline'");
    view2131361838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tripDecline(p0);
      }
    });
    // callCustomer is a different ID from call_Customer above, and each has its own handler,
    // onCall here and newCall there.
    view = Utils.findRequiredView(source, R.id.callCustomer, "method 'onCall'");
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtrip_call, "method 'endTripCall'");
    view2131362053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTripCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyLocation, "method 'loc'");
    view2131361910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_ready, "method 'driverReady'");
    view2131362033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.driverReady(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrived, "method 'driverArrived'");
    view2131361888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.driverArrived(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meterReading, "method 'enterMeterReading'");
    view2131362149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterMeterReading(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTrip, "method 'tripStarted'");
    view2131362419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tripStarted(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_Trip, "method 'tripEnds'");
    view2131362048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tripEnds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTrips, "method 'goToMytrips'");
    view2131362182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMytrips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_earnings, "method 'goToMyearnings'");
    view2131362183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goToMyearnings, like gotoHome, is called without the clicked view.
        target.goToMyearnings();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_details, "method 'tripDetails'");
    view2131362519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tripDetails(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrived_support, "method 'support'");
    view2131361889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.support(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_support, "method 'startSupport'");
    view2131362422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSupport(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtrip_support, "method 'endTripSupport'");
    view2131362054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTripSupport(p0);
      }
    });
    // The view with ID support forwards to onMeterSupport, not to the method named support, which
    // is wired to arrived_support above.
    view = Utils.findRequiredView(source, R.id.support, "method 'onMeterSupport'");
    view2131362435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMeterSupport(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be cleared first while the activity's fields stay
    // reachable through the copy.
    MainActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set on the activity, so the activity no longer refers
    // to these views after unbind.
    target.trip_ready = null;
    target.navigation_view = null;
    target.arrived_view = null;
    target.meter_layout = null;
    target.startTrip_layout = null;
    target.endTrip_layout = null;
    target.c3_name = null;
    target.end_dropLocation = null;
    target.name = null;
    target.pickup_time = null;
    target.pickup_place = null;
    target.nav_place = null;
    target.c_Name = null;
    target.customer_pick_time = null;
    target.c1_name = null;
    target.c2_name = null;
    target.dropOfLocation = null;
    target.online_offline = null;
    target.nav_directions = null;
    target.call_Customer = null;
    target.meter_start_time = null;
    target.online_offline_text = null;
    target.current_location = null;
    target.nav_home_page = null;
    target.nav_home_image = null;
    target.nav_home_text = null;
    target.online_offline_layout = null;
    target.startTrip_call = null;
    target.mapFrameLayout = null;
    target.RideAcceptFrameLayout = null;
    target.acc_image = null;
    target.acc_trip_category = null;
    target.acc_time = null;
    target.acc_pickup = null;
    target.acc_drop = null;
    target.acc_trip_duration = null;
    target.acc_pickup_time = null;
    target.acc_trip_amount = null;
    target.acc_trip_Type = null;
    target.dropLocation_layout = null;
    target.ride_acc_frame_buttons = null;

    // Each listener is removed because the anonymous listeners capture the activity; while still
    // set, any of these views would keep the activity reachable. The stored view is then dropped
    // as well.
    view2131362185.setOnClickListener(null);
    view2131362185 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
    view2131362190.setOnClickListener(null);
    view2131362190 = null;
    view2131362420.setOnClickListener(null);
    view2131362420 = null;
    view2131361837.setOnClickListener(null);
    view2131361837 = null;
    view2131361838.setOnClickListener(null);
    view2131361838 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131362053.setOnClickListener(null);
    view2131362053 = null;
    view2131361910.setOnClickListener(null);
    view2131361910 = null;
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
    view2131361888.setOnClickListener(null);
    view2131361888 = null;
    view2131362149.setOnClickListener(null);
    view2131362149 = null;
    view2131362419.setOnClickListener(null);
    view2131362419 = null;
    view2131362048.setOnClickListener(null);
    view2131362048 = null;
    view2131362182.setOnClickListener(null);
    view2131362182 = null;
    view2131362183.setOnClickListener(null);
    view2131362183 = null;
    view2131362519.setOnClickListener(null);
    view2131362519 = null;
    view2131361889.setOnClickListener(null);
    view2131361889 = null;
    view2131362422.setOnClickListener(null);
    view2131362422 = null;
    view2131362054.setOnClickListener(null);
    view2131362054 = null;
    view2131362435.setOnClickListener(null);
    view2131362435 = null;
  }
}

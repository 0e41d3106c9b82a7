/*
 * Binds BillActivity's annotated view fields and click handlers to views in a layout, and clears
 * them again. The constructor looks each view up by id, stores it in the activity's field, and
 * wires btn_collected to onCollected and btn_support to onSupport. The two button views are kept
 * here so that unbind can remove their listeners. unbind nulls every bound field, and it may run
 * only once per binding.
 */
package com.garroro.hoy.driver.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroro.hoy.driver.R;

public class BillActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private BillActivity target;

  private View btnCollectedView;

  private View btnSupportView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.customer_rating = Utils.findRequiredViewAsType(source, R.id.customer_rating, "field 'customer_rating'", TextView.class);
    target.invoice_payment_mode = Utils.findRequiredViewAsType(source, R.id.invoice_payment_mode, "field 'invoice_payment_mode'", TextView.class);
    target.source_loc = Utils.findRequiredViewAsType(source, R.id.source_loc, "field 'source_loc'", TextView.class);
    target.destination_loc = Utils.findRequiredViewAsType(source, R.id.destination_loc, "field 'destination_loc'", TextView.class);
    target.distanceTravelled = Utils.findRequiredViewAsType(source, R.id.distanceTravelled, "field 'distanceTravelled'", TextView.class);
    target.total_hours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'total_hours'", TextView.class);
    target.c_Name = Utils.findRequiredViewAsType(source, R.id.c_Name, "field 'c_Name'", TextView.class);
    target.invoice_TotalAmount = Utils.findRequiredViewAsType(source, R.id.invoice_TotalAmount, "field 'invoice_TotalAmount'", TextView.class);
    target.payment_image = Utils.findRequiredViewAsType(source, R.id.payment_image, "field 'payment_image'", ImageView.class);
    // btn_collected is both a field and a click target, so it is looked up once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_collected, "field 'btn_collected' and method 'onCollected'");
    target.btn_collected = Utils.castView(view, R.id.btn_collected, "field 'btn_collected'", Button.class);
    btnCollectedView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one burst of
    // taps reaches onCollected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCollected(clickedView);
      }
    });
    target.cuatomerName_layout = Utils.findRequiredViewAsType(source, R.id.cuatomerName_layout, "field 'cuatomerName_layout'", LinearLayout.class);
    target.destination_view = Utils.findRequiredViewAsType(source, R.id.destination_view, "field 'destination_view'", LinearLayout.class);
    // btn_support has no field, only a handler, so only its view is kept.
    view = Utils.findRequiredView(source, R.id.btn_support, "method 'onSupport'");
    btnSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSupport(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so any later unbind call fails at the check above.
    this.target = null;

    target.customerName = null;
    target.customer_rating = null;
    target.invoice_payment_mode = null;
    target.source_loc = null;
    target.destination_loc = null;
    target.distanceTravelled = null;
    target.total_hours = null;
    target.c_Name = null;
    target.invoice_TotalAmount = null;
    target.payment_image = null;
    target.btn_collected = null;
    target.cuatomerName_layout = null;
    target.destination_view = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    btnCollectedView.setOnClickListener(null);
    btnCollectedView = null;
    btnSupportView.setOnClickListener(null);
    btnSupportView = null;
  }
}

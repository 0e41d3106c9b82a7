/*
 * Stores MyRides' tab layout and pager views in the activity's fields and wires the back button
 * with a debounced listener. unbind reverses this exactly once.
 */
package com.garroro.hoy.driver.rides;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroro.hoy.driver.R;

/**
 * Binds MyRides' tabs and pager and routes the back button to its handler.
 */
public class MyRides_ViewBinding implements Unbinder {
  private MyRides target;

  private View backButtonView;

  @UiThread
  public MyRides_ViewBinding(MyRides target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRides_ViewBinding(final MyRides target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // back_button has no activity field. The view is kept only so unbind can detach the listener,
    // which captures the activity.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'back'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRides target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;

    // Removing the listener releases the activity captured inside it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}

/*
 * Connects the help screen's back control to DriverHelp.helpback through a debouncing click
 * listener and removes that link on unbind. The one-argument constructor binds against the
 * activity's window decor view.
 */
package com.garroro.hoy.driver.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroro.hoy.driver.R;

public class DriverHelp_ViewBinding implements Unbinder {
  private DriverHelp target;

  private View helpbackView;

  @UiThread
  public DriverHelp_ViewBinding(DriverHelp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverHelp_ViewBinding(final DriverHelp target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.helpback, "method 'helpback'");
    helpbackView = view;
    // Debouncing drops clicks that arrive in quick succession, so a double tap calls helpback
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks a binding already cleared, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    helpbackView.setOnClickListener(null);
    helpbackView = null;
  }
}

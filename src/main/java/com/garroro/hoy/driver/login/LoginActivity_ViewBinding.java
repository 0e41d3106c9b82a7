/*
 * Connects LoginActivity to its layout for ButterKnife. The constructor finds each required view,
 * stores it in the target's fields, and attaches debounced click listeners that call the target's
 * methods. The clickable views are also kept here, so unbind can remove their listeners and null
 * the target's fields. unbind may run only once.
 */
package com.garroro.hoy.driver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroro.hoy.driver.R;

/**
 * Binds LoginActivity's views and click handlers. Every id here must exist in the layout, or
 * binding throws.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private LoginActivity target;

  /**
   * The four views below are kept only so unbind can detach their listeners.
   */
  private View otpResendView;

  private View loginView;

  private View signUpView;

  private View backView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception thrown when the view is missing or has
    // the wrong type.
    target.welcome_layout = Utils.findRequiredViewAsType(source, R.id.welcome_layout, "field 'welcome_layout'", LinearLayout.class);
    target.inputMobile = Utils.findRequiredViewAsType(source, R.id.inputMobile, "field 'inputMobile'", EditText.class);
    target.securityCode = Utils.findRequiredViewAsType(source, R.id.securityCode, "field 'securityCode'", EditText.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.otp_text = Utils.findRequiredViewAsType(source, R.id.otp_text, "field 'otp_text'", TextView.class);
    target.editTextOtp = Utils.findRequiredViewAsType(source, R.id.editTextOtp, "field 'editTextOtp'", EditText.class);
    target.timer_view = Utils.findRequiredViewAsType(source, R.id.timer_view, "field 'timer_view'", TextView.class);
    // otpResend is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.otpResend, "field 'otpResend' and method 'resend'");
    target.otpResend = Utils.castView(view, R.id.otpResend, "field 'otpResend'", TextView.class);
    otpResendView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend(p0);
      }
    });
    target.otp_error_msg = Utils.findRequiredViewAsType(source, R.id.otp_error_msg, "field 'otp_error_msg'", TextView.class);
    // login, sign_Up and back are bound to methods only, so the target gets no field for them.
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    // The sign_Up view triggers the target's welcome method.
    view = Utils.findRequiredView(source, R.id.sign_Up, "method 'welcome'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.welcome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object no longer refers to the activity even if a later line fails.
    this.target = null;

    target.welcome_layout = null;
    target.inputMobile = null;
    target.securityCode = null;
    target.layout1 = null;
    target.layout2 = null;
    target.otp_text = null;
    target.editTextOtp = null;
    target.timer_view = null;
    target.otpResend = null;
    target.otp_error_msg = null;

    // The anonymous listeners hold the target, so removing them lets the views drop their
    // reference to the activity.
    otpResendView.setOnClickListener(null);
    otpResendView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

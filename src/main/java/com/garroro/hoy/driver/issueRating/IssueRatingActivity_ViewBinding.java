/*
 * Binds IssueRatingActivity's views and click handlers: required views are looked up in the given
 * source view and written into the activity's fields, and the skip and submit controls get
 * debouncing listeners that call onSkip and submitrating. unbind clears those fields and listeners
 * and may run only once.
 */
package com.garroro.hoy.driver.issueRating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroro.hoy.driver.R;

public class IssueRatingActivity_ViewBinding implements Unbinder {
  private IssueRatingActivity target;

  private View skipView;

  private View submitRatingView;

  @UiThread
  public IssueRatingActivity_ViewBinding(IssueRatingActivity target) {
    // Uses the window's decor view, so binding must follow setContentView or the lookups find no
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueRatingActivity_ViewBinding(final IssueRatingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the layout lacks the id or the view has
    // a different type.
    target.comments_list = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'comments_list'", RecyclerView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", AppCompatRatingBar.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    // skip is both a field and a click target, so it is found once, cast into the field, and kept
    // in skipView for unbinding.
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onSkip'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip(p0);
      }
    });
    target.fareValue = Utils.findRequiredViewAsType(source, R.id.fareValue, "field 'fareValue'", TextView.class);
    target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_rating, "method 'submitrating'");
    submitRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitrating(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the activity's view fields are
    // still reachable for clearing.
    IssueRatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comments_list = null;
    target.rating = null;
    target.comment = null;
    target.skip = null;
    target.fareValue = null;
    target.customer_name = null;

    skipView.setOnClickListener(null);
    skipView = null;
    submitRatingView.setOnClickListener(null);
    submitRatingView = null;
  }
}

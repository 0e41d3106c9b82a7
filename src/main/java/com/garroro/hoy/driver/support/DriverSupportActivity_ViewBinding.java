/*
 * Connects two clicks on the driver support screen to DriverSupportActivity: the supportback view
 * calls supback and the callto_hoy view calls calltoHoy. The constructor looks up each view in the
 * given root and throws if it is absent. It keeps each view so that unbind can later detach its
 * listener and drop the reference.
 */
package com.garroro.hoy.driver.support;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroro.hoy.driver.R;

public class DriverSupportActivity_ViewBinding implements Unbinder {
    private DriverSupportActivity target;

    private View view2131362436;
    private View view2131361936;

    @UiThread
    public DriverSupportActivity_ViewBinding(DriverSupportActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverSupportActivity_ViewBinding(final DriverSupportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.supportback, "method 'supback'");
        view2131362436 = view;
        // The debouncing listener ignores further clicks until the current one has been posted
        // back, so rapid taps don't call supback twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.supback(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.callto_hoy, "method 'calltoHoy'");
        view2131361936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.calltoHoy(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131362436.setOnClickListener(null);
        view2131362436 = null;
        view2131361936.setOnClickListener(null);
        view2131361936 = null;
    }
}

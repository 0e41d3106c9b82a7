/*
 * Connects VehicleDetailsActivity to its layout. It looks up twenty-two TextViews by id and stores
 * each in the activity field of the same name, and it sends clicks on the vehicleBack view to
 * goBack. Each lookup searches the given root and throws, naming the field, if a view is missing
 * or of the wrong type. Unbind nulls every field set here, detaches the click listener and clears
 * the target, after which a second unbind throws.
 */
package com.garroro.hoy.driver.vehicle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroro.hoy.driver.R;

public class VehicleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private VehicleDetailsActivity target;

    /**
     * The back view, kept only so that unbind can detach its click listener.
     */
    private View view2131362516;

    @UiThread
    public VehicleDetailsActivity_ViewBinding(VehicleDetailsActivity target) {
        // This form uses the activity's window decor view as root, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleDetailsActivity_ViewBinding(final VehicleDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not a TextView; the quoted text
        // names the field in that error.
        target.RegistrationNumber = Utils.findRequiredViewAsType(source, R.id.RegistrationNumber, "field 'RegistrationNumber'", TextView.class);
        target.RegistrationDate = Utils.findRequiredViewAsType(source, R.id.RegistrationDate, "field 'RegistrationDate'", TextView.class);
        target.RegistrationValidity = Utils.findRequiredViewAsType(source, R.id.RegistrationValidity, "field 'RegistrationValidity'", TextView.class);
        target.RegisteredOwner = Utils.findRequiredViewAsType(source, R.id.RegisteredOwner, "field 'RegisteredOwner'", TextView.class);
        target.Vehicleclass = Utils.findRequiredViewAsType(source, R.id.Vehicleclass, "field 'Vehicleclass'", TextView.class);
        target.Vehiclecolor = Utils.findRequiredViewAsType(source, R.id.Vehiclecolor, "field 'Vehiclecolor'", TextView.class);
        target.Fueltype = Utils.findRequiredViewAsType(source, R.id.Fueltype, "field 'Fueltype'", TextView.class);
        target.Manufacturingdate = Utils.findRequiredViewAsType(source, R.id.Manufacturingdate, "field 'Manufacturingdate'", TextView.class);
        target.BodyType = Utils.findRequiredViewAsType(source, R.id.BodyType, "field 'BodyType'", TextView.class);
        target.Cubiccapacity = Utils.findRequiredViewAsType(source, R.id.Cubiccapacity, "field 'Cubiccapacity'", TextView.class);
        target.Wheelbase = Utils.findRequiredViewAsType(source, R.id.Wheelbase, "field 'Wheelbase'", TextView.class);
        target.Unladenweight = Utils.findRequiredViewAsType(source, R.id.Unladenweight, "field 'Unladenweight'", TextView.class);
        target.Taxamount = Utils.findRequiredViewAsType(source, R.id.Taxamount, "field 'Taxamount'", TextView.class);
        target.Hypothecatedto = Utils.findRequiredViewAsType(source, R.id.Hypothecatedto, "field 'Hypothecatedto'", TextView.class);
        target.OwnerhouseNo = Utils.findRequiredViewAsType(source, R.id.OwnerhouseNo, "field 'OwnerhouseNo'", TextView.class);
        target.OwnerstreetName = Utils.findRequiredViewAsType(source, R.id.OwnerstreetName, "field 'OwnerstreetName'", TextView.class);
        target.OwnerlandMark = Utils.findRequiredViewAsType(source, R.id.OwnerlandMark, "field 'OwnerlandMark'", TextView.class);
        target.Seatingcapability = Utils.findRequiredViewAsType(source, R.id.Seatingcapability, "field 'Seatingcapability'", TextView.class);
        target.Ownerdistrict = Utils.findRequiredViewAsType(source, R.id.Ownerdistrict, "field 'Ownerdistrict'", TextView.class);
        target.Ownerstate = Utils.findRequiredViewAsType(source, R.id.Ownerstate, "field 'Ownerstate'", TextView.class);
        target.Ownercountry = Utils.findRequiredViewAsType(source, R.id.Ownercountry, "field 'Ownercountry'", TextView.class);
        target.OwnerpinCode = Utils.findRequiredViewAsType(source, R.id.OwnerpinCode, "field 'OwnerpinCode'", TextView.class);
        // Looked up as a plain View because only its click is used.
        view = Utils.findRequiredView(source, R.id.vehicleBack, "method 'goBack'");
        view2131362516 = view;
        // The debouncing listener ignores clicks until the previous click's re-enable has been
        // posted, so rapid taps don't run goBack twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is already null.
        VehicleDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views; a presenter callback arriving after this
        // would meet null fields.
        target.RegistrationNumber = null;
        target.RegistrationDate = null;
        target.RegistrationValidity = null;
        target.RegisteredOwner = null;
        target.Vehicleclass = null;
        target.Vehiclecolor = null;
        target.Fueltype = null;
        target.Manufacturingdate = null;
        target.BodyType = null;
        target.Cubiccapacity = null;
        target.Wheelbase = null;
        target.Unladenweight = null;
        target.Taxamount = null;
        target.Hypothecatedto = null;
        target.OwnerhouseNo = null;
        target.OwnerstreetName = null;
        target.OwnerlandMark = null;
        target.Seatingcapability = null;
        target.Ownerdistrict = null;
        target.Ownerstate = null;
        target.Ownercountry = null;
        target.OwnerpinCode = null;

        // Removing the listener also drops the anonymous listener's hold on the activity through
        // the captured target.
        view2131362516.setOnClickListener(null);
        view2131362516 = null;
    }
}

/*
 * Shows one vehicle's registration details and its owner's address, loaded through the vehicle
 * presenter. On creation it binds the TextViews and then starts two lookups. These use the
 * registration number, owner address id and security token saved in the PREFERENCE_USER settings.
 * Each answer fills its own group of fields whenever it arrives, in either order. An expired
 * session sends the driver to login and wipes the saved user data; other failures only show a
 * toast.
 */
package com.garroro.hoy.driver.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.vehicle.model.VehicleDetails;
import com.garroro.hoy.driver.vehicle.model.VehicleOwnerAddress;

public class VehicleDetailsActivity extends AppCompatActivity implements IVehicleView {

    /**
     * Assigned by ButterKnife.bind in onCreate and set back to null by the binding's unbind; the
     * binding finds each view by the same id.
     */
    @BindView(R.id.RegistrationNumber)
    TextView RegistrationNumber;
    @BindView(R.id.RegistrationDate)
    TextView RegistrationDate;
    @BindView(R.id.RegistrationValidity)
    TextView RegistrationValidity;
    @BindView(R.id.RegisteredOwner)
    TextView RegisteredOwner;
    @BindView(R.id.Vehicleclass)
    TextView Vehicleclass;
    @BindView(R.id.Vehiclecolor)
    TextView Vehiclecolor;
    @BindView(R.id.Fueltype)
    TextView Fueltype;
    @BindView(R.id.Manufacturingdate)
    TextView Manufacturingdate;
    @BindView(R.id.BodyType)
    TextView BodyType;
    @BindView(R.id.Cubiccapacity)
    TextView Cubiccapacity;
    @BindView(R.id.Wheelbase)
    TextView Wheelbase;
    @BindView(R.id.Unladenweight)
    TextView Unladenweight;
    @BindView(R.id.Taxamount)
    TextView Taxamount;
    @BindView(R.id.Hypothecatedto)
    TextView Hypothecatedto;
    @BindView(R.id.OwnerhouseNo)
    TextView OwnerhouseNo;
    @BindView(R.id.OwnerstreetName)
    TextView OwnerstreetName;
    @BindView(R.id.OwnerlandMark)
    TextView OwnerlandMark;
    @BindView(R.id.Seatingcapability)
    TextView Seatingcapability;
    @BindView(R.id.Ownerdistrict)
    TextView Ownerdistrict;
    @BindView(R.id.Ownerstate)
    TextView Ownerstate;
    @BindView(R.id.Ownercountry)
    TextView Ownercountry;
    @BindView(R.id.OwnerpinCode)
    TextView OwnerpinCode;

    /**
     * Created only after binding, so the callbacks it triggers write into TextViews that are
     * already set.
     */
    IVehiclePresenter iVehiclePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_details);
        // Binding must follow setContentView, because the views are searched in the window's decor
        // view, and must precede the presenter whose answers write into them.
        ButterKnife.bind(this);
        iVehiclePresenter = new VehiclePresenterImpl(this);
        // Both lookups start back to back without waiting; their answers arrive independently
        // through vehicleDetails and vehicleAddressDetails.
        iVehiclePresenter.getVehicleDetails(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEREGNUMBER),
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));
        iVehiclePresenter.getVehicleAddressDetails(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.VEHICLEOWNERADDRESSID),
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN));
    }

    @Override
    public void vehicleDetails(VehicleDetails vehicleDetails) {
        RegistrationNumber.setText(vehicleDetails.getRegistrationNo());
        RegistrationDate.setText(vehicleDetails.getRegistrationDate());
        RegistrationValidity.setText(vehicleDetails.getRegistrationValidity());
        RegisteredOwner.setText(vehicleDetails.getRegisteredOwner());
        Vehicleclass.setText(vehicleDetails.getVehicleClass());
        Vehiclecolor.setText(vehicleDetails.getVehicleColor());
        Fueltype.setText(vehicleDetails.getFuelType());
        Manufacturingdate.setText(vehicleDetails.getMfgDate());
        BodyType.setText(vehicleDetails.getBodyType());
        Cubiccapacity.setText(vehicleDetails.getCubicCapacity());
        Wheelbase.setText(vehicleDetails.getWheelBase());
        // The unit is appended as text, so a weight of 1200 shows as "1200 Kg".
        Unladenweight.setText(vehicleDetails.getUnladenWeight() + " Kg");
        Taxamount.setText(vehicleDetails.getTaxAmount());
        Hypothecatedto.setText(vehicleDetails.getHypothecatedTo());
        Seatingcapability.setText(vehicleDetails.getSeatingCapacity());
    }

    @Override
    public void vehicleAddressDetails(VehicleOwnerAddress vehicleOwnerAddress) {
        OwnerhouseNo.setText(vehicleOwnerAddress.getHpfNo());
        OwnerstreetName.setText(vehicleOwnerAddress.getStreetVillage());
        OwnerlandMark.setText(vehicleOwnerAddress.getLandmark());
        Ownerdistrict.setText(vehicleOwnerAddress.getCityDistrict());
        Ownerstate.setText(vehicleOwnerAddress.getAstate());
        Ownercountry.setText(vehicleOwnerAddress.getCountry());
        OwnerpinCode.setText(vehicleOwnerAddress.getPincode());
    }

    @Override
    public void vehicleEditDetails() {

    }

    @Override
    public void vehicleEditAddressDetails() {

    }

    /**
     * Bound to the vehicleBack view by the binding class; it takes the same default back path as
     * the system back button.
     */
    @OnClick(R.id.vehicleBack)
    public void goBack(View view) {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onUnauthorized() {
        // The login screen is started before the saved user data is cleared, and finish then
        // removes this screen so that back cannot return to it.
        Toast.makeText(getApplicationContext(),"Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        AppSettings.clearData(AppSettings.PREFERENCE_USER);
        finish();
    }

    @Override
    public void onServerError() {
        // Only informs the driver; nothing is retried, so the fields keep whatever they already
        // showed.
        Toast.makeText(getApplicationContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
    }
}

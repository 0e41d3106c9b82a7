/*
 * Binds the form views, then starts three lookups through ProfilePresenterImpl: profile and
 * account by the saved driver id, and address by the saved address id. Each answer fills only its
 * own group of views. Save sends the edited profile and address as two separate update requests,
 * whose answers refill those same fields. Every request shows the one shared progress dialog, and
 * every answer or failure hides it. A 401 or 403 on any request clears the saved user group and
 * opens the login screen.
 */
package com.garroro.hoy.driver.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.profile.model.AccountDetails;
import com.garroro.hoy.driver.profile.model.AddressResponse;
import com.garroro.hoy.driver.profile.model.ProfileResponse;

/**
 * The driver's profile, address and bank account. Profile and address fields can be edited and
 * saved; the account is shown only.
 */
public class DriverProfile extends AppCompatActivity implements IProfileView {

    /**
     * Read in this order by save() to build the profile update.
     */
    EditText profile_first_name, profile_last_name, profile_email, profile_mobile, profile_gender, profile_dob,
            profile_driving_licence, profile_pan, profile_aadhaar;
    /**
     * Read by save() for the address update, in the order updateAddress takes them.
     */
    EditText address_house_no, address_street, address_landmark, address_city, address_state, address_country,
            address_pincode;
    /**
     * TextViews filled by onAccountDetailsResponse and never read back, so save() sends no account
     * details.
     */
    TextView account_holder_name, account_number, account_bank_name, account_ifsc;

    IProfilePresenter iProfilePresenter;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_profile);
        profile_first_name = (EditText) findViewById(R.id.profile_first_name);
        profile_last_name = (EditText) findViewById(R.id.profile_last_name);
        profile_email = (EditText) findViewById(R.id.profile_email);
        profile_mobile = (EditText) findViewById(R.id.profile_mobile);
        profile_gender = (EditText) findViewById(R.id.profile_gender);
        profile_dob = (EditText) findViewById(R.id.profile_dob);
        profile_driving_licence = (EditText) findViewById(R.id.profile_driving_licence);
        profile_pan = (EditText) findViewById(R.id.profile_pan);
        profile_aadhaar = (EditText) findViewById(R.id.profile_aadhaar);
        address_house_no = (EditText) findViewById(R.id.address_house_no);
        address_street = (EditText) findViewById(R.id.address_street);
        address_landmark = (EditText) findViewById(R.id.address_landmark);
        address_city = (EditText) findViewById(R.id.address_city);
        address_state = (EditText) findViewById(R.id.address_state);
        address_country = (EditText) findViewById(R.id.address_country);
        address_pincode = (EditText) findViewById(R.id.address_pincode);
        account_holder_name = (TextView) findViewById(R.id.account_holder_name);
        account_number = (TextView) findViewById(R.id.account_number);
        account_bank_name = (TextView) findViewById(R.id.account_bank_name);
        account_ifsc = (TextView) findViewById(R.id.account_ifsc);

        // Back behaves like the system back button.
        findViewById(R.id.profile_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.profile_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

        // Built before the presenter because each request calls showProgress at once.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Plese wait .....");
        // This activity is the presenter's view, so every answer reaches the callbacks below.
        iProfilePresenter = new ProfilePresenterImpl(this);
        // The three requests are queued together and may answer in any order; each fills only its
        // own fields.
        iProfilePresenter.getProfile(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
        iProfilePresenter.getAddress(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIBER_ADDRESS_ID));
        iProfilePresenter.getAccountDetails(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
    }

    /**
     * Both updates go out on every save, changed or not, with each field's text as typed and
     * blanks sent as "".
     */
    private void save() {
        iProfilePresenter.updateProfile(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID),
                profile_first_name.getText().toString(), profile_last_name.getText().toString(),
                profile_email.getText().toString(), profile_mobile.getText().toString(),
                profile_gender.getText().toString(), profile_dob.getText().toString(),
                profile_driving_licence.getText().toString(), profile_pan.getText().toString(),
                profile_aadhaar.getText().toString());
        // Sent right after the profile update without waiting for it, so one can succeed while the
        // other fails.
        iProfilePresenter.updateAddress(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIBER_ADDRESS_ID),
                address_house_no.getText().toString(), address_street.getText().toString(),
                address_landmark.getText().toString(), address_city.getText().toString(),
                address_state.getText().toString(), address_country.getText().toString(),
                address_pincode.getText().toString());
    }

    @Override
    public void showProgress() {
        // Runs once per request, so several requests can share one visible dialog.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // The first answer to arrive hides the dialog even if other requests are still running.
        progressDialog.hide();
    }

    @Override
    public void onProfileResponse(ProfileResponse profileResponse) {
        // A null body, as Retrofit gives for an error other than 401 or 403, leaves the fields as
        // they were.
        if (profileResponse == null) {
            return;
        }
        profile_first_name.setText(profileResponse.getFirstName());
        profile_last_name.setText(profileResponse.getLastName());
        profile_email.setText(profileResponse.getEmail());
        profile_mobile.setText(profileResponse.getMobileNo());
        profile_gender.setText(profileResponse.getGender());
        // Only the date part is shown, since saving adds the time part again.
        if (profileResponse.getDob() != null) {
            // Keeps the text before the first "T"; a value with no "T" is shown whole.
            profile_dob.setText(profileResponse.getDob().split("T")[0]);
        }
        profile_driving_licence.setText(profileResponse.getDrivingLicenceNo());
        profile_pan.setText(profileResponse.getPanNo());
        profile_aadhaar.setText(profileResponse.getAadharNo());
    }

    @Override
    public void onAddressResponse(AddressResponse addressResponse) {
        // Same null guard as the profile: a failed lookup changes no address field.
        if (addressResponse == null) {
            return;
        }
        address_house_no.setText(addressResponse.getHpfNo());
        address_street.setText(addressResponse.getStreetVillage());
        address_landmark.setText(addressResponse.getLandmark());
        address_city.setText(addressResponse.getCityDistrict());
        address_state.setText(addressResponse.getAstate());
        address_country.setText(addressResponse.getCountry());
        address_pincode.setText(addressResponse.getPincode());
    }

    @Override
    public void onAccountDetailsResponse(AccountDetails accountDetails) {
        // Null leaves the account TextViews unchanged.
        if (accountDetails == null) {
            return;
        }
        account_holder_name.setText(accountDetails.getAccountHolderName());
        account_number.setText(accountDetails.getAccountNumber());
        account_bank_name.setText(accountDetails.getBankName());
        account_ifsc.setText(accountDetails.getIfscCode());
    }

    @Override
    public void onUnAuthorized() {
        Toast.makeText(getApplicationContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        // Removes every value in the user group, including the token and both ids this screen
        // reads; finish() keeps this screen off the back stack.
        AppSettings.clearData(AppSettings.PREFERENCE_USER);
        finish();
    }
}

/*
 * Shows the driver support layout and binds its views with ButterKnife. It offers two click
 * handlers: one goes back, and the other passes a dial request to whatever installed app answers
 * ACTION_DIAL.
 */
package com.garroro.hoy.driver.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.garroro.hoy.driver.R;

/**
 * Support screen; its back and call controls are bound in DriverSupportActivity_ViewBinding.
 */
public class DriverSupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_support);
        // Binding looks views up in the current layout, so it must come after setContentView.
        ButterKnife.bind(this);
    }

    public void supback(View view) {
        super.onBackPressed();
    }

    /**
     * Opens the dialer with the support number filled in.
     */
    public void calltoHoy(View view) {
        // Uri.parse keeps the space after "tel:", so the intent's data string reads "tel: "
        // followed by the number.
        String phoneNumber = String.format("tel: %s", "5550100123");
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse(phoneNumber));
        // ACTION_DIAL only opens the dialer and places no call. If no app handles it,
        // resolveActivity returns null and startActivity would throw ActivityNotFoundException, so
        // that case is only logged.
        if (dialIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(dialIntent);
        } else {
            Log.e(getPackageName(), "Can't resolve app for ACTION_DIAL Intent.");
        }
    }
}

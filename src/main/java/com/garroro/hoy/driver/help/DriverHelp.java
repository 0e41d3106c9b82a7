/*
 * Shows the help layout and binds its views with ButterKnife; helpback leaves the screen.
 */
package com.garroro.hoy.driver.help;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.garroro.hoy.driver.R;

/**
 * Help screen; its back control is bound in DriverHelp_ViewBinding.
 */
public class DriverHelp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_help);
        // Binding must follow setContentView, since it looks the views up in the inflated layout.
        ButterKnife.bind(this);
    }

    public void helpback() {
        // Calls the superclass back handling directly.
        super.onBackPressed();
    }
}

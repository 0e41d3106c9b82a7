/*
 * Inflates the ratings_activity layout and keeps a reference to its back image view; this class
 * attaches no listener to that view.
 */
package com.garroro.hoy.driver.ratings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.garroro.hoy.driver.R;

public class RatingsActivity extends AppCompatActivity {

    ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ratings_activity);
        back=findViewById(R.id.back);
    }
}

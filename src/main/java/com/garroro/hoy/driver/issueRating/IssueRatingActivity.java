/*
 * Shows the end-of-trip rating screen: fare and customer name come from the launching intent, a
 * horizontal list offers four preset comments, and the user rates with a star bar plus free text.
 * Submitting posts the rating through IssueRatingPresenterImpl only when the trip category is
 * "OS"; other categories, and the skip control, just clear the stored notification data and return
 * to MainActivity. The presenter calls back here for progress, success, expired sessions and
 * server errors.
 */
package com.garroro.hoy.driver.issueRating;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.interfaces.CommentClick;
import com.garroro.hoy.driver.issueRating.adapter.CommentsAdapter;
import com.garroro.hoy.driver.issueRating.model.Comments;
import com.garroro.hoy.driver.issueRating.model.RatingResponse;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.main.MainActivity;
import com.garroro.hoy.driver.network.AppSettings;

import java.util.ArrayList;

public class IssueRatingActivity extends AppCompatActivity implements IIssueRatingView,CommentClick {

    @BindView(R.id.comment)
    EditText comment;
    IIssueRatingPresenter issueRatingPresenter;
    @BindView(R.id.skip)
    TextView skip;
    /**
     * Trip category from the intent; submitrating uses it to decide whether the rating is posted.
     */
    private String tripCategory;
    @BindView(R.id.fareValue)
    TextView fareValue;
    @BindView(R.id.customer_name)
    TextView customer_name;
    ProgressDialog progressDialog;
    @BindView(R.id.comments_list)
    RecyclerView comments_list;
    private ArrayList<Comments> commentList = new ArrayList<>();
    @BindView(R.id.rating)
    AppCompatRatingBar rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_rating);
        // Must run before any annotated view field is used, since they are null until bound.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Plese wait .....");
        comments_list.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        comments_list.setLayoutManager(mLayoutManager);
               issueRatingPresenter= new IssueRatingPresenterImpl(this);
        fareValue.setText(getIntent().getStringExtra("FinalAmount"));
        customer_name.setText(getIntent().getStringExtra("customer"));
        tripCategory=getIntent().getStringExtra("tripCategory");

        // Four presets; picking one replaces the comment field's text through onSelect.
        Comments comments_1 = new Comments();
        comments_1.setComment("Behaviour");
        commentList.add(comments_1);

        Comments comments_2 = new Comments();
        comments_2.setComment("Cleanliness");
        commentList.add(comments_2);

        Comments comments_4 = new Comments();
        comments_4.setComment("Convenience");
        commentList.add(comments_4);

        Comments comments_5 = new Comments();
        comments_5.setComment("Other");
        commentList.add(comments_5);


        // The activity is passed as the CommentClick, so selections in the list arrive in
        // onSelect.
        CommentsAdapter comments_adapter = new CommentsAdapter(IssueRatingActivity.this, commentList, this);
        comments_list.setAdapter(comments_adapter);

    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from staying attached to the destroyed window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onratingResponse(RatingResponse response) {

        try {

            // Only a "success" status, compared ignoring case and surrounding spaces, clears the
            // notification data and opens the main screen; any other status leaves the user on
            // this screen. A null response or status throws, and the catch ignores it.
            if (response.getStatus().trim().equalsIgnoreCase("success")) {
             AppSettings.clearData(AppSettings.NOTIFICATION);
                Intent dashboard = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(dashboard);
                finish();
            }

        } catch (NullPointerException e) {

        }


    }

    @Override
    public void onUnAuthorized() {
        Toast.makeText(getApplicationContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        Intent welcome = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(welcome);
        // Clears the user preference group, the same group the presenter reads the security token
        // from.
        AppSettings.clearData(AppSettings.PREFERENCE_USER);
        finish();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // hide keeps the dialog for reuse by the next showProgress; onDestroy dismisses it for
        // good.
        progressDialog.hide();
    }

    @Override
    public void onServerError() {
        Toast.makeText(getApplicationContext(), "Server Not Responding plz wait", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.submit_rating)
    public void submitrating(View view){
        // Example: " os " trims and matches ignoring case, so it is posted; any other category
        // skips the server entirely.
        if(tripCategory.trim().equalsIgnoreCase("OS")){
            // The booking id comes from the notification preferences, and the star value goes out
            // as text, so 4.5 becomes "4.5".
            issueRatingPresenter.postRating(AppSettings.getString(AppSettings.NOTIFICATION,AppSettings.BOOKINGID),String.valueOf(rating.getRating()),comment.getText().toString());
        }else{
            AppSettings.clearData(AppSettings.NOTIFICATION);
            Intent dashboard = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(dashboard);
            finish();
        }

    }

    @OnClick(R.id.skip)
    public void onSkip(View view){
        // Skipping sends nothing and does the same as a submit for a non-OS trip.
        AppSettings.clearData(AppSettings.NOTIFICATION);

        Intent dashboard = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(dashboard);
        finish();

    }

    @Override
    public void onSelect(String selectedComment) {
        // Overwrites, rather than appends to, whatever the user had typed.
        comment.setText(selectedComment);
    }


}

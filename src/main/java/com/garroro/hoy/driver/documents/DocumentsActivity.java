/*
 * Shows the signed-in driver's documents in a vertical list, loaded once in onCreate through the
 * presenter. The presenter drives the progress dialog through showProgress and hideProgress and
 * then hands back either the list or onUnAuthorized. On an expired session the screen opens login,
 * clears the stored user data and closes itself.
 */
package com.garroro.hoy.driver.documents;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.garroro.hoy.driver.R;
import com.garroro.hoy.driver.documents.adapter.DocumentsAdapter;
import com.garroro.hoy.driver.documents.model.DocumentsResponse;
import com.garroro.hoy.driver.login.LoginActivity;
import com.garroro.hoy.driver.network.AppSettings;

import java.util.List;

/**
 * Lists the driver's documents.
 */
public class DocumentsActivity extends AppCompatActivity implements IDocumentsView {

    RecyclerView documents_list;
    /**
     * Created in onCreate after the dialog, because getDocuments calls showProgress at once.
     */
    IDocumentsPresenter iDocumentsPresenter;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents);
        documents_list = (RecyclerView) findViewById(R.id.documents_list);
        // The list needs a layout manager before an adapter is set, or no rows are laid out.
        documents_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findViewById(R.id.documents_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Must exist before the call below, since the presenter shows it right away.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Plese wait .....");
        iDocumentsPresenter = new DocumentsPresenterImpl(this);
        // The driver id comes from the same stored user preferences that hold the security token
        // used by the presenter.
        iDocumentsPresenter.getDocuments(AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.DRIVER_ID));
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.hide();
    }

    @Override
    public void onDocumentsResponse(List<DocumentsResponse> documentsList) {
        // A null body, such as the one Retrofit gives for a non-2xx answer, leaves the list
        // without an adapter instead of failing.
        if (documentsList != null) {
            documents_list.setAdapter(new DocumentsAdapter(this, documentsList));
        }
    }

    @Override
    public void onUnAuthorized() {
        Toast.makeText(getApplicationContext(), "Your Session Has Expired Please Login Again", Toast.LENGTH_LONG).show();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        // Stored user data is cleared so the next start does not reuse the expired id and token.
        AppSettings.clearData(AppSettings.PREFERENCE_USER);
        // Finishing removes this screen, so back from login does not return to it.
        finish();
    }
}

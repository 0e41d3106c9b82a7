/*
 * Sends the documents request through ApiResponsePresenter with the stored security token, then
 * routes its answer back to the view. A 401 or 403 wins over everything else. Any other answer
 * tagged as a documents request passes its body to the view as a list.
 */
package com.garroro.hoy.driver.documents;

import com.garroro.hoy.driver.documents.model.DocumentsResponse;
import com.garroro.hoy.driver.network.ApiRequestTypes;
import com.garroro.hoy.driver.network.ApiResponsePresenter;
import com.garroro.hoy.driver.network.AppController;
import com.garroro.hoy.driver.network.AppSettings;
import com.garroro.hoy.driver.network.IRequestInterface;
import com.garroro.hoy.driver.network.IResponseInterface;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Presenter for the documents screen.
 */
public class DocumentsPresenterImpl implements IDocumentsPresenter, IResponseInterface {
    IDocumentsView iDocumentsView;
    IRequestInterface iRequestInterface;

    public DocumentsPresenterImpl(IDocumentsView iDocumentsView) {
        this.iDocumentsView = iDocumentsView;
        // The request helper is given this presenter, so its three callbacks come back here.
        iRequestInterface = new ApiResponsePresenter(this);
    }

    @Override
    public void getDocuments(String driverId) {
        // Progress is shown before the call and hidden in both onResponseSuccess and
        // onResponseFailure, so it never stays up after an answer.
        iDocumentsView.showProgress();
        iRequestInterface.callApi(AppController.getInstance().service.getDocuments(driverId,
                AppSettings.getString(AppSettings.PREFERENCE_USER, AppSettings.SECURITYTOKEN)), ApiRequestTypes.DOCUMENTS);
    }

    @Override
    public void onResponseSuccess(Response response, String reqType) {
        iDocumentsView.hideProgress();
        // Checked before the request type, so an expired session never reaches the list callback.
        if (response.code() == 403 || response.code() == 401) {
            iDocumentsView.onUnAuthorized();
        } else if (reqType == ApiRequestTypes.DOCUMENTS) {
            // For other non-2xx codes the body is null, and the view ignores null.
            iDocumentsView.onDocumentsResponse((List<DocumentsResponse>) response.body());
        }
    }

    @Override
    public void onResponseFailure(String responseError) {
        // A failed call only ends the progress; the view gets no message.
        iDocumentsView.hideProgress();
    }

    @Override
    public void onErrorBody(ResponseBody errorBody, String reqType) {

    }
}

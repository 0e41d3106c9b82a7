package com.garroro.hoy.driver.documents;

import com.garroro.hoy.driver.documents.model.DocumentsResponse;

import java.util.List;

/**
 * Callbacks of the documents presenter; onUnAuthorized replaces the list on a 401 or 403.
 */
public interface IDocumentsView {

    void showProgress();

    void hideProgress();

    /**
     * The list may be null when the answer carried no body.
     */
    void onDocumentsResponse(List<DocumentsResponse> documentsList);

    void onUnAuthorized();
}

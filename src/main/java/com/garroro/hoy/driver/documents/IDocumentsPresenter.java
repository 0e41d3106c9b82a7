package com.garroro.hoy.driver.documents;

/**
 * Loads the driver's documents; the result comes back through IDocumentsView.
 */
public interface IDocumentsPresenter {

    /**
     * Shows progress at once. The list or onUnAuthorized arrives later through IDocumentsView.
     */
    void getDocuments(String driverId);
}

/*
 * Declares vehicle and owner address lookups by id and token, plus two update calls.
 */
package com.garroro.hoy.driver.vehicle;

public interface IVehiclePresenter {

    void getVehicleDetails(String registrationNo, String securityToken);
    void getVehicleAddressDetails(String ownerAddressID, String securityToken);
    void updateVehicleDetails();
    void updateVehicleAddressDetails();
}

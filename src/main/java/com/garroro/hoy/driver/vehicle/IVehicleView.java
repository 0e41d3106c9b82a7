/*
 * Receives the vehicle presenter's outcomes: parsed vehicle or owner address data, edit callbacks,
 * an expired session, or a failed request.
 */
package com.garroro.hoy.driver.vehicle;

import com.garroro.hoy.driver.vehicle.model.VehicleDetails;
import com.garroro.hoy.driver.vehicle.model.VehicleOwnerAddress;

public interface IVehicleView {
    void vehicleDetails(VehicleDetails vehicleDetails);
    void vehicleAddressDetails(VehicleOwnerAddress vehicleAddressDetails);
    void vehicleEditDetails();
    void vehicleEditAddressDetails();
    /**
     * Called by the presenter for a 401 or 403 answer.
     */
    void onUnauthorized();

    void onServerError();
}

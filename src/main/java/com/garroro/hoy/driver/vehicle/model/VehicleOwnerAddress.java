package com.garroro.hoy.driver.vehicle.model;

import com.garroro.hoy.driver.profile.model.AddressResponse;

/**
 * The owner's address is read from the same address/view answer as the driver's.
 */
public class VehicleOwnerAddress extends AddressResponse {
}

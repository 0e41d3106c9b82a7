package com.garroro.hoy.driver.profile;

import com.garroro.hoy.driver.profile.model.AccountDetails;
import com.garroro.hoy.driver.profile.model.AddressResponse;
import com.garroro.hoy.driver.profile.model.ProfileResponse;

/**
 * Callbacks of the profile presenter. A saved profile or address comes back through the same
 * callback as a loaded one; onUnAuthorized replaces any result on a 401 or 403.
 */
public interface IProfileView {

    void showProgress();

    void hideProgress();

    /**
     * May receive null when the reply has no body, so implementations must check for it.
     */
    void onProfileResponse(ProfileResponse profileResponse);

    /**
     * The same null rule applies here.
     */
    void onAddressResponse(AddressResponse addressResponse);

    void onAccountDetailsResponse(AccountDetails accountDetails);

    void onUnAuthorized();
}

package com.garroro.hoy.driver.network;

import retrofit2.Call;

/**
  Represent how to Call API request method
 */
public interface IRequestInterface {

    /**
     to call the api request method
     */
    void callApi(Call<?> call, String ReqType);
}

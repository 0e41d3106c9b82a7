package com.garroro.hoy.driver.network;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
  represent the API Interface callBacks
 */
public interface IResponseInterface {

    /**
     to acknowledge each API response callback
     */
    void onResponseSuccess(Response<ResponseBody> response, String Req);

    /**
     Method will be called on Errored API's
     */
    void onResponseFailure(String Error);

    /**
     Called with the error body of an API response
     */
    void onErrorBody(ResponseBody errorBody, String req);


}

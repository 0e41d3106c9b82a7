package com.garroro.hoy.driver.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Enqueues each call and hands its Response, with the same request-type tag, back to the
 * IResponseInterface; a call that fails to reach the server goes to onResponseFailure.
 */
public class ApiResponsePresenter implements IRequestInterface {

    private IResponseInterface iResponseInterface;

    public ApiResponsePresenter(IResponseInterface iResponseInterface) {
        this.iResponseInterface = iResponseInterface;
    }

    @Override
    public void callApi(Call<?> call, final String ReqType) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // An unsuccessful reply goes to onErrorBody and then to onResponseSuccess as well,
                // so success handlers must check the status code themselves.
                if (!response.isSuccessful()) {
                    iResponseInterface.onErrorBody(response.errorBody(), ReqType);
                }
                iResponseInterface.onResponseSuccess(response, ReqType);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // String.valueOf turns a null message into the text "null", so the listener never
                // receives null.
                iResponseInterface.onResponseFailure(String.valueOf(t.getMessage()));
            }
        });
    }
}

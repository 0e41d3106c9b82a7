/*
 * Declares the driver app's HTTP API as a Retrofit service interface. It covers OTP and
 * security-code login, profile, address, vehicle and bank-account lookups, duty status, and the
 * whole booking lifecycle for both regular and rental trips: new trips, accept, arrived, ready,
 * started, meter readings, ended, payment, invoice and rating. It also covers trip lists, earnings
 * and documents. Each method only builds a Retrofit Call, and nothing goes over the network until
 * the caller executes or enqueues that Call. Every path is relative, so it is resolved against the
 * base URL of whatever Retrofit instance creates this interface. Most calls take the caller's
 * token as the Authorization header. getLogin, devicedata, validate, sendotp, meterReadingOtp and
 * rentalStartMeterReadingOtp send no such header. Many status changes share one endpoint
 * (booking/updateStatus or rentalsBooking/updateRentalBookingStatus), and only the JSON body
 * decides which transition the server applies.
 */
package com.garroro.hoy.driver.network;

import com.google.gson.JsonObject;
import com.garroro.hoy.driver.bill.model.BillResponse;
import com.garroro.hoy.driver.bill.model.PaymentCollectedResponse;
import com.garroro.hoy.driver.bill.model.RentalBillResponse;
import com.garroro.hoy.driver.bill.model.RentalPaymentCollectedResponse;
import com.garroro.hoy.driver.documents.model.DocumentsResponse;
import com.garroro.hoy.driver.earnings.model.DailyEarningsResponse;
import com.garroro.hoy.driver.earnings.model.EarningsResponse;
import com.garroro.hoy.driver.earnings.model.WeeklyEarningResponse;
import com.garroro.hoy.driver.issueRating.model.RatingResponse;
import com.garroro.hoy.driver.login.model.Login;
import com.garroro.hoy.driver.login.model.OtpSendReceiveResponse;
import com.garroro.hoy.driver.main.model.BookingAcceptResponse;
import com.garroro.hoy.driver.main.model.DistanceLatLangReponse;
import com.garroro.hoy.driver.main.model.DriverAreasResponse;
import com.garroro.hoy.driver.main.model.EndMeterReadingredsponse;
import com.garroro.hoy.driver.main.model.FireBaseTokenResponse;
import com.garroro.hoy.driver.main.model.GetDutyStatusResponse;
import com.garroro.hoy.driver.main.model.MeterReadingResponse;
import com.garroro.hoy.driver.main.model.MeterReadingStatus;
import com.garroro.hoy.driver.main.model.OnArrivedResponse;
import com.garroro.hoy.driver.main.model.OnReadyResponse;
import com.garroro.hoy.driver.main.model.OtpMeterReadingResponse;
import com.garroro.hoy.driver.main.model.RentalBookingDetailsResponse;
import com.garroro.hoy.driver.main.model.RentalDriverArrivedResponse;
import com.garroro.hoy.driver.main.model.RentalOtpValidateResponse;
import com.garroro.hoy.driver.main.model.RentalReadyResponse;
import com.garroro.hoy.driver.main.model.RentalStartMeterReadingResponse;
import com.garroro.hoy.driver.main.model.RentalTripAcceptResponse;
import com.garroro.hoy.driver.main.model.TripAcceptResponse;
import com.garroro.hoy.driver.main.model.TripEndedResponse;
import com.garroro.hoy.driver.profile.model.AccountDetails;
import com.garroro.hoy.driver.profile.model.AddressResponse;
import com.garroro.hoy.driver.profile.model.ProfileResponse;
import com.garroro.hoy.driver.rentalRideDetails.model.RentalRideDetails;
import com.garroro.hoy.driver.rentalRideDetails.model.RentalSendInvoiceResponse;
import com.garroro.hoy.driver.rideDetails.model.CancelTripResponse;
import com.garroro.hoy.driver.rideDetails.model.InvoiceResponse;
import com.garroro.hoy.driver.rideDetails.model.RideDetails;
import com.garroro.hoy.driver.rides.model.OngoingList;
import com.garroro.hoy.driver.rides.model.RentalTripsList;
import com.garroro.hoy.driver.rides.model.RentalUpcomingList;
import com.garroro.hoy.driver.rides.model.TotalTripsList;
import com.garroro.hoy.driver.rides.model.UpComingList;
import com.garroro.hoy.driver.splash.model.BookingPaymentStatusResponse;
import com.garroro.hoy.driver.splash.model.RentalTripResponse;
import com.garroro.hoy.driver.splash.model.TripResponse;
import com.garroro.hoy.driver.vehicle.model.VehicleDetails;
import com.garroro.hoy.driver.vehicle.model.VehicleOwnerAddress;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RestApi {

    //Login: the security code goes in the body, out of the URL
    @Headers("Content-Type: application/json")
    @POST("driver/getSecurityCodeIsValid/{mobile}")
    Call<Login> getLogin(@Path("mobile") String mobile,
                         @Body JsonObject securityCode);

    //Profile
    @GET("driver/view/{driverId}")
    Call<ProfileResponse> getDriverProfile(@Path("driverId") String driverId,
                                           @Header("Authorization") String token);

    /**
     * Sends the edited profile fields as the JSON body of a PUT and reads back the same
     * ProfileResponse model that getDriverProfile returns. Because both use one model, a caller
     * can refresh the screen straight from the update result without a second GET. Parameter order
     * here (body, path, header) does not matter to Retrofit, since each one is bound by its
     * annotation. driverId is URL-encoded into the path.
     */
    @PUT("driver/update/{driverId}")
    Call<ProfileResponse> driverProfileUpdate(@Body JsonObject data, @Path("driverId") String driverId,
                                              @Header("Authorization") String token);

    @GET("vehicle/view/{regNumber}")
    Call<VehicleDetails> getVehicleDetails(@Path("regNumber") String regNumber,
                                           @Header("Authorization") String token);

    /**
     * Fetches the driver's account record keyed by the same driverId used for the profile. The
     * response is parsed into AccountDetails, and Gson leaves any field missing from the JSON at
     * its Java default: null for objects, 0 or false for primitives.
     */
    @GET("driverAccounts/view/{driverId}")
    Call<AccountDetails> getAccountDetails(@Path("driverId") String driverId,
                                           @Header("Authorization") String token);

    /**
     * Reads one address by its own id, not by driver id, so the caller must already hold the
     * address id, typically from a loaded profile. The same URL template is used again by
     * getVehicleOwnerAddress with a different response model.
     */
    @GET("address/view/{addressId}")
    Call<AddressResponse> getDriverAddress(@Path("addressId") String addressId,
                                           @Header("Authorization") String token);

    /**
     * Pairs with getDriverAddress: it writes to address/update with the same addressId and returns
     * the same AddressResponse model, so the updated address can be shown straight from the reply.
     * Only the fields placed in the JsonObject body are sent to the server.
     */
    @PUT("address/update/{addressId}")
    Call<AddressResponse> addressProfileUpdate(@Body JsonObject data, @Path("addressId") String addressId,
                                               @Header("Authorization") String token);

    /**
     * Sends exactly the same request shape as getDriverAddress, address/view/{id}, but maps the
     * reply into VehicleOwnerAddress. Gson fills only the fields of that model whose names match
     * the JSON keys. If the two models drift apart, each screen just sees its own subset of the
     * same data. The id passed here must be the owner's address id, not the driver's.
     */
    @GET("address/view/{ownerAddressId}")
    Call<VehicleOwnerAddress> getVehicleOwnerAddress(@Path("ownerAddressId") String ownerAddressId,
                                                     @Header("Authorization") String token);


    //FireBase Token Update
    @PUT("driver/updateDeviceToken/{driverId}/{fireBaseToken}")
    Call<FireBaseTokenResponse> updateFireBaseID(@Path("driverId") String driverId,
                                                 @Path("fireBaseToken") String fireBaseToken,
                                                 @Header("Authorization") String token);

    //Duty status Connect/DisConnect
    @PUT("driverDutyStatus/updateDutyStatus/{driverId}")
    Call<GetDutyStatusResponse> updateStatus(@Body JsonObject updatestatus,
                                             @Path("driverId") String driverId,
                                             @Header("Authorization") String token);

    /**
     * Reads the current duty status for a driver and returns the same GetDutyStatusResponse type
     * that updateStatus returns after a PUT. Code showing the connect or disconnect state can
     * therefore handle both responses the same way.
     */
    @GET("driverDutyStatus/view/{driverId}")
    Call<GetDutyStatusResponse> getStatus(@Path("driverId") String driverId,
                                          @Header("Authorization") String token);


    //getting newTrips
    @GET("sentBookingNotification/getBookingsWithArea/{vehicleType}/{areaCode}")
    Call<TripAcceptResponse> getnewTrips(@Path("areaCode") String areaCode,
                                         @Path("vehicleType") String vehicleType,
                                         @Header("Authorization") String token);

    //getting Rental Acceptable Trips
    @GET("sentRentalNotification/getRentalBookingsWithArea/{vehicleType}/{areaCode}")
    Call<RentalTripAcceptResponse> getrentalAcceptableTrips(@Path("areaCode") String areaCode,
                                                            @Path("vehicleType") String vehicleType,
                                                            @Header("Authorization") String token);

    //getting driver Areas
    @GET("driverAreas/driverAreaDetails/{driverId}")
    Call<DriverAreasResponse> getdriverAreas(@Path("driverId") String driverId,
                                             @Header("Authorization") String token);

    //BookingAccept
    @POST("driverBookingAccept/add")
    Call<BookingAcceptResponse> bookingAccepted(@Body JsonObject data,
                                                @Header("Authorization") String token);

    //rental booking accept
    @POST("rentalDriverBookingAccept/add")
    Call<BookingAcceptResponse> rentalBookingAccepted(@Body JsonObject data,
                                                      @Header("Authorization") String token);

    //Bookings status change to Driverarrived
    @PUT("booking/updateStatus/{bookingId}")
    Call<OnArrivedResponse> driverArrived(@Body JsonObject arrivedstatus, @Path("bookingId") String bookingId,
                                          @Header("Authorization") String token);

    //Rental bookings status change to Driverarrived
    @PUT("rentalsBooking/updateRentalBookingStatus/{bookingId}")
    Call<RentalDriverArrivedResponse> rentalDriverArrived(@Body JsonObject arrivedstatus, @Path("bookingId") String bookingId,
                                                          @Header("Authorization") String token);


    //Bookings status change to Tripstarted
    @PUT("booking/updateStatus/{bookingId}")
    Call<OnArrivedResponse> tripStarted(@Body JsonObject tripstartedstatus,
                                        @Path("bookingId") String bookingId,
                                        @Header("Authorization") String token);

    //Bookings status change to Ready
    @PUT("booking/updateStatus/{bookingId}")
    Call<OnReadyResponse> driverStarted(@Body JsonObject driverreadystatus, @Path("bookingId") String bookingId,
                                        @Header("Authorization") String token);

    //Rental Bookings status change to Ready
    @PUT("rentalsBooking/updateRentalBookingStatus/{bookingId}")
    Call<RentalReadyResponse> rentalDriverStarted(@Body JsonObject driverreadystatus, @Path("bookingId") String bookingId,
                                                  @Header("Authorization") String token);

    //Rental Booking Status Change to TripStarted
    @PUT("rentalsBooking/updateRentalBookingStatus/{bookingId}")
    Call<RentalReadyResponse> rentalTripStartStatus(@Body JsonObject driverreadystatus, @Path("bookingId") String bookingId,
                                                    @Header("Authorization") String token);


    //Bookings status change to Trip Ended
    @PUT("booking/updateStatus/{bookingId}")
    Call<TripEndedResponse> EndTrip(@Body JsonObject tripended, @Path("bookingId") String bookingId,
                                    @Header("Authorization") String token);

    //Rental Bookings status change to Trip Ended
    @PUT("rentalsBooking/updateRentalBookingStatus/{bookingId}")
    Call<RentalReadyResponse> rentalEndTrip(@Body JsonObject tripended, @Path("bookingId") String bookingId,
                                            @Header("Authorization") String token);


    //ride Invoice Details
    @GET("tripDetails/invoice/{bookingId}")
    Call<BillResponse> getInvoiceDetails(@Path("bookingId") String bookingId,
                                         @Header("Authorization") String token);


    //Meter Reading save Status
    @PUT("booking/updateStatus/{bookingId}")
    Call<MeterReadingStatus> updateMeterReadingStatus(@Body JsonObject meterReadingStatus,
                                                      @Path("bookingId") String bookingId,
                                                      @Header("Authorization") String token);

    //Rental start Meter Reading save Status
    @PUT("rentalsBooking/updateRentalBookingStatus/{bookingId}")
    Call<RentalReadyResponse> rentalMeterReadingStatusUpdate(@Body JsonObject meterReadingSaveStatus,
                                                             @Path("bookingId") String bookingId,
                                                             @Header("Authorization") String token);

    //end Meter Reading save Status
    @PUT("booking/updateStatus/{bookingId}")
    Call<MeterReadingStatus> updateMeterReadingEndStatus(@Body JsonObject meterReadingEndStatus,
                                                         @Path("bookingId") String bookingId,
                                                         @Header("Authorization") String token);

    //otp Validate Status
    @PUT("rentalsBooking/updateRentalBookingStatus/{bookingId}")
    Call<RentalReadyResponse> rentalUpdateOtpStatus(@Body JsonObject meterReadingEndStatus,
                                                    @Path("bookingId") String bookingId,
                                                    @Header("Authorization") String token);

    //meterReading add by booking status
    @Headers("Content-Type: application/json")
    @POST("tripMeterReadings/add/{bookingStatus}")
    Call<MeterReadingResponse> meterReadingAdd(@Body JsonObject data, @Path("bookingStatus") String bookingStatus,
                                               @Header("Authorization") String token);

    //Rental start meterReading add
    @Headers("Content-Type: application/json")
    @POST("rentalMeterReadings/addByStatus/startMeterReading")
    Call<RentalStartMeterReadingResponse> rentalStartmeterReadingAdd(@Body JsonObject data,
                                                                     @Header("Authorization") String token);

    //meterReading OTP validate
    @GET("tripMeterReadings/validateOTPMeterReading/{bookingId}/{otp}/c/mobileApp/{bookingStatus}/{meterReading}")
    Call<OtpMeterReadingResponse> meterReadingOtp(@Path("bookingId") String bookingid,
                                                  @Path("otp") String otp,
                                                  @Path("meterReading") String meterReading,
                                                  @Path("bookingStatus") String bookingStatus);

    //Rental meterReading OTP validate
    @GET("rentalMeterReadings/validateOTPMeterReading/{rentalTripId}/{otp}/c/mobileApp/{bookingStatus}/{meterReading}")
    Call<RentalOtpValidateResponse> rentalStartMeterReadingOtp(@Path("rentalTripId") String rentalBookingid,
                                                               @Path("otp") String otp,
                                                               @Path("meterReading") String meterReading,
                                                               @Path("bookingStatus") String bookingStatus);

    //EndMeterReading
    @Headers("Content-Type: application/json")
    @POST("tripMeterReadings/add/{bookingStatus}")
    Call<EndMeterReadingredsponse> EndmeterReadingAdd(@Body JsonObject data, @Path("bookingStatus") String bookingStatus,
                                                      @Header("Authorization") String token);

    //Rental end Meter reading add
    @Headers("Content-Type: application/json")
    @POST("rentalMeterReadings/addByStatus/endMeterReading")
    Call<RentalStartMeterReadingResponse> rentalEndMeterReadingAdd(@Body JsonObject data,
                                                                   @Header("Authorization") String token);

    //distance lat lng
    @GET("booking/getDistanceOnLatLang/{bookingId}/{Latitude}/{Longitude}")
    Call<DistanceLatLangReponse> postLatlangs(@Path("bookingId") String bookingId,
                                              @Path("Latitude") String Latitude,
                                              @Path("Longitude") String Longitude,
                                              @Header("Authorization") String token);

    //Rental Return distance lat long
    @GET("rentalsBooking/getReturnDistance/{rentalBookingId}/{locationLat}/{locationLong}")
    Call<DistanceLatLangReponse> rentalpostLatlangs(@Path("rentalBookingId") String rentalBookingId,
                                                    @Path("locationLat") String Latitude,
                                                    @Path("locationLong") String Longitude,
                                                    @Header("Authorization") String token);

    //Send Invoice To Email
    @GET("tripDetails/sentInvioceToEmail/{bookingId}/{driverId}/{customerId}/{email}")
    Call<InvoiceResponse> getInvoice(@Path("bookingId") String bookingId,
                                     @Path("driverId") String driverId,
                                     @Path("customerId") String customerId,
                                     @Path("email") String email,
                                     @Header("Authorization") String token);


    //ride Details
    @GET("tripDetails/driverRideDetails/{bookingId}")
    Call<RideDetails> getRideDetails(@Path("bookingId") String bookingID,
                                     @Header("Authorization") String token);

    /**
     * Issues a request identical to getRideDetails: the same GET path, the same bookingId binding,
     * the same Authorization header and the same RideDetails response type. The two names send
     * byte-for-byte the same HTTP call, so a change to this endpoint must be made to both
     * declarations or they will diverge.
     */
    @GET("tripDetails/driverRideDetails/{bookingId}")
    Call<RideDetails> getTrip(@Path("bookingId") String bookingID,
                              @Header("Authorization") String token);

    //Rental ride Details
    @GET("rentalTripDetails/driverRideDetails/{bookingId}")
    Call<RentalBookingDetailsResponse> getRentalRideDetails(@Path("bookingId") String bookingID,
                                                            @Header("Authorization") String token);

    /**
     * Hits the same rentalTripDetails/driverRideDetails/{bookingId} URL as getRentalRideDetails
     * but deserialises the reply into RentalRideDetails instead of RentalBookingDetailsResponse.
     * Which model is filled depends only on which method the caller picks. Keys present in the
     * JSON but absent from the chosen model are ignored by Gson.
     */
    @GET("rentalTripDetails/driverRideDetails/{bookingId}")
    Call<RentalRideDetails> getRentalTripDetail(@Path("bookingId") String bookingID,
                                                @Header("Authorization") String token);

    //Rental Invoice Details
    @GET("rentalTripDetails/rentalInvoice/{bookingId}")
    Call<RentalBillResponse> getRentalInvoiceDetails(@Path("bookingId") String bookingId,
                                                     @Header("Authorization") String token);

    //Rental send invoice  to email
    @GET("rentalTripDetails/sentRentalInvioceToEmail/{bookingId}/{driverId}/{customerId}/{email}")
    Call<RentalSendInvoiceResponse> sendRentalInvoice(@Path("bookingId") String bookingId,
                                                      @Path("driverId") String driverId,
                                                      @Path("customerId") String customerId,
                                                      @Path("email") String email,
                                                      @Header("Authorization") String token);

    //getting total rides
    @GET("tripDetails/list/{driverId}")
    Call<List<TotalTripsList>> getTotalTrips(@Path("driverId") String driverId,
                                             @Header("Authorization") String token);

    //Rental Total trips
    @GET("rentalTripDetails/driverRidesList/{driverId}")
    Call<List<RentalTripsList>> getRentalTripsList(@Path("driverId") String driverId,
                                                   @Header("Authorization") String token);

    //getting Ongoing rides
    @GET("tripDetails/getOngoingTrips/{driverId}")
    Call<List<OngoingList>> getOngoingRides(@Path("driverId") String driverId,
                                            @Header("Authorization") String token);

    //Rental rides by status
    @GET("rentalTripDetails/rentalDriverRidesListByStatus/{driverId}/{upcoming}")
    Call<List<RentalUpcomingList>> getRentalUpComingRides(@Path("driverId") String driverId,
                                                          @Path("upcoming") String upcoming,
                                                          @Header("Authorization") String token);

    //show upcoming rides
    @GET("tripDetails/list/{driverId}/{upcoming}")
    Call<List<UpComingList>> getUpComingRides(@Path("driverId") String driverId,
                                              @Path("upcoming") String upcoming,
                                              @Header("Authorization") String token);


    //Weekly Earnings
    @GET("tripDetails/driverWeeklyEarnings/{driverId}")
    Call<WeeklyEarningResponse> getWeeklyEarnings(@Path("driverId") String driverId,
                                                  @Header("Authorization") String token);


    //DailyEarnings
    @GET("tripDetails/driverDailyEarnings/{driverId}")
    Call<DailyEarningsResponse> getDailyEarnings(@Path("driverId") String driverId,
                                                 @Header("Authorization") String token);

    //showing Earnings
    @GET("tripDetails/driverEarnings/{driverId}")
    Call<EarningsResponse> getDriverEarnings(@Path("driverId") String driverId,
                                             @Header("Authorization") String token);

    //cancel Trip
    @PUT("booking/cancelRides/{bookingId}")
    Call<CancelTripResponse> cancelTrip(@Body JsonObject cancelbooking, @Path("bookingId") String bookingId,
                                        @Header("Authorization") String token);

    //cash Collected
    @PUT("booking/paidCash/{bookingID}")
    Call<PaymentCollectedResponse> cashCollected(@Body JsonObject cashstatus, @Path("bookingID") String bookingId,
                                                 @Header("Authorization") String token);


    //Rental Payment Collected
    @PUT("rentalsBooking/rentalCollectedCash/{bookingId}")
    Call<RentalPaymentCollectedResponse> onRentalPaymentCollect(@Body JsonObject rentalpaidstatus,
                                                                @Path("bookingId") String bookingId,
                                                                @Header("Authorization") String token);

    //showing documents
    @GET("fileupdown/getFiles1/{driverId}")
    Call<List<DocumentsResponse>> getDocuments(@Path("driverId") String driverId,
                                               @Header("Authorization") String token);

    //register device
    @Headers("Content-Type: application/json")
    @POST("device/addDeviceByDriver/{id}")
    Call<Login> devicedata(@Body JsonObject data, @Path("id") String driverId);


    //post rating(driver issued rating)
    @PUT("tripRating/driverIssuedRating/{tripId}")
    Call<RatingResponse> postRating(@Body JsonObject rating, @Path("tripId") String tripId,
                                    @Header("Authorization") String token);

    //payment status
    @GET("bookingPayments/getPaymentStatus/{driverId}")
    Call<BookingPaymentStatusResponse> getPaymentStatus(@Path("driverId") String driverId,
                                                        @Header("Authorization") String token);

    /**
     * Keyed by driverId rather than a booking id, so it can be called before the app knows any
     * booking, for example together with getPaymentStatus and getRentaltrips, which take the same
     * single driver id. The reply is parsed into TripResponse. The regular-trip and rental lookups
     * are separate requests, so a caller needing both must issue both.
     */
    @GET("booking/getBookingStatus/{driverId}")
    Call<TripResponse> getTripStatus(@Path("driverId") String driverId,
                                     @Header("Authorization") String token);

    //rental trips
    @GET("rentalsBooking/driverRentalBookingStatus/{driverId}")
    Call<RentalTripResponse> getRentaltrips(@Path("driverId") String driverId,
                                            @Header("Authorization") String token);

    /**
     * Checks an OTP without any Authorization header, so it can run before the driver has a token.
     * The mobile number, code and app type all travel as path segments, with a literal d between
     * the OTP and appType. For mobile "m", otp "1234" and appType "x", the request is
     * userOtp/validateOtp/m/1234/d/x. Each value is percent-encoded. An empty string would leave
     * an empty segment and change the URL shape.
     */
    @GET("userOtp/validateOtp/{mobile}/{otp}/d/{appType}")
    Call<OtpSendReceiveResponse> validate(@Path("mobile") String mobile,
                                          @Path("otp") String otp,
                                          @Path("appType") String appType);

    @Headers("Content-Type: application/json")
    @POST("userOtp/sent/{userId}/{mobile}/d")
    Call<OtpSendReceiveResponse> sendotp(@Path("userId") String userId,
                                         @Path("mobile") String mobile);
}

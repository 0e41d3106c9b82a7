/*
 * Builds the Gson JsonObject bodies for the driver app's POST calls. Each method creates a fresh
 * object and fills fixed keys from its arguments or from constant status strings; every builder
 * except reqSecurityCode also stores that object in an instance field before returning it. Ride
 * builders set bookingStatus, while rental builders set rentalBookingStatus and use
 * rental-prefixed keys. Every builder except reqSecurityCode wraps its work in try/catch and
 * returns null if anything throws, so callers must handle a null body. No method reads a field set
 * by another method, so the builders can be called in any order.
 */
package com.garroro.hoy.driver.network;

import android.util.Log;

import com.google.gson.JsonObject;
import com.garroro.hoy.driver.login.model.DeviceData;

/**
  Define all required parameters & JSONObj to POST api
 */
public class AppParams {

    static AppParams apiRequestParam = null;
    /**
     * Each field keeps the last object its builder made. tripstatus is shared by many status
     * builders, and reading, meterReading, driverStarted, cashCollected and tripAccepted are
     * shared by ride and rental variants, so each holds whatever was built most recently. Because
     * every build assigns a new JsonObject, a body returned earlier is not changed by a later
     * call.
     */
    private JsonObject deviceDataupload,respParamObj,profileObj,addressObj,tripstatus,reading,meterReading,driverStarted,triprating,tripCancel,cashCollected,tripAccepted;

    private AppParams() {
    }

    //get Instance method
    public static AppParams getInstance() {
        return apiRequestParam == null ? new AppParams() : apiRequestParam;
    }

    //JsonObj to POST the login security code
    public JsonObject reqSecurityCode(String securityCode){
        // Builds a local object without touching any field and without a try/catch, so it never
        // returns null from a caught failure.
        JsonObject securityCodeObj = new JsonObject();
        securityCodeObj.addProperty("securityCode", securityCode);
        return securityCodeObj;
    }

    //JsonObj to POST Device Details
    public JsonObject reqUpdateDevicedata(DeviceData deviceData){
        // The local starts as null so that, if building throws, it is still null when returned;
        // the same pattern repeats in each builder below.
        JsonObject respParamObj = null;
        try{
            deviceDataupload = new JsonObject();
            // If deviceData is null, this getter call throws, the catch prints the trace, and the
            // method returns null instead of a body.
            deviceDataupload.addProperty("deviceId",deviceData.getDeviceId() );
            deviceDataupload.addProperty("os",deviceData.getOs());
            deviceDataupload.addProperty("osVersion",deviceData.getOsVersion());
            // Logs the finished body; the logged text is the same JSON that is returned.
            Log.d("Req_Device","url login "+deviceDataupload.toString());
            respParamObj = deviceDataupload;
        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;

    }

    //JsonObj to POST Duty Status
    public JsonObject reqstatus(String status){
        JsonObject respParamObj = null;
        try{
            // The local respParamObj shadows the field of the same name, so this. is needed to
            // fill the field; the local then takes the same object for the return.
            this.respParamObj = new JsonObject();
            this.respParamObj.addProperty("dutyStatus",status );
            Log.d("REQ_LOGIN","url login "+this.respParamObj.toString());
            respParamObj = this.respParamObj;
        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;

    }

    //JsonObj to POST Driver Profile Details
    public JsonObject reqUpdateProfile(String firstname,String lastname,String email,String mobile, String gender, String dob, String drivingLicense, String pancard, String aadhaar, String isdCode){
        JsonObject respParamObj = null;
        try{
            profileObj = new JsonObject();
            profileObj.addProperty("firstName",firstname );
            profileObj.addProperty("lastName",lastname);
            // Appends a fixed midnight time and a +05:30 offset, so dob must arrive date-only; for
            // example, 1990-01-31 becomes 1990-01-31T00:00:00+05:30.
            profileObj.addProperty("dob", dob+ "T00:00:00+05:30");
            profileObj.addProperty("gender",gender);
            profileObj.addProperty("isdCode","+91");
            profileObj.addProperty("mobileNo",mobile);
            profileObj.addProperty("email",email);
            profileObj.addProperty("drivingLicenceNo",drivingLicense);
            profileObj.addProperty("aadharNo",aadhaar);
            profileObj.addProperty("panNo",pancard);
            respParamObj = profileObj;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;

    }

    //JsonObj to POST Driver Address Details
    public JsonObject reqUpdateAddress(String hnof,String streetvillage,String landmark,String cityDistrict,String state,String country,String pin){
        JsonObject respParamObj = null;

        try{
            addressObj = new JsonObject();
            addressObj.addProperty("astate",state );
            addressObj.addProperty("cityDistrict",cityDistrict);
            addressObj.addProperty("country","India");
            addressObj.addProperty("hpfNo",hnof);
            addressObj.addProperty("landmark",landmark);
            addressObj.addProperty("pincode",pin);
            addressObj.addProperty("streetVillage",streetvillage);
            respParamObj = addressObj;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Driver Started
    public JsonObject reqUpdateDriverStarted(){
        JsonObject respParamObj = null;

        try{
            driverStarted = new JsonObject();
            driverStarted.addProperty("bookingStatus","driverStarted" );
            respParamObj = driverStarted;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Driver Arrived
    public JsonObject reqUpdateTripStatus(){
        JsonObject respParamObj = null;

        try{
            // Despite the method name, the body marks the booking as driverArrived, the same step
            // that rentalDriverArrived marks for rentals.
            tripstatus = new JsonObject();
            tripstatus.addProperty("bookingStatus","driverArrived" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Trip Started
    public JsonObject reqUpdateTripStart(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("bookingStatus","tripStarted" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Trip Ends
    public JsonObject reqUpdateTripEnds(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            // A ride is marked completed at trip end, whereas rentalUpdateTripEnds marks a rental
            // notPaid and leaves completed to rentalcashCollected.
            tripstatus.addProperty("bookingStatus","completed" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Meter Readings
    public JsonObject tripmeterReading(String bookingId ,String meterreading){
        JsonObject respParamObj = null;

        try{
            meterReading = new JsonObject();
            // Builds a nested body: for bookingId B1 and reading 1200 the result is
            // {"tripMeterReadingsPK":{"bookingId":"B1"},"meterReading":"1200"}, with both values
            // kept as strings.
            meterReading.addProperty("bookingId", bookingId);
            reading = new JsonObject();
            reading.add("tripMeterReadingsPK",meterReading);
            reading.addProperty("meterReading" ,meterreading);

            Log.d("REQ_LOGIN","url login "+reading.toString());

            respParamObj = reading;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Meter Reading State
    public JsonObject reqUpdateMeterReadingStatus(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("bookingStatus","startMeterReading" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST End Meter Reading State
    public JsonObject reqUpdateEndMeterReadingStatus(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("bookingStatus","endMeterReading" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Rating
    public JsonObject postRating(String rating, String Comments){
        JsonObject respParamObj = null;

        try{
            triprating = new JsonObject();
            // Rating and comment are sent as strings; a null Comments value becomes a JSON null
            // through Gson's addProperty.
            triprating.addProperty("customerIssuedRating", rating);
            triprating.addProperty("customerComments",Comments );
            respParamObj = triprating;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Trip Cancel
    public JsonObject postCancel(){
        JsonObject respParamObj = null;

        try{
            tripCancel = new JsonObject();
            tripCancel.addProperty("bookingStatus", "cancelled");
            // The cancel reason is always an empty string, whatever led to the cancel.
            tripCancel.addProperty("cancelReason","" );
            respParamObj = tripCancel;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Start Meter Reading accepted by customer
    public JsonObject reqUpdateStartOtpMeterReadingStatus(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("bookingStatus","startMeterReadingAcceptedByCustomer" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Start Meter Reading declined by customer
    public JsonObject reqDeclineStartOtpMeterReadingStatus(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            // The decline values spell Meterreading with a lowercase r, unlike the accept values,
            // and they are sent exactly as written.
            tripstatus.addProperty("bookingStatus","startMeterreadingDeclinedByCustomer" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST End Meter Readings State
    public JsonObject reqUpdateEndMeterOtpReadingStatus(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("bookingStatus","endMeterReadingAcceptedByCustomer" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST End Meter Reading declined by customer
    public JsonObject reqDeclineEndMeterOtpReadingStatus(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("bookingStatus","endMeterreadingDeclinedByCustomer" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Cash Collected
    public JsonObject cashCollected(String paidAmount,String paymentmode,String driverId,String bStatus ){
        JsonObject respParamObj = null;

        try{
            cashCollected = new JsonObject();
            cashCollected.addProperty("paidAmount",paidAmount );
            cashCollected.addProperty("paymentMode",paymentmode);
            // Payment status is fixed to Paid and description to none for every payment mode. The
            // booking status comes from bStatus, so the caller picks the next status.
            cashCollected.addProperty("paymentStatus","Paid");
            cashCollected.addProperty("description","none");
            cashCollected.addProperty("driverId",driverId);
            cashCollected.addProperty("bookingStatus",bStatus);

            Log.d("cashcolletd", "url  "+cashCollected.toString());

            respParamObj = cashCollected;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Trip Accepted
    public JsonObject tripAccept(String bookingID, String driverID, String driverName, String driverMobile, String driverVehicle, String bodyType) {
        JsonObject respParamObj = null;

        try{
            tripAccepted = new JsonObject();
            // The ride form keys the booking as bookingId; rentalTripAccept sends rentalBookingId
            // and adds areaCode, and otherwise the keys match.
            tripAccepted.addProperty("bookingId",bookingID );
            tripAccepted.addProperty("driverId",driverID);
            tripAccepted.addProperty("driverName", driverName);
            tripAccepted.addProperty("driverMobile", driverMobile);
            tripAccepted.addProperty("driverVehicle", driverVehicle);
            tripAccepted.addProperty("acceptStatus", "accepted");
            tripAccepted.addProperty("description", "none");
            tripAccepted.addProperty("vehicleType",bodyType);

            // Logs under the same cashcolletd tag used by cashCollected, so both bodies appear
            // under one tag in the log.
            Log.d("cashcolletd", "url  "+tripAccepted.toString());

            respParamObj = tripAccepted;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Driver Started
    public JsonObject reqRentalDriverStarted(){
        JsonObject respParamObj = null;

        try{
            driverStarted = new JsonObject();
            // Rental builders key the status as rentalBookingStatus instead of bookingStatus,
            // reusing ride step names such as driverStarted.
            driverStarted.addProperty("rentalBookingStatus","driverStarted" );
            respParamObj = driverStarted;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Driver Arrived
    public JsonObject rentalDriverArrived(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("rentalBookingStatus","driverArrived" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Meter Readings
    public JsonObject rentaltripmeterReading(String bookingId ,String meterreading){
        JsonObject respParamObj = null;

        try{
            meterReading = new JsonObject();
            // Uses the same nesting as tripmeterReading with rental keys, plus a rentalDescription
            // of startMeterReading. For trip R7 and reading 500 it yields
            // {"rentalMeterReadingsPK":{"rentalTripId":"R7"},"rentalMeterReading":"500","rentalDescription":"startMeterReading"}.
            meterReading.addProperty("rentalTripId", bookingId);
            reading = new JsonObject();
            reading.add("rentalMeterReadingsPK",meterReading);
            reading.addProperty("rentalMeterReading" ,meterreading);
            reading.addProperty("rentalDescription" ,"startMeterReading");

            Log.d("RentalReading","url login "+reading.toString());

            respParamObj = reading;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Meter Reading State
    public JsonObject rentalUpdateMeterReadingStatus(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("rentalBookingStatus","startMeterReading" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Start Meter Reading accepted by customer
    public JsonObject rentalUpdateotpStatus(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("rentalBookingStatus","startMeterReadingAcceptedByCustomer" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST Trip Started
    public JsonObject rentalUpdateTripStart(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("rentalBookingStatus","tripStarted" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST End Meter Readings
    public JsonObject rentaltripEndMeterReading(String bookingId ,String meterreading){
        JsonObject respParamObj = null;

        try{
            meterReading = new JsonObject();
            meterReading.addProperty("rentalTripId", bookingId);
            reading = new JsonObject();
            reading.add("rentalMeterReadingsPK",meterReading);
            reading.addProperty("rentalMeterReading" ,meterreading);
            // Differs from rentaltripmeterReading only in this description value and the log tag,
            // so the description is what separates start readings from end readings in the body.
            reading.addProperty("rentalDescription" ,"endMeterReading");

            Log.d("RentalEndReading","url login "+reading.toString());

            respParamObj = reading;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST RentalTripends
    public JsonObject rentalUpdateTripEnds(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            // Ending a rental trip sets notPaid, not completed; rentalcashCollected later sends
            // completed.
            tripstatus.addProperty("rentalBookingStatus","notPaid" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST End Meter Reading accepted by customer
    public JsonObject RentalUpdateEndMeterOtpReadingStatus(){
        JsonObject respParamObj = null;

        try{
            tripstatus = new JsonObject();
            tripstatus.addProperty("rentalBookingStatus","endMeterReadingAcceptedByCustomer" );
            respParamObj = tripstatus;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST RentalTripAccepted
    public JsonObject rentalTripAccept(String bookingID, String driverID, String driverName, String driverMobile, String driverVehicle, String bodyType,String areaCode) {
        JsonObject respParamObj = null;

        try{
            tripAccepted = new JsonObject();
            tripAccepted.addProperty("rentalBookingId",bookingID );
            tripAccepted.addProperty("driverId",driverID);
            tripAccepted.addProperty("driverName", driverName);
            tripAccepted.addProperty("driverMobile", driverMobile);
            tripAccepted.addProperty("driverVehicle", driverVehicle);
            tripAccepted.addProperty("acceptStatus", "accepted");
            tripAccepted.addProperty("description", "none");
            tripAccepted.addProperty("vehicleType",bodyType);
            tripAccepted.addProperty("areaCode",areaCode);

            Log.d("rentalTripAccepted", "url  "+tripAccepted.toString());

            respParamObj = tripAccepted;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }

    //JsonObj to POST RentalCashcollected
    public JsonObject rentalcashCollected(){
        JsonObject respParamObj = null;

        try{
            cashCollected = new JsonObject();
            // Unlike cashCollected, this takes no amount or payment mode; the body carries only
            // the completed rental status.
            cashCollected.addProperty("rentalBookingStatus","completed" );

            Log.d("cashcolletd", "url  "+cashCollected.toString());

            respParamObj = cashCollected;

        }catch(Exception e){
            e.printStackTrace();
        }
        return respParamObj;
    }
}

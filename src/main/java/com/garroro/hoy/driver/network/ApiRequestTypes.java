/*
 * Holds the String tags that name each kind of API request, grouped by app module in the comments.
 * Being plain Strings, any of them fits a String request-type parameter such as callApi's ReqType
 * or onResponseSuccess's Req. Tags are compared as text, so two tags that differ only in letter
 * case are still distinct values.
 */
package com.garroro.hoy.driver.network;

/**
  Defines various REQ Types
 */
public class ApiRequestTypes {

    /* Splash Module */
    public static final String DEVICEDATA = "DEVICEDATA";

    /* Login Module */
    public static final String LOGINCHECK = "LOGINCHECK";
    public static final String VALIDATEOTP = "VALIDATEOTP";

    /* Documents Module */
    public static final String DOCUMENTS = "DOCUMENTS";
    public static final String PROFILE = "PROFILE";
    public static final String ADDRESS = "ADDRESS";
    public static final String VEHICLEDETAILS = "VEHICLEDETAILS";
    public static final String VEHICLEOWNERADDRESS = "VEHICLEOWNERADDRESS";
    public static final String UPDATESTATUS = "UPDATESTATUS";

    /* Home Module */
    public static final String GETSTATUS = "GETSTATUS";
    public static final String ONGOINGRIDESLIST = "ONGOINGRIDESLIST";
    public static final String RENTALUPCOMINGLIST = "RENTALUPCOMINGLIST";
    public static final String RENTALLIST = "RENTALLIST";
    public static final String RENTALINVOICE = "RENTALINVOICE";
    public static final String UPCOMINGRIDESLIST = "UPCOMINGRIDESLIST";
    public static final String TOTALTRIPS = "TOTALTRIPS";
    public static final String WEEKLYEARNINGS = "WEEKLYEARNINGS";
    public static final String UPDATEFIREBASETOKEN = "UPDATEFIREBASETOKEN";

    /* Trips Module */
    public static final String TRIPACCEPTED = "TRIPACCEPTED";
    /**
     * Here and in several other R-prefixed constants the string differs from the name; for
     * example, RTRIPSTARTED holds RENTALTRIPSTARTED. Matching on a received tag must therefore use
     * the value, not the constant's name.
     */
    public static final String RTRIPSTARTED = "RENTALTRIPSTARTED";
    public static final String RTRIPENDED = "RENTALTRIPENDED";
    public static final String ACCEPTABLETRIPS = "ACCEPTABLETRIPS";
    /**
     * Unlike most tags, this value is in mixed case and matches its constant name exactly.
     */
    public static final String RentalAcceptableTrips = "RentalAcceptableTrips";
    public static final String GETTRIP = "GETTRIP";
    public static final String GETTRIPSTATUS = "GETTRIPSTATUS";
    public static final String RIDEDETAILS = "RIDEDETAILS";
    public static final String RentalTripDetails = "RentalTripDetails";
    /**
     * The name and the value both keep a lowercase l in RENTAl, so a tag written as
     * RENTALTRIPACCEPTED would not equal it.
     */
    public static final String RENTAlTRIPACCEPTED = "RENTAlTRIPACCEPTED";
    public static final String TRIPSTARTED = "TRIPSTARTED";
    public static final String CANCELTRIP = "CANCELTRIP";
    public static final String RATING = "RATING";
    public static final String TRIPENDED = "TRIPENDED";
    public static final String DRIVERREADY = "DRIVERREADY";
    public static final String RDRIVERREADY = "RENTALDRIVERREADY";

    public static final String DRIVERARRIVED = "DRIVERARRIVED";
    public static final String RMETERREADING = "RENTALMETERREADING";
    public static final String RSTARTMETERREADINGSTATE = "RENTALSTARTMETERREADINGSTATE";
    public static final String SENDOTP = "SENDOTP";
    public static final String STARTOTPUPDATE = "STARTOTPUPDATE";
    public static final String RentalStartotpUpdatestatus = "RentalStartotpUpdatestatus";
    public static final String STARTMETERREADINGSTATE = "STARTMETERREADINGSTATE";
    public static final String RENDMETERREADING = "RENTALENDMETERREADING";
    public static final String RENDMETERREADINGSTATE = "RENTALENDMETERREADINGSTATE";
    public static final String ENDMETERREADINGSTATE = "ENDMETERREADINGSTATE";
    public static final String RENTALENDOTPUPDATE = "RENTALENDOTPUPDATE";
    public static final String METERREADING = "METERREADING";
    public static final String ENDMETERREADING = "ENDMETERREADING";
    public static final String RENTALTRIPSTATUS = "RENTALTRIPSTATUS";
    public static final String ENDOTPUPDATE = "ENDOTPUPDATE";
    public static final String BILL = "BILL";
    /**
     * RentalBill and RENTALBILL below are two separate tags: their strings differ only in case,
     * and String equality is case-sensitive.
     */
    public static final String RentalBill = "RentalBill";
    public static final String CASHCOLLECTED = "CASHCOLLECTED";
    public static final String RENTALBILL = "RENTALBILL";
    public static final String RENTALBOOKINGDETAILS = "RENTALBOOKINGDETAILS";
    public static final String RENTALCASHCOLLECTED = "RENTALCASHCOLLECTED";

    /* Calls Module */
    public static final String DISTANCELATLONG = "DISTANCELATLONG";
    /**
     * Unlike RTRIPSTARTED and similar constants, this R-prefixed value equals its own name rather
     * than starting with RENTAL, as does RDRIVERARRIVED below.
     */
    public static final String RDISTANCELATLONG = "RDISTANCELATLONG";


    public static final String RDRIVERARRIVED = "RDRIVERARRIVED";

    /**
     * These four OTP tags use mixed-case values equal to their names, and the rental end variant
     * ends in Otp, not OTP.
     */
    public static final String StartMeterReadingOTP = "StartMeterReadingOTP";
    public static final String RentalStartMeterReadingOTP = "RentalStartMeterReadingOTP";
    public static final String EndMeterReadingOTP = "EndMeterReadingOTP";
    public static final String RentalEndMeterReadingOtp = "RentalEndMeterReadingOtp";

    /* Account Module */
    public static final String ACCOUNTDETAILS = "ACCOUNTDETAILS";
    public static final String DAILYEARNINGS = "DAILYEARNINGS";
    public static final String DRIVERAREAS = "DRIVERAREAS";
    public static final String DRIVEREARNINGS = "DRIVEREARNINGS";

    /* New Flow */
    public static final String PaymentStatus = "PAYMENTSTATUS";
    public static final String EMAIL_INVOICE = "EMAIL_INVOICE";


}

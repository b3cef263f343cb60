/* Stand-in for AMap's location result: a fix's Geocoder address, or an error code. */
package com.amap.api.location;

import android.location.Address;

public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    /** No provider holds a last known location. */
    public static final int ERROR_CODE_NO_FIX = 1;
    /** The app may not read the location. */
    public static final int ERROR_CODE_NO_PERMISSION = 2;

    private final int errorCode;
    private final Address address;

    AMapLocation(Address address) {
        this.errorCode = LOCATION_SUCCESS;
        this.address = address;
    }

    AMapLocation(int errorCode) {
        this.errorCode = errorCode;
        this.address = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return address == null || address.getAdminArea() == null ? "" : address.getAdminArea();
    }

    public String getCity() {
        if (address == null) return "";
        String city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
        return city == null ? "" : city;
    }

    public String getDistrict() {
        return address == null || address.getSubLocality() == null ? "" : address.getSubLocality();
    }
}

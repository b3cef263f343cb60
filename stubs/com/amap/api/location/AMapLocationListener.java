/* Stand-in for AMap's location listener: receives each fix the stand-in client reports. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

/*
 * Fills the overlay's place text from each location fix, built from province, city and district,
 * and asks for the weather of that city.
 */
package flc.ast.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import text.TextJoiner;

public final class CameraLocationListener implements AMapLocationListener {
    public final CameraActivity activity;

    public CameraLocationListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or a nonzero error code is ignored, so the place and weather text keep their
        // earlier values.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            CameraActivity.setLocationText(this.activity, TextJoiner.join(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict()));
            CameraActivity.queryWeather(this.activity, aMapLocation.getCity());
        }
    }
}

/*
 * Writes realtime weather into CameraActivity as info, temperature with ℃, and direct. For example
 * "Sunny", 25 and "N" give "Sunny 25℃ N". A failed or null result leaves the text unchanged, and
 * message is unused.
 */
package flc.ast.activity;

import listener.ResultListener;

import stark.common.apis.base.Weather;

public final class CameraWeatherCallback implements ResultListener {
    public final CameraActivity activity;

    public CameraWeatherCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onResult(boolean success, String message, Object obj) {
        Weather weather = (Weather) obj;
        if (success && weather != null) {
            Weather.Realtime realtime = weather.realtime;
            CameraActivity.setWeatherText(this.activity, realtime.info + " " + realtime.temperature + "℃ " + realtime.direct);
        }
    }
}

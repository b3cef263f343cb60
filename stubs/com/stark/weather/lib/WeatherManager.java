/* Stand-in for the stark weather library: asks the weather service at the URL in the "weather.url" setting (a system property, by default on this machine) for a city's current weather. */
package com.stark.weather.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import listener.ResultListener;
import stark.common.apis.base.Weather;

public class WeatherManager {
    /** The service answers GET {url}?city={name} with {"realtime":{"info":..,"temperature":..,"direct":..}}. */
    public static final String URL_SETTING = "weather.url";
    public static final String DEFAULT_URL = "http://localhost:8090/weather";

    /** The service is asked by the city's name, so there is no city table to load. */
    public static void initCityData(@Nullable Context context) {
    }

    /** Asks on a worker thread and answers on the main thread. */
    public static void getWeather(Context context, String city, ResultListener<Weather> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Weather weather = null;
            String msg;
            try {
                weather = fetch(city);
                msg = "";
            } catch (Exception e) {
                msg = String.valueOf(e.getMessage());
            }
            Weather result = weather;
            String message = msg;
            main.post(() -> callback.onResult(result != null, message, result));
        }).start();
    }

    private static Weather fetch(String city) throws Exception {
        String url = System.getProperty(URL_SETTING, DEFAULT_URL) + "?city=" + URLEncoder.encode(city == null ? "" : city, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("weather service answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            JSONObject now = new JSONObject(body.toString("UTF-8")).getJSONObject("realtime");
            Weather weather = new Weather();
            weather.realtime = new Weather.Realtime();
            weather.realtime.info = now.getString("info");
            weather.realtime.temperature = now.getString("temperature");
            weather.realtime.direct = now.getString("direct");
            return weather;
        } finally {
            connection.disconnect();
        }
    }
}

/*
 * Receives an access token as its result and, when the token is present, uploads an audio file for
 * short speech recognition. The outcome is reported to the stored ResultCallback through
 * SpeechCallback. The constructor captures the lifecycle owner, audio format, sample rate and file
 * path, so that onResult can build the request later. Before sending, it takes a device id from a
 * cached static value, a saved preference or the system android_id.
 */
package app.ai.baidu;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultListener;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.z_2;

import java.io.File;

import okhttp3.RequestBody;

import speech.ResultCallback;
import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechRequest implements ResultListener {

    public final ResultCallback callback;
    public final LifecycleOwner owner;
    public final String format;
    public final int rate;
    public final String filePath;

    public SpeechRequest(ResultCallback callback, LifecycleOwner owner, String format, int rate, String filePath) {
        this.callback = callback;
        this.owner = owner;
        this.format = format;
        this.rate = rate;
        this.filePath = filePath;
    }

    @Override
    public final void onResult(boolean onResult, String msg, Object bdAiBaseRet) {
        String token = (String) bdAiBaseRet;
        ResultCallback cb = callback;
        // A null or empty token ends the call here. The incoming success flag and message go to
        // the callback with no result, and nothing is uploaded.
        if (TextUtils.isEmpty(token)) {
            cb.onResult(onResult, msg, null);
        } else {
            LifecycleOwner lco = owner;
            String format = this.format;
            int rate = this.rate;
            String filePath = this.filePath;
            ResultCallback cbIn = cb;
            SpeechApi speechApi = SpeechApi.instance;
            // A bare format gets the MIME prefix: "wav" becomes "audio/wav". A value that already
            // contains "audio/" is left as it is.
            if (format.indexOf("audio/") < 0) {
                format = "audio/".concat(format);
            }
            // Cached unique device id; created from ANDROID_ID (prefix "2") or a fallback (prefix "9") when missing
            String devId = null;
            boolean resolved = false;
            // The check is repeated under the class lock so that only one thread computes the id.
            // resolved records whether devId was filled in inside this block; otherwise the cached
            // static value is read further down.
            if (i_2.a == null) {
                synchronized (i_2.class) {
                    if (i_2.a == null) {
                        String savedId = z_2.a("Utils").a.getString("KEY_UDID", null);
                        if (savedId != null) {
                            i_2.a = savedId;
                            devId = i_2.a;
                            resolved = true;
                        } else {
                            try {
                                String androidId = Settings.Secure.getString(i_2.o()
                                        .getContentResolver(), "android_id");
                                // Null and this one listed constant are both treated as missing,
                                // which sends control to the "9" fallback.
                                if ("9774d56d682e549c".equals(androidId) || androidId == null) {
                                    androidId = "";
                                }
                                if (!TextUtils.isEmpty(androidId)) {
                                    devId = i_2.T("2", androidId);
                                    resolved = true;
                                }
                            } catch (Exception e) {
                            }
                            // Reached when android_id is missing or reading it threw. Any
                            // exception from that read is swallowed.
                            if (!resolved) {
                                devId = i_2.T("9", "");
                                resolved = true;
                            }
                        }
                    }
                }
            }
            if (!resolved) {
                devId = i_2.a;
            }
            RequestBody body = RequestBody.create(new File(filePath), null);
            // With format "wav" and rate 16000, this gives "audio/wav;rate=16000".
            String reqContentType = format + ";rate=" + rate;
            BaseApi.handleObservable(lco, ((BdAiSpeechService) speechApi.getApiService()).shortSpeechRec(reqContentType, devId, token, body), new SpeechCallback(cbIn));
        }
    }
}

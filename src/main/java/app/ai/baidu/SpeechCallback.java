/*
 * Passes a speech recognition response on to a ResultCallback, with the BdAiSpeechRet on success
 * and null on failure. The message is unchanged either way. SpeechRequest attaches this adapter to
 * each recognition call.
 */
package app.ai.baidu;

import speech.ResultCallback;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechCallback implements BaseApi.IObserverCallback {

    public final ResultCallback callback;

    public SpeechCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean onResult, String msg, Object bdAiBaseRet) {
        BdAiSpeechRet bdAiSpeechRet = (BdAiSpeechRet) bdAiBaseRet;
        ResultCallback cb = callback;
        if (!onResult) {
            cb.onResult(false, msg, null);
        } else {
            cb.onResult(true, msg, bdAiSpeechRet);
        }
    }
}

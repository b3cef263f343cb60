/*
 * Passes a human-segmentation API response on to an ApiCallback. A transport failure goes through
 * with a null result. An error message inside an otherwise successful response is turned into a
 * failure.
 */
package app.ai.baidu;

import android.text.TextUtils;

import stark.common.apis.ApiCallback;
import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class HmSegCallback implements BaseApi.IObserverCallback {

    public final ApiCallback callback;

    public HmSegCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean onResult, String msg, Object bdAiBaseRet) {
        BdAiBaseRet segRet = (BdAiHmSegRet) bdAiBaseRet;
        ApiCallback cb = callback;
        if (!onResult) {
            cb.onResult(false, msg, null);
            return;
        }
        // A successful call can still carry an error in its body. In that case the error text
        // replaces msg, success becomes false, and the result object is still passed along.
        if (!TextUtils.isEmpty(segRet.getError_msg())) {
            cb.onResult(false, segRet.getError_msg(), segRet);
        } else {
            cb.onResult(true, msg, segRet);
        }
    }
}

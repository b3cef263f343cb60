/*
 * Passes an image API response on to an ImgApiCallback. On failure the message goes through with a
 * null result, and on success the BdAiImgRet is passed unchanged. No error field in the body is
 * checked.
 */
package app.ai.baidu;

import stark.common.apis.ImgApiCallback;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

public final class ImgCallback
        implements BaseApi.IObserverCallback {

    public final ImgApiCallback callback;

    public ImgCallback(ImgApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean onResult, String msg, Object bdAiBaseRet) {
        BdAiImgRet imgRet = (BdAiImgRet) bdAiBaseRet;
        ImgApiCallback cb = callback;
        if (!onResult) {
            cb.onResult(false, msg, null);
        } else {
            cb.onResult(true, msg, imgRet);
        }
    }
}

/*
 * Supplies one shared API object for speech recognition, built with Retrofit as a
 * BdAiSpeechService client on the speech host's base URL. Callers reach it through instance and
 * then getApiService.
 */
package app.ai.baidu;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class SpeechApi extends BaseApiSub {
    public static final SpeechApi instance = new SpeechApi();

    @Override
    public final OkHttpClient setClient() {
        return null;
    }

    @Override
    public final Object createApiService() {
        return initRetrofit("https://vop.baidu.com/").create(BdAiSpeechService.class);
    }
}

/* Stand-in for the stark framework's API entry point, which no registry here serves. */
package stark.common.apis;

import stark.common.apis.visionai.VisionAiApi;

/** Hands out the APIs the app calls. */
public class ApiManager {
    private static final VisionAiApi sVisionAiApi = new VisionAiApi();

    private ApiManager() {
    }

    public static VisionAiApi visionAiApi() {
        return sVisionAiApi;
    }
}

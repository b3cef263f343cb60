/*
 * Declares a final helper that adds nothing of its own to the shared Baidu AI API helper base
 * class.
 */
package app.ai.baidu;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class BaiduAiHelper extends BaseBdAiApiHelper {
}

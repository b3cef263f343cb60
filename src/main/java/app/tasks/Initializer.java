package app.tasks;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * Starts an ad network with its init config.
 */
public class Initializer {
    public MediationInitConfig config;

    public void initialize(MediationInitConfig config) {
        this.config = config;
    }
}

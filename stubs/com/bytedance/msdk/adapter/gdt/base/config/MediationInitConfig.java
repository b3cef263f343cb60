// Stand-in for the mediation SDK's init config: the app id the ad network starts with.
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationInitConfig {
    public final String appId;

    public MediationInitConfig(String appId) {
        this.appId = appId;
    }
}

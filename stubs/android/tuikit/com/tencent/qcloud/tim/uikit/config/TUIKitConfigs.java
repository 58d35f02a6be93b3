// Stand-in for Tencent's old TUIKit UI kit (com.tencent.qcloud.tim.uikit): the kit's settings
// object. The app changes no setting, so it only hands out the shared instance for TUIKit.init.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {

    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();

    private TUIKitConfigs() {
    }

    /** The shared settings instance. */
    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }
}

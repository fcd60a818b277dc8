package com.anchorfree.sdk;

/**
 * Stand-in for the VPN SDK's config (no registry serves the SDK): the app sets nothing on it.
 */
public class UnifiedSDKConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig();
        }
    }
}

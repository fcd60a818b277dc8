package com.anchorfree.sdk;

/**
 * Stand-in for the VPN SDK's notification config (no registry serves the SDK): keeps the title.
 */
public class NotificationConfig {
    public String title;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final NotificationConfig config = new NotificationConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public NotificationConfig build() {
            return config;
        }
    }
}

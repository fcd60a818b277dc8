package com.anchorfree.partner.api;

/**
 * Stand-in for the VPN SDK's client info (no registry serves the SDK): keeps the backend URL and
 * the carrier id that the app gives it.
 */
public class ClientInfo {
    public String baseUrl;
    public String carrierId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final ClientInfo info = new ClientInfo();

        public Builder a(String baseUrl) {
            info.baseUrl = baseUrl;
            return this;
        }

        public Builder c(String carrierId) {
            info.carrierId = carrierId;
            return this;
        }

        public ClientInfo b() {
            return info;
        }
    }
}

/*
 * Holds the integer resource id of the network security config XML.
 */
package com.synetec.sdk;

public final class ResourceIds {

    private ResourceIds() {}

    public static final class xml {
        public static int network_security_config = 0x7f0c0000;

        private xml() {}
    }
}

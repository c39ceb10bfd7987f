/*
 * Fixed string constants for the app version and the register way.
 */
package com.beldavia.common.config;

public class VersionControl {
    public static final String BELDAVIA_APP_VERSION = "20220301";

    public static final String REGISTER_WAY = "5";
}

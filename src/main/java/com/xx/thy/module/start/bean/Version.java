/*
 * Holds the server's answer about the newest app version. No setter or constructor here assigns
 * the fields, so through this class they are only read via the getters.
 */
package com.xx.thy.module.start.bean;

import java.io.Serializable;

/**
 * The newest app version: versionType 0 is a normal update, 1 an important one.
 */
public class Version implements Serializable {

    private int versionCode;
    private String versionName;
    /**
     * Read with the values given in the class comment: 0 or 1.
     */
    private int versionType;
    private String versionUrl;
    private String versionInstruction;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionType() {
        return versionType;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public String getVersionInstruction() {
        return versionInstruction;
    }
}

/*
 * Holds the latest app version info: a version string, a force-update flag, the update notes and a
 * download URL, all read-only.
 */
package com.pelviro.product.entity;

public class VersionBean {

    private String version;
    private boolean forceUpdate;
    private String updateContent;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}

/*
 * Receives the outcome of a runtime permission request: succeed when granted, failure when denied.
 */
package com.pelviro.product.common.util.permission;

public interface PermissionCallback {

    void succeed();

    void failure();
}

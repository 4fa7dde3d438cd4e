/*
 * Stand-in for the component framework's PermissionException, written from its callers: a call
 * that needs a permission the user has not granted.
 */
package com.google.appinventor.components.runtime.errors;

/** Names the Android permission that a component's call needed. */
public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  /** The call that needed the permission fails with this. */
  public PermissionException(String permissionNeeded) {
    super("The permission " + permissionNeeded + " has not been granted");
    this.permissionNeeded = permissionNeeded;
  }

  /** The Android permission's name. */
  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}

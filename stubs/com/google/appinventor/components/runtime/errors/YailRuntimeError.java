/*
 * Stand-in for the component framework's YailRuntimeError, written from its callers: a block's
 * failure, with the kind of error that titles its alert.
 */
package com.google.appinventor.components.runtime.errors;

/** A runtime error in the blocks, with its message and its error type. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  /** The message is shown to the user under the error type. */
  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  /** The kind of error, which titles the alert. */
  public String getErrorType() {
    return errorType;
  }
}

/*
 * Stand-in for the component framework's StopBlocksExecution, written from its callers: a handler
 * that stops on purpose.
 */
package com.google.appinventor.components.runtime.errors;

/** Ends the running handler without an error being shown. */
public class StopBlocksExecution extends RuntimeException {
}

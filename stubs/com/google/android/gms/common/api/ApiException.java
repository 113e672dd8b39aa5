/* Stand-in: gms ApiException (Play services are not on the build path). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(String.valueOf(status));
    }
}

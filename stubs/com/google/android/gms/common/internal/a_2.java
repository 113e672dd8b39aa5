/* Stand-in: Google Play services' BaseGmsClient internals, under the obfuscated name the merged WrappedValue calls. No job of the app runs it. */
package com.google.android.gms.common.internal;

import app.util.WrappedValue;

public class a_2 {
    public Object w;
    public WrappedValue o;

    public void a(Object first, Object second) {
    }
}

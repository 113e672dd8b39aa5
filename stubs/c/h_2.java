/* Stand-in: an androidx.activity internal (probably the fully-drawn reporter's executor) under its
   obfuscated name; DispatchTask kind 11 runs and clears its pending p. No job of the app runs it. */
package c;

public class h_2 {
    public Runnable p;
}

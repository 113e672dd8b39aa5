/* Stand-in: AppCompat's SwitchCompat thumb position under an obfuscated name; no job of this app
   animates it. */
package p;

public class P0_2 {
    public Float N = 0F;

    /**
     * Only stores the position here; SwitchCompat also invalidates the view so it redraws.
     */
    public void setThumbPosition(float position) {
        N = position;
    }
}

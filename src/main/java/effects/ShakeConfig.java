package effects;

/** How a locked settings row shakes: sideways by amplitude (dp), cycles times, in duration ms. */
public final class ShakeConfig {
    public final float amplitude;
    public final float cycles;
    public final long duration;

    /**
     * Values are stored as given; no range is checked here.
     */
    public ShakeConfig(float amplitude, float cycles, long duration) {
        this.amplitude = amplitude;
        this.cycles = cycles;
        this.duration = duration;
    }
}

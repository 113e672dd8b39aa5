package runtime;

/** Receives an int, such as the colour picked in the colour picker. */
public interface IntCallback {
    /**
     * It has a single method, so Java and Kotlin lambdas can implement it.
     */
    void accept(int value);
}

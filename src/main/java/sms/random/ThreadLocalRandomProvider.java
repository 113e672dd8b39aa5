/*
 * Platform random source that returns the calling thread's ThreadLocalRandom on each getImpl call,
 * so every thread uses its own generator.
 */
package sms.random;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }
}

package core;

/**
 * The lock that androidx.core's activity helpers hold while they start an activity with options.
 */
public final class TransitionOptions {
    public static final Object lock = new Object();

    private TransitionOptions() {
    }
}

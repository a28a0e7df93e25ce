package pl.jalvotor.sunnybeach.full;

/* Automatically generated constants class. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}

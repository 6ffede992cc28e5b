package adutil;

public final class AdParams {
    public static final Object lock = new Object();
}

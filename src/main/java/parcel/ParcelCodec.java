package parcel;

public final class ParcelCodec {
    public static int marker;
}

package adclient;

/**
 * The media (image or video) of a native ad.
 */
public class AdMediaContent {
}

// Stand-in for the holder of the default ClipMetadata in the Google Mobile Ads SDK (not served here).
package app.content;

public final class ClipDataCompat {
    private ClipDataCompat() {}

    public static final ClipMetadata defaultMetadata = new ClipMetadata();
}

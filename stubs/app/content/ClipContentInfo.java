// Stand-in for the value built from ClipMetadata by a Dagger-style provider in the Google Mobile Ads SDK (not served
// here; constructor only).
package app.content;

public final class ClipContentInfo {
    public final ClipMetadata metadata;

    public ClipContentInfo(ClipMetadata metadata) {
        this.metadata = metadata;
    }
}

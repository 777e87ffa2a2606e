// Stand-in for the metadata object of an unidentified Dagger-style provider in the Google Mobile Ads SDK (not served here; type only).
package app.content;

public final class ClipMetadata {}

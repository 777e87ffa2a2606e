// Stand-in for Google Mobile Ads' AdRequest.Builder internals (play-services-ads is not served here): test devices and
// network extras.
package app.ads;

import android.os.Bundle;

import java.util.HashSet;

public final class AdConfig {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}

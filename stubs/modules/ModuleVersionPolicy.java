// Stand-in for play-services-basement's DynamiteModule.VersionPolicy under the name and method this tree uses (the real method is selectModule): picks the local or remote module.
package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

public interface ModuleVersionPolicy {
    SelectionResult checkAvailability(Context context, String packageAcronym, VersionSource availabilityChecker);
}

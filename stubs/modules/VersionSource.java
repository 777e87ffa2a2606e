// Stand-in for play-services-basement's DynamiteModule.VersionPolicy.IVersions (its methods are shrunk there to zza/zzb): the local and remote versions of a module.
package modules;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}

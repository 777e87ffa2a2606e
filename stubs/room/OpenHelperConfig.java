// Stand-in for androidx.room.RoomOpenHelper under the name the database implementation uses.
package room;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public class OpenHelperConfig extends RoomOpenHelper {
    public OpenHelperConfig(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash,
            String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}

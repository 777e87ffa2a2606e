// Stand-in for work-runtime's SystemAlarmDispatcher add-intent step as TaskRunnable kind 8 calls it (library internal).
package work;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent, int startId);
}

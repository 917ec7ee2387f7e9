/*
 * Tracker that only logs session start and stop under the Tracker tag, naming the app id and the
 * attached activity.
 */
package common.support.core.tracker;

import android.util.Log;

public class DefaultTracker extends TrackerController {
    private static final String TAG = "Tracker";

    @Override
    public void start() {
        Log.i(TAG, "session start: " + initInfo.appId + " in " + activity);
    }

    @Override
    public void stop() {
        Log.i(TAG, "session stop: " + initInfo.appId + " in " + activity);
    }
}

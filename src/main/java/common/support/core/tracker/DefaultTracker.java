package common.support.core.tracker;

import android.util.Log;

/**
 * The project's own tracker: logs the session's start and stop.
 */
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

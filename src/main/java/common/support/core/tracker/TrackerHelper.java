/*
 * Static holder of the active tracker. setInitInfo must come before init, which builds the
 * configured class by reflection and clears the started flag. markStarted records a running
 * session so that release stops it.
 */
package common.support.core.tracker;

import android.content.Context;

public class TrackerHelper {
    private static TrackerInitInfo initInfo;
    private static TrackerController instance;
    private static boolean started;

    public static void setInitInfo(TrackerInitInfo info) {
        initInfo = info;
    }

    public static void init(Context context) {
        try {
            instance = initInfo.trackerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        instance.init(initInfo);
        started = false;
    }

    public static TrackerController getInstance() {
        return instance;
    }

    public static void release(Context context) {
        // stop runs only after markStarted, and the flag is cleared afterwards, so repeated
        // release calls stop the session at most once.
        if (started) {
            instance.stop();
        }
        started = false;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void markStarted() {
        started = true;
    }
}

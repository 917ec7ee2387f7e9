/*
 * Base for trackers: init stores the configuration, attach stores the current activity, and
 * subclasses implement start and stop.
 */
package common.support.core.tracker;

import android.app.Activity;

public abstract class TrackerController {
    protected TrackerInitInfo initInfo;
    protected Activity activity;

    public void init(TrackerInitInfo initInfo) {
        this.initInfo = initInfo;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public abstract void start();

    public abstract void stop();
}

/*
 * Plain holder of the tracker class to instantiate and its app id and key.
 */
package common.support.core.tracker;

public class TrackerInitInfo {
    public Class<? extends TrackerController> trackerClass;
    public String appId;
    public String trackerKey;
}

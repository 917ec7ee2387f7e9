/*
 * Robolectric tests that drive the app end to end. They cover the privacy gate, rate prompt and
 * result page, main menu, app lists, APK export and recycle bin, launch config, ads, tracker and
 * splash, and WeChat share responses. A shadow of MobclickAgent records events as strings. Helpers
 * open pages with an extra_type, run the main looper, press dialog buttons and install fake
 * packages.
 */
package com.callenia.move.app;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.view.ViewGroup;
import android.widget.*;

import com.callenia.move.app.ui.activity.*;
import com.callenia.move.app.ui.widget.ActionBar;
import com.callenia.move.app.wxapi.WXEntryActivity;
import com.draveto.module.smartad.*;
import com.draveto.module.smartad.admob.*;
import com.draveto.module.smartapp.app.QXIndexActivity;
import com.draveto.module.smartapp.base.LaunchConfig;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.umeng.analytics.MobclickAgent;

import common.support.core.prefs.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.CountedEvents.class)
public class AppTest {
    /**
     * Replaces both onEvent overloads so events are recorded rather than sent, storing a labelled
     * event as "event: label"; the list is static, so tests clear it before comparing.
     */
    @Implements(MobclickAgent.class)
    public static class CountedEvents {
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected static void onEvent(Context context, String event) {
            events.add(event);
        }

        @Implementation
        protected static void onEvent(Context context, String event, String label) {
            events.add(event + ": " + label);
        }
    }

    /**
     * The store URI expected for this package, the same form MenuActions builds from the package
     * name.
     */
    private static final String STORE = "market://details?id=com.callenia.move.app";
    private final MoveApplication app = (MoveApplication) RuntimeEnvironment.getApplication();

    /**
     * Counts logged messages under tag that begin with start, such as DefaultTracker's "session
     * start" lines.
     */
    private static long logs(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(start)).count();
    }

    /**
     * Idling the main looper first lets posted work run, so any activity it starts is captured;
     * each call takes the next started intent, or null when none was started.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Calls next first so pending work can show the dialog and any started intent is consumed,
     * then presses the given button on the newest alert dialog.
     */
    private void click(int button) {
        next();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    /**
     * setup runs the full create, start and resume sequence, so the returned page is fully shown.
     */
    private static <T extends Activity> T open(Class<T> page, int type) {
        return buildActivity(page, new Intent().putExtra("extra_type", type)).setup().get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Registers a fake package whose label equals its name, so list pages show the package name;
     * sourceDir is the file that export copies.
     */
    private void install(String name, int flags, String sourceDir) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = name;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = sourceDir;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Joins the rows of a newly opened page with ';', so rows a and b give "a;b;".
     */
    private static String items(Class<? extends Activity> page, int type) {
        ListView list = open(page, type).findViewById(R.id.list);
        String items = "";
        for (int i = 0; i < list.getCount(); i++) {
            items += list.getItemAtPosition(i) + ";";
        }
        return items;
    }

    @Test
    public void privacyGateDeclinesAgreesAndPassesApprovedUsers() {
        QXIndexActivity index = open(QXIndexActivity.class, 0);
        assertEquals(app.getString(R.string.privacy_policy), text(index, R.id.policy_text));
        assertNotNull(((ImageView) index.findViewById(R.id.policy_image)).getDrawable());
        // Declining must start no activity, finish the index page and leave the approval key
        // unset.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertNull(next());
        assertTrue(index.isFinishing());
        assertFalse(PrefsHelper.contains(app, "privacy_policy_approved"));

        // The page is recreated, stopped and started before accepting; acceptance is expected to
        // start MainActivity, finish the page and enable launch.
        index = buildActivity(QXIndexActivity.class).setup().recreate().stop().start().get();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, index.getSupportFragmentManager().getFragments().size());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(index.isFinishing() && LaunchConfig.isEnabled(app));

        // Only the agreed key is true while approved is false, yet the index page is expected to
        // finish and isEnabled to return true.
        PrefsHelper.putBoolean(app, "privacy_policy_approved", false);
        PrefsHelper.putBoolean(app, "privacy_policy_agreed", true);
        assertTrue(open(QXIndexActivity.class, 0).isFinishing() && LaunchConfig.isEnabled(app));
    }

    @Test
    public void rateDialogFromTheThirdLaunchAndTheResultPage() {
        // Each launch opens MainActivity and presses back: launches 1 and 2 finish, while on
        // launch 3 the page stays open, and the dialog's positive button then opens the store
        // page.
        for (int launch = 1; launch <= 3; launch++) {
            MainActivity main = open(MainActivity.class, 0);
            main.onBackPressed();
            assertEquals(launch < 3, main.isFinishing());
        }
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE, next().getDataString());

        // extra_title is expected in the result page's action bar and extra_message in its text
        // view; the first back is absorbed and the second finishes the page.
        Intent extras = new Intent().putExtra("extra_title", "T").putExtra("extra_message", "M");
        ResultActivity result = buildActivity(ResultActivity.class, extras).setup().get();
        assertEquals("T", ((ActionBar) result.findViewById(0x7f080040)).titleView.getText().toString());
        assertEquals("M", text(result, 0x7f08018c));
        result.onBackPressed();
        assertFalse(result.isFinishing());
        result.onBackPressed();
        assertTrue(result.isFinishing());

        // Without extras the page falls back to result_message, and its bar's back button finishes
        // it with enter animation 2130771997, the id ActionBar passes.
        result = open(ResultActivity.class, 0);
        assertEquals(app.getString(R.string.result_message), text(result, 0x7f08018c));
        ((ActionBar) result.findViewById(0x7f080040)).backButton.performClick();
        assertTrue(result.isFinishing());
        assertEquals(2130771997, shadowOf(result).getPendingTransitionEnterAnimationResourceId());
        // With a null intent, onCreate is expected to finish the page at once.
        result = buildActivity(ResultActivity.class).get();
        result.setIntent(null);
        result.onCreate(null);
        assertTrue(result.isFinishing());
    }

    @Test
    public void menuItemsOpenTheirPagesAndActions() {
        MainActivity main = open(MainActivity.class, 0);
        next();
        // Each view id in items is clicked in turn and must open the opened entry at the same
        // index: eight activity pages, the store page twice, a chooser, and a mailto link.
        int[] items = {2131231100, 2131231105, 2131231095, 2131231084, 2131231093, 2131231091, 2131231103, 2131231108,
                2131231088, 2131231086, 2131231097, 2131231107};
        String[] opened = {"RecycleBinActivity", "SystemAppActivity", "UserAppActivity", "ApkFileActivity", "MoveAppActivity 1",
                "MoveAppActivity 2", "SettingsActivity", "ThanksActivity", STORE, STORE,
                Intent.ACTION_CHOOSER, "mailto:"};
        for (int i = 0; i < items.length; i++) {
            CountedEvents.events.clear();
            main.overridePendingTransition(0, 0);
            main.findViewById(items[i]).performClick();
            Intent page = next();
            // The two MoveAppActivity entries add their extra_type, giving "MoveAppActivity 1" and
            // "MoveAppActivity 2"; from index 8 on, the check uses the intent's data, or its
            // action when there is no data.
            String type = i == 4 || i == 5 ? " " + page.getIntExtra("extra_type", 0) : "";
            assertEquals(opened[i], i > 7 ? Objects.toString(page.getData(), page.getAction())
                    : page.getComponent().getShortClassName().replace(".ui.activity.", "") + type);
            // Only items 1 to 5 log settings_home_page with their index as the label, so item 3
            // gives "settings_home_page: 3".
            assertEquals(i > 0 && i < 6 ? List.of("settings_home_page: " + i) : List.of(), CountedEvents.events);
            // Because the transition is reset to 0 before each click, this shows that only the
            // eight in-app pages set the sub-page enter animation.
            assertEquals(i < 8 ? 2130771998 : 0, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        }
        // Clicking this last id is expected to finish the main activity.
        main.findViewById(2131231087).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void appPagesListTheirAppsAndMoveOpensDetails() {
        // Three fake packages cover the system, SD card and plain user cases; App Manager is a
        // further non-system entry expected in these lists.
        install("a.system", ApplicationInfo.FLAG_SYSTEM, null);
        install("a.on.sd", ApplicationInfo.FLAG_EXTERNAL_STORAGE, null);
        install("a.user", 0, null);
        // Rows are sorted by label: the user list excludes only system apps, so the SD app
        // appears, while move type 1 also drops it.
        assertEquals("a.on.sd;a.user;App Manager;", items(UserAppActivity.class, 0));
        assertEquals("a.system;", items(SystemAppActivity.class, 0));
        assertEquals("a.user;App Manager;", items(MoveAppActivity.class, 1));
        // Move type 2 lists only a.on.sd, so tapping row 0 opens the details page of that package.
        MoveAppActivity move = open(MoveAppActivity.class, 2);
        ((ListView) move.findViewById(R.id.list)).performItemClick(null, 0, 0);
        assertEquals("package:a.on.sd", next().getDataString());
    }

    @Test
    public void apkFilesAreFoundExportedAndKeptInTheRecycleBin() throws Exception {
        // With an empty backup folder, the empty view is shown.
        assertTrue(open(RecycleBinActivity.class, 0).findViewById(R.id.text).isShown());
        File folder = new File(Environment.getExternalStorageDirectory(), "sub");
        folder.mkdirs();
        // Only x.apk in the subfolder is found; y.txt fails the suffix check.
        Files.writeString(new File(folder, "x.apk").toPath(), "x");
        new File(folder, "y.txt").createNewFile();
        assertEquals("x.apk;", items(ApkFileActivity.class, 0));

        install("a.user", 0, folder + "/x.apk");
        MainActivity main = open(MainActivity.class, 0);
        // The first export presses the button with nothing checked, so no page starts; the second
        // checks row 0, expected to be a.user, whose sourceDir is x.apk.
        main.findViewById(2131231101).performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertNull(next());
        main.findViewById(2131231101).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(AlertDialog.BUTTON_POSITIVE);
        Intent result = next();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("extra_message").startsWith("1 of 1 copied"));
        // The copy lands in the backup folder as the package name plus .apk and then appears in
        // the recycle bin.
        assertEquals("x", Files.readString(new File(app.getExternalFilesDir("backup"), "a.user.apk").toPath()));
        assertEquals("a.user.apk;", items(RecycleBinActivity.class, 0));
    }

    @Test
    public void startSetsConfigKeepsTheFirstVersionAndTurnsSavedAdsOff() {
        // After the application's own startup, the config names MainActivity, the AdMob provider
        // is active, and first_install_version_code is 1.
        assertEquals(MainActivity.class, LaunchConfig.getInstance().mainActivityClass);
        assertTrue(AdHelper.getInstance() instanceof AdmobAdProvider);
        assertEquals(1, PrefsHelper.getInt(app, "first_install_version_code", 0));
        // Running onCreate again with the stored version set to 0 and ads_enabled false must keep
        // the 0 and switch to DefaultAdProvider.
        PrefsHelper.put(app, "first_install_version_code", 0);
        PrefsHelper.putBoolean(app, "ads_enabled", false);
        app.onCreate();
        assertEquals(0, PrefsHelper.getInt(app, "first_install_version_code", -1));
        assertTrue(AdHelper.getInstance() instanceof DefaultAdProvider);
    }

    @Test
    public void adsTrackerAndSplashStartOnceAfterApproval() {
        // Before approval, opening a page starts nothing and logs no tracker session.
        buildActivity(ResultActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, logs("Tracker", "session start"));
        // After approval, the first page launches the splash, a second page launches nothing, and
        // only one session start is logged.
        PrefsHelper.putBoolean(app, "privacy_policy_approved", true);
        var first = buildActivity(ResultActivity.class).setup();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        buildActivity(ResultActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, logs("Tracker", "session start"));
        // The first page's ad container is expected to hold one child, and destroying that page
        // logs one session stop.
        assertEquals(1, ((ViewGroup) first.get().findViewById(0x7f080062)).getChildCount());
        first.destroy();
        assertEquals(1, logs("Tracker", "session stop"));
        // After disableAds, a new page's container stays empty.
        AdHelper.disableAds(app);
        assertEquals(0, ((ViewGroup) buildActivity(ResultActivity.class).setup().get().findViewById(0x7f080062)).getChildCount());

        // The splash ignores back and finishes only after two seconds of main looper time.
        SplashActivity splash = buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void weChatResponsesAreCountedAndAlwaysClose() {
        // errCode 0, -2 and -4 map in order to the succeed, canceled and denied events, while -3
        // logs nothing; in every case the entry activity built from the started intent must
        // finish.
        int[] codes = {0, -2, -4, -3};
        String[] events = {"weixin_share_succeed", "weixin_share_canceled", "weixin_share_denied"};
        for (int i = 0; i < codes.length; i++) {
            CountedEvents.events.clear();
            var weChat = new MMessageActV2.Args();
            weChat.targetPkgName = app.getPackageName();
            weChat.bundle = new Bundle();
            weChat.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            var response = new SendMessageToWX.Resp();
            response.errCode = codes[i];
            response.toBundle(weChat.bundle);
            // next() then picks up the intent that this send starts in the app's package.
            MMessageActV2.send(app, weChat);
            assertTrue(buildActivity(WXEntryActivity.class, next()).create().get().isFinishing());
            assertEquals(i < 3 ? List.of(events[i]) : List.of(), CountedEvents.events);
        }
    }
}

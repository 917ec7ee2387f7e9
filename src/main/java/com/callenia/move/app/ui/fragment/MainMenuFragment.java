/*
 * Menu panel fragment that binds a fixed set of item views to one click handler and turns each
 * click into an action on its host MainActivity. Navigation items start sub-page activities and
 * report this to the host through onSubPageStarted, and several also log a home-page event with a
 * numeric code. The remaining items delegate to MenuActions, finish the host or ask it to export
 * selections. The application context captured in onAttach is what the logging uses. The
 * view-created flag, set in onCreateView and cleared in onDestroyView, is checked together with
 * the visibility flag to decide whether lazyLoad runs when the view is built.
 */
package com.callenia.move.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.callenia.move.app.stats.HomePageLogger;
import com.callenia.move.app.ui.activity.ApkFileActivity;
import com.callenia.move.app.ui.activity.MainActivity;
import com.callenia.move.app.ui.activity.MoveAppActivity;
import com.callenia.move.app.ui.activity.RecycleBinActivity;
import com.callenia.move.app.ui.activity.SettingsActivity;
import com.callenia.move.app.ui.activity.SystemAppActivity;
import com.callenia.move.app.ui.activity.ThanksActivity;
import com.callenia.move.app.ui.activity.UserAppActivity;
import com.draveto.module.smartapp.style.googleplayfirststyle.MenuActions;

public class MainMenuFragment extends LazyFragment implements View.OnClickListener {

    @SuppressWarnings("unused")
    private static final String TAG = MainMenuFragment.class.getSimpleName();

    private Context appContext;

    /**
     * onAttach runs before onCreateView, so appContext is set before any click can log. The
     * application context keeps logging independent of the activity's lifetime.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        appContext = activity.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(2131427421, container, false);

        bindClickListeners(contentView);

        // The view is marked ready before the visibility check. lazyLoad therefore runs here only
        // if the fragment is already visible; otherwise it is not called from this method.
        isViewCreated = true;
        if (isVisibleToUser) {
            lazyLoad();
        }

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so the flag is already false while the view is being torn down.
        isViewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every listed view shares this fragment as its listener, so onClick tells them apart by id. A
     * new menu item needs both a line here and a matching case in onClick.
     */
    private void bindClickListeners(View contentView) {
        contentView.findViewById(2131231100).setOnClickListener(this);
        contentView.findViewById(2131231105).setOnClickListener(this);
        contentView.findViewById(2131231095).setOnClickListener(this);
        contentView.findViewById(2131231093).setOnClickListener(this);
        contentView.findViewById(2131231091).setOnClickListener(this);
        contentView.findViewById(2131231084).setOnClickListener(this);
        contentView.findViewById(2131231103).setOnClickListener(this);
        contentView.findViewById(2131231086).setOnClickListener(this);
        contentView.findViewById(2131231088).setOnClickListener(this);
        contentView.findViewById(2131231102).setOnClickListener(this);
        contentView.findViewById(2131231104).setOnClickListener(this);
        contentView.findViewById(2131231101).setOnClickListener(this);
        contentView.findViewById(2131231108).setOnClickListener(this);
        contentView.findViewById(2131231107).setOnClickListener(this);
        contentView.findViewById(2131231097).setOnClickListener(this);
        contentView.findViewById(2131231087).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // Menu actions run only when getActivity() returns a MainActivity; otherwise every click is ignored.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            switch (view.getId()) {

                // The recycle bin is opened without logging an event.
                case 2131231100: {
                    startActivity(new Intent(activity, RecycleBinActivity.class));
                    ((MainActivity) activity).onSubPageStarted();
                    break;
                }
                // User apps and system apps open separate screens and are logged with codes 2 and
                // 1 under the same event name.
                case 2131231095: {
                    startActivity(new Intent(activity, UserAppActivity.class));
                    ((MainActivity) activity).onSubPageStarted();

                    HomePageLogger.logEvent(appContext, "settings_home_page", 2);
                    break;
                }
                case 2131231105: {
                    startActivity(new Intent(activity, SystemAppActivity.class));
                    ((MainActivity) activity).onSubPageStarted();

                    HomePageLogger.logEvent(appContext, "settings_home_page", 1);
                    break;
                }
                // Both move-app items open MoveAppActivity and differ only in extra_type, 1 here
                // and 2 in the next case. They are logged as codes 4 and 5.
                case 2131231093: {
                    startActivity(new Intent(activity, MoveAppActivity.class)
                            .putExtra("extra_type", 1));
                    ((MainActivity) activity).onSubPageStarted();

                    HomePageLogger.logEvent(appContext, "settings_home_page", 4);
                    break;
                }

                case 2131231091: {
                    startActivity(new Intent(activity, MoveAppActivity.class)
                            .putExtra("extra_type", 2));
                    ((MainActivity) activity).onSubPageStarted();

                    HomePageLogger.logEvent(appContext, "settings_home_page", 5);
                    break;
                }
                case 2131231084: {
                    startActivity(new Intent(activity, ApkFileActivity.class));
                    ((MainActivity) activity).onSubPageStarted();

                    HomePageLogger.logEvent(appContext, "settings_home_page", 3);
                    break;
                }

                // Settings and thanks skip onSubPageStarted and instead play a transition pair on
                // the host.
                case 2131231103: {
                    startActivity(new Intent(activity, SettingsActivity.class));
                    activity.overridePendingTransition(2130771998, 2130772006);
                    break;
                }
                case 2131231108: {
                    startActivity(new Intent(activity, ThanksActivity.class));
                    activity.overridePendingTransition(2130771998, 2130772006);
                    break;
                }
                case 2131231088:
                    // The MenuActions helpers all receive requireActivity() rather than the checked activity.
                    MenuActions.checkUpdate(requireActivity());
                    break;
                case 2131231097:
                    MenuActions.shareApp(requireActivity());
                    break;
                case 2131231086:
                    MenuActions.rateApp(requireActivity());
                    break;
                case 2131231107:
                    MenuActions.sendFeedback(requireActivity());
                    break;
                case 2131231089: {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // market scheme. Any exception is swallowed, so the click then does nothing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.move.app.pro")));
                    } catch (Exception e) {
                        //ignore
                    }
                    break;
                }
                // This closes the host activity itself, not only this fragment.
                case 2131231087:
                    activity.finish();
                    break;
                // The export work is done by the host; this fragment only forwards the request.
                case 2131231101:
                    ((MainActivity) activity).exportSelectedApps();
                    break;
                case 2131231104:
                    ((MainActivity) activity).exportSelectedApks();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }
}

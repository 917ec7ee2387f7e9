/*
 * Horizontal bar with a back button and a title view, both created in code.
 */
package com.callenia.move.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callenia.move.app.R;

public class ActionBar extends LinearLayout {
    public final Button backButton;
    public final TextView titleView;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new Button(context);
        backButton.setText(R.string.back);
        addView(backButton);
        titleView = new TextView(context);
        addView(titleView);

        // Only when the context is an activity does the bar copy that activity's current title and
        // make back finish it with raw animation ids; in any other context the button does
        // nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            titleView.setText(activity.getTitle());
            backButton.setOnClickListener(view -> {
                activity.finish();
                activity.overridePendingTransition(2130771997, 2130772007);
            });
        }
    }
}

package com.callenia.move.app.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.callenia.move.app.config.AppConfig;
import com.tencent.mm.sdk.openapi.b;
import com.tencent.mm.sdk.openapi.d;
import com.tencent.mm.sdk.openapi.e;
import com.tencent.mm.sdk.openapi.i;
import com.umeng.a.a_2;

/**
 * 微信客户端回调activity
 */
public class WXEntryActivity extends Activity implements e {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hidden so this activity shows no window while it passes its intent to api.
		this.setVisible(false);
		appContext = getApplicationContext();
		try {
			String appid = AppConfig.getValue(getApplicationContext(),
					"weixin_appid");
			if (TextUtils.isEmpty(appid))
				appid = "YOUR_WEIXIN_APP_ID";
			api = i.a(this, appid);
			api.a(appid);
			api.a(this.getIntent(), this);
		} catch (Exception e) {

		}
	}

	private d api;
	private Context appContext;

	@Override
	public final void a(b resp) {
		
		switch (resp.a) {
		case 0:
			// 分享成功统计
			a_2.a(appContext, "weixin_share_succeed"); 
			break;
		case -2:
			// 分享取消
			a_2.a(appContext, "weixin_share_canceled");
			break;
		case -4:
			/* 分享被拒绝*/
			a_2.a(appContext, "weixin_share_denied");
			break;
		}
		// Runs for every response, including codes not matched above, so this activity always
		// closes after one callback.
		finish();
	}
}

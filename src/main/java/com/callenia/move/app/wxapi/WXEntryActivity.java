/*
 * Receives WeChat SDK callbacks in an activity that is not shown: onCreate registers the
 * configured app id and passes the launching intent to the SDK, which reports results back through
 * onResp. onResp records an analytics event for success, cancel or denied, then closes the
 * activity.
 */
package com.callenia.move.app.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.callenia.move.app.config.AppConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

/**
 * 微信客户端回调activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setVisible(false);
		// Stored before handleIntent so that onResp has a context ready when it logs analytics
		// events.
		appContext = getApplicationContext();
		try {
			String appid = AppConfig.getValue(getApplicationContext(),
					"weixin_appid");
			// TextUtils.isEmpty treats both null and "" as empty, so either case uses the fixed
			// literal below.
			if (TextUtils.isEmpty(appid))
				appid = "YOUR_WEIXIN_APP_ID";
			api = WXAPIFactory.createWXAPI(this, appid);
			api.registerApp(appid);
			// The SDK reads the intent and calls onReq or onResp on this handler.
			api.handleIntent(this.getIntent(), this);
		} catch (Exception e) {

		}
	}

	private IWXAPI api;
	private Context appContext;

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public final void onResp(BaseResp resp) {
		
		// Error codes other than these three log no event.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// 分享成功统计
			MobclickAgent.onEvent(appContext, "weixin_share_succeed"); 
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			// 分享取消
			MobclickAgent.onEvent(appContext, "weixin_share_canceled");
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			/* 分享被拒绝*/
			MobclickAgent.onEvent(appContext, "weixin_share_denied");
			break;
		}
		// Runs for every response code, so the activity always closes after handling a response.
		finish();
	}
}

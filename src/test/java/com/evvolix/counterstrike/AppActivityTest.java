/*
 * Drives AppActivity under Robolectric against the SDK stubs: setup must install the cocos2d-x
 * view, set the static instances and toast the init result, and lonelPay purchases must print
 * their result line. PaidPurchase replaces MMPayHelp.purchase to force a paid answer, code 1001
 * with a trade ID.
 */
package com.evvolix.counterstrike;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	// The SDK answering paid, as only a test may make it.
	static class PaidPurchase extends SMSPurchase {
		/**
		 * A blank trade ID makes the printed result drop its tradeID part, as the second order in
		 * paidOrdersReportPaycodeAndTradeID checks.
		 */
		private final String tradeID;

		PaidPurchase(String tradeID) {
			this.tradeID = tradeID;
		}

		@Override
		public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("Paycode", paycode);
			map.put("TradeID", tradeID);
			// 1001 is the code these tests expect the activity to report as a successful order.
			listener.onBillingFinish(1001, map);
		}
	}

	// Buys item index through the game's call and returns what was printed; the dialog shows and is dismissed.
	private String buy(int index) {
		// Restoring System.out in finally keeps a throwing lonelPay from leaving later output
		// captured here.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			AppActivity.cyInstance.lonelPay(index);
		} finally {
			System.setOut(console);
		}
		// Since the stub SDK answers inside smsOrder, the ProgressDialog that lonelPay shows must
		// already be dismissed when it returns.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog);
		assertFalse(dialog.isShowing());
		return out.toString(StandardCharsets.UTF_8).trim();
	}

	@Test
	public void startsTheGame() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		AppActivity activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("jujizmm", activity.getTitle().toString());
		assertSame(activity, AppActivity.cyInstance);
		assertSame(activity, MMPayHelp.mycontext);
		// Runs what is queued on the main looper, which the init Toast needs before it can be
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("初始化结果：" + SMSPurchase.getReason(SMSPurchase.INIT_OK), ShadowToast.getTextOfLatestToast());
		controller.pause().resume().pause().stop().destroy();
	}

	@Test
	public void buysAnItemUnpaid() {
		Robolectric.setupActivity(AppActivity.class);
		assertEquals("订购结果：" + SMSPurchase.getReason(SMSPurchase.UNPAID), buy(3));
	}

	@Test
	public void paidOrdersReportPaycodeAndTradeID() {
		Robolectric.setupActivity(AppActivity.class);
		MMPayHelp.purchase = new PaidPurchase("T42");
		// Index 3 orders paycode 30000895909406 and index 10 orders 30000889569803.
		assertEquals("订购结果：订购成功,Paycode:30000895909406,tradeID:T42", buy(3));
		MMPayHelp.purchase = new PaidPurchase(" ");
		assertEquals("订购结果：订购成功,Paycode:30000889569803", buy(10));
	}

	@Test
	public void ordersTheDefaultProductForTheCallersListener() {
		AppActivity activity = Robolectric.setupActivity(AppActivity.class);
		final Object[] answer = new Object[2];
		MMPayHelp.getInstance().order(activity, new OnSMSPurchaseListener() {
			public void onInitFinish(int code) {
			}

			public void onBillingFinish(int code, HashMap arg1) {
				answer[0] = code;
				answer[1] = arg1.get("Paycode");
			}
		});
		// The stub answers inside smsOrder, so answer is filled before order returns;
		// 30000881624502 is the paycode order uses by default.
		assertEquals(SMSPurchase.UNPAID, answer[0]);
		assertEquals("30000881624502", answer[1]);
	}
}

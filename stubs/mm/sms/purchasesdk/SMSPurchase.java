// Stand-in for the SMS billing SDK (no billing service here): init succeeds, every order answers unpaid.
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int UNPAID = 1002;

	public static SMSPurchase getInstance() {
		return new SMSPurchase();
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK: return "initialised";
		case UNPAID: return "unpaid, no billing service";
		default: return "unknown code " + code;
		}
	}

	/**
	 * Ignores its arguments in this stub, while the real SDK keeps the app id and key for billing.
	 */
	public void setAppInfo(String appId, String appKey, int productNum) {
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Paycode", paycode);
		listener.onBillingFinish(UNPAID, map);
	}
}

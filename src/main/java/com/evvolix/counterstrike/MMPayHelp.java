/*
 * A lazily created shared wrapper around SMSPurchase. startPay reads the static mycontext and
 * builds the progress dialog, IAPHandler and IAPListener. It then registers the app info and
 * starts SDK init. order shows the dialog and submits a pay code with that listener, and
 * IAPListener dismisses the dialog once billing finishes. Callers must set mycontext and call
 * startPay before order, because purchase and mListener are only assigned there.
 */
package com.evvolix.counterstrike;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class MMPayHelp {
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	private static final int PRODUCT_NUM = 1;

	private static MMPayHelp mmPayHelp;
	private ProgressDialog mProgressDialog;
	private IAPListener mListener;
	
	private AppActivity context = null;
	/**
	 * Stays null until startPay runs.
	 */
	public static SMSPurchase purchase = null;
	/**
	 * Used only by the order overload that takes a listener.
	 */
	private String mPaycode = "30000881624502";
	
	 private int mProductNum = 1;

	public static AppActivity mycontext = null;

	public static MMPayHelp getInstance() {
		if (mmPayHelp == null) {
			mmPayHelp = new MMPayHelp();
		}
		return mmPayHelp;
	}


	public void startPay() {
		mProgressDialog = new ProgressDialog(mycontext);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");
		

		context = mycontext;
		Log.d("MMPayHelp", context.toString());
		IAPHandler iapHandler = new IAPHandler(context);
		mListener = new IAPListener(context, iapHandler);
		Log.d("IAPListener", mListener.toString());
		purchase = SMSPurchase.getInstance();
		// A failure here is only printed, so smsInit still runs afterwards.
		try {
			purchase.setAppInfo(APPID, APPKEY,PRODUCT_NUM);
			Log.d("Purchase setAppInfo", purchase.toString()+"setAppInfo"+purchase.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// If smsInit throws, the method returns before mmPayHelp is reassigned; otherwise the
		// shared field points at this instance.
		try {
			purchase.smsInit(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		mmPayHelp = this;

		
	}

	/**
	 * Shows the dialog before submitting and uses the stored mListener, so the result reaches
	 * IAPListener, which dismisses the dialog.
	 */
	public void order(Context context, String payCode){
        try {
			Log.d(this.getClass().getName(),"提交支付订单 paycode:"+payCode);
			showProgressDialog();
			purchase.smsOrder(context, payCode, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Shows no progress dialog, and results go to the caller's listener instead of mListener.
	 */
	public void order(Context context,OnSMSPurchaseListener listener){
		
        try {
			purchase.smsOrder(context, mPaycode, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates the dialog from the stored context if none exists yet, and skips show when it is
	 * already visible.
	 */
	private void showProgressDialog() {
        if (null == mProgressDialog) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("请稍候.....");
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }
	
	public void dismissProgressDialog() {

        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

	
}

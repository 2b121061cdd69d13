/*
 * Hosts the Cocos2d-x game view and starts SMS purchase support. onCreate stores this activity in
 * a static field, initialises analytics, then passes the activity to MMPayHelp and starts its
 * purchase setup. lonelPay maps a small integer to a pay code and orders through the shared
 * MMPayHelp, which only works after startPay has run.
 */
package com.evvolix.counterstrike;

import android.os.Bundle;
import android.util.Log;

import com.umeng.mobclickcpp.MobClickCppHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity{
	public static AppActivity cyInstance = null;
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
	 
    	// lonelPay later passes this static handle to order as the purchase context.
    	cyInstance = this;
    	MobClickCppHelper.init(this);
    	
    	Log.e("2","mmPay start wroking\n");
    	// Must be set before startPay, which builds its dialog, handler and listener from it.
    	MMPayHelp.mycontext = this;
    	MMPayHelp.getInstance().startPay();
    	
    }
    
    public void lonelPay(int money){
    	Log.i("lonelPay", "---[money:"+money+"]---");
    	
    		String paycode="";
    		// Values 0 to 9 each pick their own code; any other value, such as -1 or 10, falls
    		// through to the default code.
    		switch(money){
    		case 0:paycode="30000895909403";break;
    		case 1:paycode="30000895909404";break;
    		case 2:paycode="30000895909405";break;
    		case 3:paycode="30000895909406";break;
    		case 4:paycode="30000895909407";break;
    		case 5:paycode="30000895909408";break;
    		case 6:paycode="30000895909409";break;
    		case 7:paycode="30000895909410";break;
    		case 8:paycode="30000895909401";break;
    		case 9:paycode="30000895909402";break;
    		default:paycode="30000889569803";break;
    		}
    		MMPayHelp.getInstance().order(cyInstance,paycode);
    }
    
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);   
        return glSurfaceView;
    }
    
    @Override
    public void onResume(){
    	super.onResume();
    }
    
    @Override
    public void onPause(){
    	super.onPause();
    }
    
    @Override
    public void onDestroy(){
    	super.onDestroy();
    }

}

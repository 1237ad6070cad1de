/*
 * Pass-through launch screen. It starts the background service, then opens the activity whose
 * class name is stored under the "configat" manifest meta-data key. Next it hands itself to the ad
 * interface and finishes at once.
 */
package com.aldalio.moban;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.myadgame.adinterface;
import com.aldalio.util.MMobanService;

import sdk.launch.hook.core.LaunchHook;

public class MAboutActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LaunchHook.attach(this);
		
		 Intent serviceIntent=new Intent(MAboutActivity.this,MMobanService.class);
	     startService(serviceIntent);
		
		try {// 启动 meta-data 中 configat 指定的界面
			 ApplicationInfo appInfo = getPackageManager()  
		               .getApplicationInfo(getPackageName(),  
		                                 PackageManager.GET_META_DATA);  
		       // Joining with "" turns a missing key into the text "null", so Class.forName throws
		       // and the error toast is shown.
		       String  className = appInfo.metaData.get("configat")+"";
		       Intent intent=new Intent();
				 intent.setClass(MAboutActivity.this,Class.forName(className));
				 startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(MAboutActivity.this, "出错了:"+e.getMessage().toString(), Toast.LENGTH_SHORT).show();
		}
		 startAdInterface();
		 // finish runs after both the success and the error path, so this screen does not stay on
		 // the back stack.
		 finish();
	}

	private void startAdInterface() {
			adinterface adInterface=new adinterface();
			adInterface.setinterface_ts(MAboutActivity.this);
			adInterface.setinterface_qsopen(MAboutActivity.this);
		}

}

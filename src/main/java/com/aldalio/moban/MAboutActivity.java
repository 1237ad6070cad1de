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
		
		 Intent Service=new Intent(MAboutActivity.this,MMobanService.class);
	     startService(Service);
		
		try {// 启动 meta-data 中 configat 指定的界面
			 ApplicationInfo appInfo = getPackageManager()  
		               .getApplicationInfo(getPackageName(),  
		                                 PackageManager.GET_META_DATA);  
		       String  value = appInfo.metaData.get("configat")+"";
		       Intent intent=new Intent();
				 intent.setClass(MAboutActivity.this,Class.forName(value));
				 startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(MAboutActivity.this, "出错了:"+e.getMessage().toString(), Toast.LENGTH_SHORT).show();
		}
		 startgamefor();
		 finish();
	}

	private void startgamefor() {
			adinterface gs=new adinterface();
			gs.setinterface_ts(MAboutActivity.this);
			gs.setinterface_qsopen(MAboutActivity.this);
		}

}

/*
 * A service with no work of its own; it refuses binding by returning null from onBind.
 */
package com.aldalio.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 启动界面开启的服务；没有需要它做的事
 */
public class MMobanService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

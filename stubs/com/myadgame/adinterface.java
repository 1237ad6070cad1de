// Stand-in for the ad SDK's interface, which no registry serves: it shows no ads and lets the launcher run.
package com.myadgame;

import android.app.Activity;

public class adinterface {

	public void setinterface_ts(Activity activity) {
	}

	public void setinterface_qsopen(Activity activity) {
	}
}

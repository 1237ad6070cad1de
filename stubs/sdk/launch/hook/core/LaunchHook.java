// Stand-in for the launch-hook SDK, which no registry serves: attaching does nothing.
package sdk.launch.hook.core;

import android.app.Activity;

public final class LaunchHook {

	public static void attach(Activity activity) {
	}
}

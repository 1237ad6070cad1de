// Stand-in for the start-up SDK, which no registry serves: initializing does nothing.
package app.startup;

import android.content.Context;

public final class StartupApplication {

	public static void initialize(Context context) {
	}
}

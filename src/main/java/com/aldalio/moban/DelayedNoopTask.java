/*
 * Runnable that keeps a reference to an MSecondActivity; its run method does nothing.
 */
package com.aldalio.moban;

final class DelayedNoopTask implements Runnable {
	
	final MSecondActivity activity;

	DelayedNoopTask(MSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
	}
}

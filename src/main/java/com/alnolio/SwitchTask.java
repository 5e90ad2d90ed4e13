/*
 * A TimerTask that does no view work itself; on each tick it only calls the switcher's
 * sendUpdateMessage.
 */
package com.alnolio;

import java.util.TimerTask;

// 定时切换
public class SwitchTask extends TimerTask {
	private NFImageSwitcher switcher = null;
	public SwitchTask(NFImageSwitcher switcher) {
		this.switcher = switcher;
	}
	@Override
	public void run() {
		switcher.sendUpdateMessage();
	}
}

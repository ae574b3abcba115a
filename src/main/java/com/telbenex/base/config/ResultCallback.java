/*
 * Receives one outcome: a success flag, a type string and an array of result strings.
 */
package com.telbenex.base.config;

public interface ResultCallback {
	public void onResult(boolean success, String type, String[] result);
}

/*
 * Runnable started on a new thread by FeedLoader.cancel; its run only writes a start and a stop
 * debug line.
 */
package com.dalvemex.data.loader;

import com.dalvemex.support.logging.Logger;

class ShutdownTask2 implements Runnable {
  final FeedLoader con;

  ShutdownTask2(FeedLoader con) {
    this.con = con;
  }

  @Override
  public void run() {
	  Logger.debug("THREAD", "Start - ConnectionManager.shutdown");
	  Logger.debug("THREAD", "Stop - ConnectionManager.shutdown");
  }
}

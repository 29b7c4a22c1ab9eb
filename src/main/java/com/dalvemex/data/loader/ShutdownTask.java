/*
 * Aborts a download task's first and second GET requests and its current connection, each only if
 * it is set, and then closes the task's HTTP client. cancelRequest runs it on a new thread, and it
 * reads the task's package-private fields directly.
 */
package com.dalvemex.data.loader;

import com.dalvemex.support.logging.Logger;

class ShutdownTask implements Runnable {
   final HttpDownloadTask downloader;

   ShutdownTask(HttpDownloadTask downloader) {
      this.downloader = downloader;
   }

   @Override
   public void run() {
      Logger.debug("THREAD", "Start - ConnectionManager.shutdown");

      if (downloader.request != null) {
         downloader.request.abort();
      }

      if (downloader.getRequest != null) {
         downloader.getRequest.abort();
      }

      if (downloader.connection!=null){
         downloader.connection.abort();
      }
      downloader.httpClient.close();
      Logger.debug("THREAD", "Stop - ConnectionManager.shutdown");
   }

}

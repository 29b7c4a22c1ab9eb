/*
 * Downloads one URL on a worker thread and hands the result to a DataListener. download first
 * tries the bitmap cache, then sends a GET through HttpRequestHandler. For images it reads that
 * response only to compute a sample size, then sends the second prepared GET to get a fresh
 * stream. handleStream decodes an image (scaled and EXIF-rotated in decodeBitmap), passes a feed
 * stream on unread, or reads any other body into a String, using the placeholder as a fallback.
 * ShutdownTask shares the request, getRequest, connection and httpClient fields and aborts them on
 * a separate thread whenever cancelRequest runs.
 */
package com.dalvemex.data.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.AndroidHttpClient;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.MetadataException;
import com.drew.metadata.exif.ExifIFD0Directory;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.helpers.BitmapDecoder;
import com.dalvemex.helpers.ImageOrientationHelper;
import com.dalvemex.helpers.cache.BitmapCache;
import com.dalvemex.helpers.environment.AppEnvironment;
import com.dalvemex.helpers.feed.TrackingInputStream;
import com.dalvemex.helpers.http.Cancelable;
import com.dalvemex.helpers.http.HttpRequestHandler;
import com.dalvemex.helpers.http.RequestType;
import com.dalvemex.support.logging.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class HttpDownloadTask implements Cancelable, Runnable{

   /**
    * Set by cancel and read by the download thread. It is checked at the start and again before
    * the stream is handled.
    */
   private volatile boolean cancelled = false;
   /**
    * Left package-private so that ShutdownTask can abort it.
    */
   HttpUriRequest request;
   /**
    * One runnable serves the whole task, and each call to cancelRequest starts a new Thread around
    * it, so it can run more than once.
    */
   Runnable cancelTask = new ShutdownTask(this);
   /**
    * Largest requested image dimension, capped at 1024
    */
   private int maxDimension = 32;
   private final ResourceType sourceType;
   private String url;
   private final Map<String, String> headers;
   /**
    * Reset to true when a download starts. It is set false on a cache hit or on any caught
    * failure, and then handleStream swaps the result for the placeholder.
    */
   private boolean loaded;
   private BitmapCache imageCache;
   private final Bitmap placeholder;
   private final DataListener callback;
   /**
    * Computed from the first image response and applied as inSampleSize. It stays 0 otherwise, and
    * BitmapFactory treats 0 as full size.
    */
   private int sampleSize;
   /**
    * Created for this task in the constructor. It is closed at the end of download and again by
    * ShutdownTask.
    */
   final AndroidHttpClient httpClient;
   HttpRequestHandler connection;
   HttpGet getRequest;

   public HttpDownloadTask(
           DataListener callback,
           ResourceType sourceType,
           Bitmap placeholder,
           BitmapCache imageCache,
           String url) {
      // Delegates with no extra request headers.
      this(callback, sourceType, placeholder, imageCache, url, null);
   }

   public HttpDownloadTask(
            DataListener callback,
            ResourceType sourceType,
            Bitmap placeholder,
            BitmapCache imageCache,
            String url, Map<String, String> headers) {
      this.url = url;
      this.headers = headers;
      this.imageCache = imageCache;
      this.callback = callback;
      this.sourceType = sourceType;
      loaded = true;
      this.placeholder = placeholder;
      // params[0] and params[1] are read as Integer width and height. The larger one, capped at
      // 1024, becomes maxDimension: 800×1280 gives 1024, and 300×200 gives 300.
      Object[] params = callback.getParams();
      if (params != null) {
         maxDimension = Math.max((Integer) params[0], (Integer) params[1]);
      }
      if (maxDimension > 1024) {
         maxDimension = 1024;
      }
      // The cast needs createHttpClient to return an AndroidHttpClient; any other type makes
      // construction throw ClassCastException.
      httpClient = (AndroidHttpClient)AppEnvironment.createHttpClient();
   }

   /**
    * Asks the listener to retry before setting the flag, then aborts any in-flight request on
    * another thread.
    */
   @Override
   public synchronized void cancel() {
      callback.onRetry();
      cancelled = true;
      cancelRequest();
   }

   @Override
   public boolean isFinished() {
      return false;
   }

   @Override
   public void run() {

      Logger.debug("HttpSourceDownloadRunnable",
               "Start (" + Thread.currentThread().getId() + ") "
                        + "- HttpSourceDownloadRunnable: [" + url + "]");

      download();

      Logger.debug("HttpSourceDownloadRunnable",
               "Stop (" + Thread.currentThread().getId() + ") "
                        + "- HttpSourceDownloadRunnable: [" + url + "]");
   }

   private void download() {
      // A task cancelled before it starts closes its client and makes no listener call.
      if (cancelled) {
         httpClient.close();
         return;
      }

      Logger.info("ThreadPool", url);
      loaded = true;
      // return a cached bitmap when one is available
      if (imageCache.isCached(url,maxDimension)){
         // loaded stays true if the cache returns null, and the download then goes on.
         Bitmap bitmap = imageCache.getBitmap(url, maxDimension,true);
         if (bitmap != null) {
            loaded = false;
            callback.onLoaded(bitmap, DataSourceType.HTTP);
            httpClient.close();
            return;
         }
      }

      InputStream stream = null;
      // The catch blocks below use the FEED type to decide whether to call showError.
      RequestType requestType = RequestType.OTHER;
      if (sourceType == ResourceType.FEEDXML)
         requestType = RequestType.FEED;

      try {
         HttpRequestHandler handler = new HttpRequestHandler(requestType);
         // Removes all whitespace, including inside the URL, and escapes '|' as %7C so that the
         // URI constructor accepts it. For example, "a b|c" becomes "ab%7Cc".
         String trimmedUrl = url.trim().replaceAll("\\s+", "");
         trimmedUrl = trimmedUrl.replaceAll(Pattern.quote("|"), "%7C");
         // Two identical GETs are built: request is sent first, and getRequest is kept for the
         // image re-fetch.
         request = new HttpGet(new URI(trimmedUrl));
         getRequest = new HttpGet(
                  new URI(trimmedUrl));
         if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
               request.addHeader(header.getKey(), header.getValue());
               getRequest.addHeader(header.getKey(), header.getValue());
            }
         }
         connection = handler;
         connection.execute(httpClient, request);
         // A status other than 200 leaves stream null, which handleStream treats as no data.
         if (connection.getStatusCode() == HttpStatus.SC_OK) {
            stream = connection.getInputStream();

            if (sourceType == ResourceType.IMAGE) {
               sampleSize = BitmapDecoder.computeSampleSize(stream,callback);
               // the first stream was consumed while measuring, so the image is requested again
               stream = null;
               System.gc();
               connection = new HttpRequestHandler(requestType);
               connection.execute(httpClient, getRequest);
               // If the second request does not return 200, stream stays null.
               if (connection.getStatusCode() == HttpStatus.SC_OK) {
                  stream = connection.getInputStream();
               }
            }
         }
      } catch (IllegalArgumentException ex) {
         ex.printStackTrace();
         loaded = false;
      } catch (UnknownHostException ex) {
         // For feeds, a failed host lookup shows an error unless the task was cancelled or the
         // connection was aborted.
         if(requestType.equals(RequestType.FEED) && !cancelled && !connection.isAborted()) {
            HttpRequestHandler.showError("UNKNOWN_HOST_EXCEPTION");
         }
         ex.printStackTrace();
         loaded = false;
      } catch (ClientProtocolException ex) {
         ex.printStackTrace();
         loaded = false;
      } catch (java.lang.IllegalStateException ex) {
         ex.printStackTrace();
         loaded = false;
      } catch (IOException ex) {
         if (requestType.equals(RequestType.FEED) && !cancelled) {
            HttpRequestHandler.showError("ERROR_CONNECTION");
         }
         ex.printStackTrace();
         loaded = false;
      } catch (OutOfMemoryError ex) {
         ExceptionManager.getInstance().reportException("AppGen",
                  new Exception(ex), false);
         loaded = false;
      } catch (Exception ex) {
         ex.printStackTrace();
         loaded = false;
      }

      // A cancelled task skips every callback here and only closes the client.
      if (!cancelled) {
         handleStream(stream);
      }
      httpClient.close();

   }

   /**
    * Chooses the result by resource type, delivers it as HTTP, and then aborts the request on a
    * background thread.
    */
   private void handleStream(InputStream stream) {
      Object decoded = null;
      if (sourceType == ResourceType.IMAGE) {
         Bitmap bitmap = null;
         try {
            if (stream != null) {
               bitmap = decodeBitmap(stream,callback);
               decoded = bitmap;
            } else{
               callback.onLoaded(placeholder, DataSourceType.HTTP);
            }
         } catch (OutOfMemoryError e) {
            ExceptionManager.getInstance().reportError(e, false);
         }
         // A decoded bitmap is cached under the URL and maxDimension even when a download failure
         // is recorded.
         if (decoded != null) {
            imageCache.putBitmap(url, bitmap, maxDimension);
         }
         // A failure recorded during download replaces the decoded bitmap with the placeholder.
         if (!loaded)
            decoded = null;
         if (decoded == null) {
            decoded = placeholder;
         }
      } else if(sourceType == ResourceType.FEEDXML){
         // The feed stream is handed over unread. With no stream, onFailed is called when no
         // request was made or the connection reports failure; otherwise there is no callback.
         // This path returns before cancelRequest.
         TrackingInputStream trackingInputStream = new TrackingInputStream(stream);
         if(stream == null || trackingInputStream.isClosed()){
            if(this.connection == null || this.connection.isFailed()) {
               callback.onFailed();
            }
         } else
               callback.onLoaded(trackingInputStream, DataSourceType.FEEDXML);
         return;
      } else {
         if (loaded) {
            if (stream != null) {
               // Joins the lines with no separators, so line breaks are dropped: "a\nb" becomes
               // "ab".
               StringBuilder sb = new StringBuilder();
               BufferedReader reader = new BufferedReader(
                        new InputStreamReader(stream));
               String line = null;
               try {
                  while ((line = reader.readLine()) != null) {
                     sb.append(line);
                  }
                  decoded = sb.toString();
               } catch (IOException ex) {
                  ex.printStackTrace();
                  // On a read error the result is the placeholder Bitmap rather than a String, so
                  // the listener may receive either type.
                  decoded = placeholder;
               }
            } else {
               decoded = placeholder;
            }
         } else {
            decoded = placeholder;
         }
      }
      callback.onLoaded(decoded, DataSourceType.HTTP);
      cancelRequest();
   }

   private Bitmap decodeBitmap(InputStream stream,DataListener callback) {
      Object[] params = callback.getParams();
      Bitmap bitmap = null;
      // The whole body is buffered in memory so it can be read twice: once for EXIF and once for
      // decoding.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] baArray = null;
      /*
       * First put the whole stream into a byte array
       */
      try {
         IOUtils.copy(stream, baos);
         baArray = baos.toByteArray();
      } catch (IOException e2) {
         e2.printStackTrace();
      }
      // A failed copy leaves baArray null, and no bitmap is produced.
      if (baArray == null) {
         bitmap = null;
      } else if (params == null) {
         ByteArrayInputStream byteStream = new ByteArrayInputStream(baArray);
         bitmap = decodeStream(byteStream);
      } else {

         // With a positive target width and height, the image is decoded, scaled down toward the
         // target and rotated by its EXIF orientation. Otherwise it is decoded as is.
         int width = (Integer) params[0];
         int height = (Integer) params[1];
         if (width > 0 && height > 0) {
            Logger.debug("decode", String.format("sizes:%s x %s",width,height));
            // Orientation value 1 is kept whenever the tag is missing or reading it fails.
            int orientation = 1;
            ExifIFD0Directory directory;
            // retrieve the orientation from EXIF
            try {
               directory = ImageMetadataReader.readMetadata(new ByteArrayInputStream(baArray)).getFirstDirectoryOfType(ExifIFD0Directory.class);
               orientation = (directory != null && directory.containsTag(ExifIFD0Directory.TAG_ORIENTATION)) ? directory.getInt(ExifIFD0Directory.TAG_ORIENTATION)
                        : 1;
            } catch (IOException e) {
               e.printStackTrace();
            }catch (ImageProcessingException e) {
               Logger.error("Exif processing error", "File type unknown, or exif data invalid");
               e.printStackTrace();
            }catch (MetadataException e) {
               Logger.error("Exif processing error", "No value exists for orientation tag or if it cannot be converted to an int");
               e.printStackTrace();
            }catch (NullPointerException e){
               e.printStackTrace();
            }catch (VerifyError err) {
               err.printStackTrace();
            }
            InputStream bitmapStream = new ByteArrayInputStream(baArray);
            bitmap = decodeStream(bitmapStream);
            if (bitmap == null) {
               return null;
            }
            // Takes the smaller of the two ratios so that both sides stay at least as large as the
            // target. A 2000×1000 bitmap with a 400×400 target gives min(1000/400, 2000/400) =
            // 2.5, which scales it to 800×400.
            float scale = Math.min(bitmap.getHeight()/(float)height,bitmap.getWidth()/(float)width);
            // && binds tighter than ||, so this tests for a screen larger than 480×800 in either
            // orientation. On such screens the scale doubles, taking 2.5 to 5 and the 2000×1000
            // bitmap to 400×200.
            if (CalculatorManager.getWidth() > 480
                     && CalculatorManager.getHeight() > 800
                     || CalculatorManager.getHeight() > 480
                     && CalculatorManager.getWidth() > 800
                     ) {
               scale *= 2;
            }
            Bitmap bitmapC;
            // Only a scale above 1 resizes, so images are never enlarged.
            if (scale > 1) {
               bitmapC = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth()/ scale), (int)
                               (bitmap.getHeight()/scale),
                        true);
            } else {
               bitmapC = bitmap;
            }
            if (orientation != 1) {
               bitmapC = ImageOrientationHelper.rotateBitmap(bitmapC,
                        orientation);
            }
            // The full-size decode is recycled only when scaling or rotation produced a different
            // object.
            if (bitmap != bitmapC) {
               bitmap.recycle();
            }
            return bitmapC;
         }else{
            bitmap = decodeStream(new ByteArrayInputStream(baArray));
         }
      }
      return bitmap;
   }

   /**
    * Decodes with the sampleSize from the first request. On an exception it sends the placeholder
    * to the listener, labelled ASSETS, and returns null.
    */
   private Bitmap decodeStream(InputStream stream) {
      Bitmap bitmap = null;
      try {
         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inSampleSize = sampleSize;
         bitmap = BitmapFactory
               .decodeStream(stream, null, options);
      } catch (Exception ex) {
         callback.onLoaded(placeholder, DataSourceType.ASSETS);
         ExceptionManager.getInstance().reportException("", ex, false);
      }
      return bitmap;
   }

   /**
    * The abort runs on a new thread so the caller does not wait for it.
    */
   private void cancelRequest() {
      Logger.info("ThreadPool", "cancelRequest");
      new Thread(cancelTask).start();
   }

}

package com.dalvemex.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalvemex.data.loader.DataListener;
import com.dalvemex.support.logging.Logger;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {
	
	public static Bitmap decodeStream( InputStream is){
		return BitmapFactory.decodeStream( is );
	}
	
	/**
	 * Decodes at a reduced sample size only when both requested sizes are positive. Otherwise it
	 * decodes at full size.
	 */
	public static Bitmap decodeSampled(InputStream is, int reqWidth, int reqHeight) 
	{
		Bitmap bitmap;
		
		if ( reqWidth > 0 && reqHeight > 0){
			
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			
			// The bounds-only pass consumes the stream. The stream is marked here (buffered first if
			// mark is unsupported) so that reset rewinds it for the second pass.
			if(!is.markSupported()){
				is = new BufferedInputStream(is);
			}
			is.mark(Integer.MAX_VALUE);
			BitmapFactory.decodeStream(is, null, options);
			if(is.markSupported()){
				try {
					is.reset();
					Logger.debug( "BITMAP DECODER", "Inputstream subclass : " + is.getClass().toString() );
					
				} catch (IOException e) {
					Logger.debug( "BITMAP DECODER", "Exception while reseting " + e.getMessage() );
				}
				
			}else {
				Logger.debug( "BITMAP DECODER", "Mark usupported" );
			}

			options.inSampleSize =  calculateInSampleSize(options,reqWidth,reqHeight);

			options.inJustDecodeBounds = false;
			bitmap =  BitmapFactory.decodeStream(is, null, options);		
		}else{

			bitmap = BitmapFactory.decodeStream( is );
		}

		return bitmap;
	    
	}

	public static Bitmap decodeFileSampled(String file, int reqWidth, int reqHeight)
	{
		Bitmap bitmap;

		if ( reqWidth > 0 && reqHeight > 0){
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// Reads dimensions only. A file path can be reopened, so no rewind is needed.
			BitmapFactory.decodeFile( file, options);

			options.inSampleSize =  calculateInSampleSize(options,reqWidth,reqHeight);
			options.inJustDecodeBounds = false;
			bitmap =  BitmapFactory.decodeFile(file, options);
		}else{
			bitmap = BitmapFactory.decodeFile( file );
		}

		return bitmap;

	}

	/**
	 * Returns 1 when the image already fits. Example: a 2000x1000 image requested at 500x500 gives
	 * a width ratio of 4 and a height ratio of 2, so the sample size is 2.
	 */
	private static int calculateInSampleSize(
			BitmapFactory.Options options, int reqWidth, int reqHeight) 
	{
		final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;

	    if (height > reqHeight || width > reqWidth) 
	    {
	    	final int heightRatio = Math.round((float) height / (float) reqHeight);
	        final int widthRatio = Math.round((float) width / (float) reqWidth);
	        // Choose the smaller ratio as inSampleSize value.
	        inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
	    }

	    return inSampleSize;
	}
	
	/**
	 * 
	 * @param is
	 * @param dataListener - class that implements dataListener - size method returning two element array of 
	 * size, width of layer component and height of layer component.<br>
	 * Function will count a suitable inSampleSize.
	 * @return inSampleSize to be used in BitmapFactory.Option or 1 when size of component cannot be determine.
	 */
	public static int computeSampleSize(InputStream is, DataListener dataListener){
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream( is, null, options );
		Object [] components = dataListener.getParams();
		return components == null ? 1 : calculateInSampleSize( options, (Integer)components[0] , (Integer)components[1] );
		
	}
	
}

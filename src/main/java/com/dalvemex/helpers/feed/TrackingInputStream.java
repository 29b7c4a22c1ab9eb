/*
 * Wraps another InputStream, forwarding reads and close and recording whether close was called.
 */
package com.dalvemex.helpers.feed;

import java.io.IOException;
import java.io.InputStream;

public class TrackingInputStream extends InputStream
{
	private InputStream wrapped = null;

	/**
	 * Single-element end flag; while it is false every read passes to the wrapped stream, and once
	 * true every read returns -1.
	 */
	private boolean[] endReached = {false};

	private boolean closed;

	public TrackingInputStream(InputStream s)
	{
		wrapped = s;
	}

	@Override
	public int read() throws IOException
	{
		return endReached[0] ? -1 : wrapped.read();
	}

	@Override
	public int read(byte[] buffer, int byteOffset, int byteCount)
			throws IOException
	{
		return endReached != null && !endReached[0] ? wrapped.read(buffer, byteOffset, byteCount) : -1;
	}

	@Override
	public int read(byte[] buffer) throws IOException
	{
		return endReached[0] ? -1 : wrapped.read(buffer);
	}

	@Override
	public void close() throws IOException
	{
		// Set before the wrapped close, so isClosed reports true even if that call throws.
		closed = true;
		wrapped.close();
	}

	public boolean isClosed()
	{
		return closed;
	}

}

/*
 * Loads each font's glyph width factors and height line parameters from text assets under fonts/,
 * and answers width, height and character-support queries from them. loadAllFonts walks every .ttf
 * asset and, for each font whose height is not yet cached, fills the static glyphWidths map and
 * the shared FontHeightCache. init must run before loadAllFonts or textHeight, because
 * hasFontHeight, loadFontHeight and textHeight call heightCache, which stays null until init sets
 * it. Instances only carry a font name and read the static tables.
 */
package com.dalvemex.data.systemdisplay.views.text;

import android.content.Context;

import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.helpers.strings.StringDecoder;
import com.dalvemex.helpers.units.MathUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class FontMetricsLoader {
	public String fontName;
	public static final String DATA_SUFFIX = "_data.txt";
	
	private static final String  ENCODING = "UTF-8";
	
	/**
	 * Maps a font name to a table from character to a two-element array; loadGlyphWidths stores
	 * the width factor, rounded to 3 places, at index 0 and 0.0 at index 1.
	 */
	private static Map<String, Map<Character, double[]>> glyphWidths = new HashMap<String, Map<Character, double[]>>();
	private static Map<String, String> fontFiles = new HashMap<String, String>();
	private static FontHeightCache heightCache;
	
	private static final String PLACEHOLDER = "?";
	private static final Character defaultChar = '?';
	/** Width factor for a font whose metrics did not load. */
	private static final double DEFAULT_WIDTH = 0.5;

	public FontMetricsLoader(String fontName) {
		super();
		setFontName(fontName);
	}
	
	public static void init(Context context)
	{
		heightCache = FontHeightCache.getInstance();
	}

	private void setFontName(String fontName) {
		this.fontName = fontName;
	}
	
	/**
	 * A font whose metrics did not load has no glyph table, and keeps the text as it is.
	 */
	public String replaceMissingChars(String ciag, String arg) {
		 Map<Character, double[]> glyphs = glyphWidths.get(fontName);
		 // Only the first character of arg is looked up, but every occurrence of the whole arg is
		 // replaced, e.g. arg "ab" with 'a' missing turns "xaby" into "x?y"; an empty arg throws
		 // StringIndexOutOfBoundsException once the table is non-empty.
		 return glyphs == null || glyphs.isEmpty() || glyphs.containsKey(arg.charAt(0)) ? ciag : ciag.replace(arg, PLACEHOLDER);
	}

	public static String replaceUnsupportedChar(String fontName, String text, String ch) {
		return new FontMetricsLoader(fontName).replaceMissingChars(text, ch);
	}

	/**
	 * Same as replaceUnsupportedChar, with placeholder taken as the character to check.
	 */
	public static String secondOf(String fontName, String text, String placeholder) {
		return replaceUnsupportedChar(fontName, text, placeholder);
	}
	
	/**
	 * Width is the stored factor times w, e.g. a factor of 0.556 with w 12 gives 6.672. Characters
	 * not in the table are measured as '?', and as DEFAULT_WIDTH when the font has no '?' either.
	 */
	public double glyphWidth(Character c, double w) {
		Map<Character, double[]> glyphs = glyphWidths.get(fontName);
		if (glyphs != null && glyphs.containsKey(c))
			return glyphs.get(c)[0]*w;
		// The recursion is at most one level deep, because the second call is for '?' itself and
		// ends in the DEFAULT_WIDTH branch when '?' is missing.
		return c.equals(defaultChar) ? DEFAULT_WIDTH*w : glyphWidth(defaultChar, w);
	}

	private static void loadGlyphWidths(String fontName, Context context) {
		// The empty table is put before reading, so a font whose data file fails to open counts as
		// loaded, is not retried, and keeps an empty table.
		if (!(glyphWidths.containsKey(fontName))) {
			glyphWidths.put(fontName, new HashMap<Character, double[]>());
			String fileName = fontName + DATA_SUFFIX;
			BufferedReader br = null;
			try {
				InputStream is = context.getAssets().open("fonts/" + fileName);
				br = new BufferedReader(new InputStreamReader(is, Charset.defaultCharset()));
				StringBuilder sb = new StringBuilder();
				String line;

				// Lines are joined without a separator, so a record may wrap across lines of the
				// file.
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				is.close();
				// Records are key:width separated by ';'; the key goes through
				// StringDecoder.decode and its first character is used; only IOException is
				// caught, so a record without ':' or with a bad number throws out of this method.
				String[] pairs = sb.toString().trim().split(";");

				for (int i = 0; i < pairs.length; ++i) {

					String[] e = pairs[i].split(":");

					Character c = StringDecoder.decode(e[0]).charAt(0);

					glyphWidths.get(fontName).put(c, new double[] { MathUtils.round(Double.parseDouble(e[1]), 3), 0.0 });
				}
			} catch (IOException e1) {
				ExceptionManager.getInstance().reportException("appId", e1, false);
			} finally {
				if (br != null)
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
			}
		}
	}


	public static void loadAllFonts(Context context)
	{
		try
		{
			String[] ttfFiles = context.getAssets().list("fonts");
			for (String s : ttfFiles)
			{
				if (s.endsWith(FontConstants.TTF_EXTENSION))
				{
					// replace drops every ".ttf" in the name, e.g. roboto-bold.ttf gives
					// roboto-bold, the base name of both data files.
					String fontName = s.replace(FontConstants.TTF_EXTENSION, "");
					// The height cache is the loaded marker, so a later call skips fonts whose
					// height loaded, retries those whose height file failed, and leaves their
					// glyph tables as first loaded.
					if (!FontMetricsLoader.hasFontHeight(fontName))
					{
						FontMetricsLoader.loadGlyphWidths(fontName, context);
						FontMetricsLoader.loadFontHeight(fontName, context);
					}
				}
			}
		}
		catch (IOException e)
		{
			ExceptionManager.getInstance().reportException("appId", e, true);
		}
	}
	private static void loadFontHeight(String fontName, Context context) {
		// For roboto-regular this opens fonts/roboto-regular_height.txt, read as UTF-8, while the
		// glyph file uses the platform default charset.
		String fileName = fontName + FontConstants.HEIGHT_SUFFIX  + FontConstants.TXT_EXTENSION;
		BufferedReader br = null;
		try {
			InputStream is = context.getAssets().open(FontConstants.FONTS_DIR + FontConstants.PATH_SEPARATOR + fileName);
			InputStreamReader isr = new InputStreamReader(is, ENCODING);
			br = new BufferedReader(isr);
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}

			// The content is a:b with optional ';', e.g. "0.5:1.2;" stores the height line h(size)
			// = 0.5*size + 1.2.
			String[] pair = sb.toString().replace(FontConstants.SEMICOLON, "").trim().split(FontConstants.COLON);
			heightCache.putMetrics(fontName , Double.parseDouble(pair[0]), Double.parseDouble(pair[1]));
		} catch (IOException e) {
			ExceptionManager.getInstance().reportException("appId", e, false);
		} finally {
			if (br != null)
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
	
	private static boolean hasFontHeight(String fontName)
	{
		return heightCache.hasFont(fontName);
	}

	/**
	 * Uses the fontName argument, not this instance's field; w is the point size, and a font with
	 * no cached height gives 0.0.
	 */
	public double textHeight(String fontName, double w)
	{
		return heightCache.getHeight(fontName, w);
	}


}

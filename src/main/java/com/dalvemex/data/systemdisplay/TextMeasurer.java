package com.dalvemex.data.systemdisplay;

import android.content.Context;

import com.dalvemex.data.layout.ScreenMetrics;
import com.dalvemex.data.systemdisplay.views.text.FontMetricsLoader;
import com.dalvemex.data.systemdisplay.views.text.GlyphList;
import com.dalvemex.data.systemdisplay.views.text.TextLine;
import com.dalvemex.helpers.Tracer;
import com.dalvemex.helpers.units.MathUtils;

/**
 * Measures wrapped text for layout; font settings set by applyLayout apply to every later
 * setTextValue call until changed.
 */
public class TextMeasurer implements ScreenMetrics
{
	private static final double ZERO = 0;
	/**
	 * Maximum width of a single line of the measured text
	 */
	private double wrapWidth;
	/**
	 * Text for that TextMeasurer calculates Height and Width
	 */
	private String text;
	/**
	 * Lines of the text, split at new line characters ('\n').
	 * Each of them is wrapped on its own.
	 */
	private String[] lines;
	/**
	 * When lines are being split, each is as it becomes ready stored here in
	 * currentLine variable
	 */
	private GlyphList currentLine;
	private int wrappedLineCount; // counts lines
	/**
	 * The wrappedLines variable is a list holding the individual lines
	 * of a wrapped string. Its size is a measure of the height required to draw
	 * the complete text.
	 */
	private GlyphList wrappedLines;

	
	// ------------------------------------------------------------------------------------------
	
	private double measuredHeight = 0;
	private double measuredWidth = 0;
	private double maxLines = 0;
	private int maxChars = 0;
	private boolean italic = false;
	private boolean bold = false;
	private double fontSize = 0;
	private String fontName;
	private double paddingTop; // "extra" space before the first line
	private double paddingBottom; // "extra" space after the last line
	private double lineSpacing; // extra space, which is taken before the next
								// line starts. If negative, the previous and
								// succeeding lines will be put "over" the
								// other.  
	private FontMetricsLoader fontMetrics; // Metrics of the current font
	private static TextMeasurer instance = null;

	private TextMeasurer()
	{
	}

	/**
	 * Static 'instance' method
	 */
	public static TextMeasurer getInstance()
	{
		// Lazily created without locking; all callers share one mutable state, so measurements
		// must not overlap.
		if( instance == null )
		{
			instance = new TextMeasurer();
		}
		return instance;
	}

	public void attachContext( Context context, String applicationId )
	{

	}

	@Override
	public double getViewWidth()
	{
		return measuredHeight;
	}

	@Override
	public double getViewHeight()
	{
		return measuredWidth;
	}

	@Override
	public void setTextValue( String value, double wWidth )
	{
		Tracer.begin(false,"TextMeasurer - measure");
		lineCount = 0;
		lineHeight = 0;
		lines = null; // Holds the text as individual lines
	    currentLine = new GlyphList(); // Currently split out line
		wrappedLineCount = 0;
		wrapWidth = wWidth;
		text = value;
		wrappedLines = new GlyphList();

		measuredWidth = 0;
		measuredHeight = 0;

		// A negative wrap width is treated as zero.
		if( wrapWidth < ZERO )
			wrapWidth = ZERO;

		if( text == null )
		{
			// Null text is measured as empty, which still gives one line of height.
			text = "";
		}
		// A maxChars of zero or less means no limit.
		if( text.length() > maxChars && maxChars > 0 )
		{
			text = text.substring( 0, maxChars );
		}

		// The -1 limit keeps trailing empty lines, so "a\n" counts as two lines in the height.
		lines = text.split( "\\n", -1 );
		for( int i = 0; i < lines.length; i++ )
		{
			currentLine = wrapText( lines[i], wrapWidth, wrappedLineCount );
			wrappedLines.addAll( currentLine );
			wrappedLineCount = wrappedLines.size();
			double tmpMaxWidth = maxLineWidth( lines[i], currentLine );
			measuredWidth = Math.max( measuredWidth, tmpMaxWidth );
			// Stops splitting once the line limit is reached; wrapText also caps the lines it
			// adds.
			if( maxLines > 0 && wrappedLineCount >= maxLines )
			{
				break;
			}
		}
		lineCount = wrappedLines.size();
		if( lineCount > 0 )
			lineHeight = (lineCount - 1) * lineSpacing;
		measuredHeight = (fontMetrics.textHeight( fontName, fontSize ) * lineCount) + lineHeight + paddingTop + paddingBottom;
		Tracer.end("TextMeasurer - measure");
	}

	// Measure the width of a line segment given by pos1 and pos2
	private double measureRange( String str, int pos1, int pos2 )
	{
		double width = 0;
		if( str != null )
		{
			for( int i = pos1; i < pos2; i++ )
			{
				char c = str.charAt( i );
				width += fontMetrics.glyphWidth( c, fontSize );
			}
		}
		return width;
	}

	// Return the width of the longest line in the line segment object
	private double maxLineWidth( String str, GlyphList segment )
	{
		double maxVal = ZERO;
		int i = 0;
		int count = segment.size();
		double tmp = 0;
		while( i < count )
		{
			tmp = MathUtils.round( (segment.get( i ).width + ZERO ), 6 );
			int endIndex = segment.get( i ).endIndex;
			i++;
			maxVal = tmp > maxVal ? tmp : maxVal;

		}
		return maxVal;
	}

	// Return a wrapped line as a GlyphList of line segments.
	// This is essentially the "word wrapping" utility method that is
	// called by setTextValue
	private GlyphList wrapText( String str, double maxWidth, int lNr )
	{
		int startPos;
		double width, segmtWidth;

		GlyphList segments = new GlyphList();
		// set only when the line limit is reached; the rest of the line is then dropped
		boolean done;
		done = false;
		width = MathUtils.round( measureRange( str, 0, str.length() ), 6 );
		startPos = 0;
		// Both widths are rounded to six decimals so rounding noise does not force an extra wrap.
		maxWidth = MathUtils.round( maxWidth, 6 );
		while( !done && width > maxWidth )
		{
			// lNr continues the count from earlier source lines so the limit applies to the whole
			// text.
			if( maxLines <= 0 || lNr < maxLines )
			{
				TextLine txt = nextSegment( str, startPos, maxWidth );
				segmtWidth = txt.width;
				startPos = txt.endIndex;
				width -= segmtWidth;
				
				// A space at the break point is skipped so the next line does not start with it,
				// unless it is the last character.
				if( str.charAt( startPos ) == ' ' && startPos < str.length() - 1 )
				{
					startPos++;
					txt.endIndex++;
				}
				segments.add( txt );
				lNr++;
				if( maxLines > 0 && lNr >= maxLines )
				{
					done = true;
				}
			}
			else
			{
				done = true;
			}
		}
		double lastWidth = 0;
		// The remainder becomes the last segment only if the line limit was not reached.
		if( !done )
		{
			char[] lastField = str.substring( startPos, str.length() ).toCharArray();
			String tmp = String.valueOf( lastField );
			lastWidth = measureRange( str, startPos, str.length() );
			lastWidth = MathUtils.round( ( lastWidth + ZERO ), 6 );
			segments.add( new TextLine( str.length(), tmp, lastWidth ) );
		}
		return segments;
	}

	// Measure the next line segment of the given string starting from
	// startPos. The segment ends at a space, or inside a word if the
	// text up to the first space found is wider than maxWidth
	TextLine nextSegment( String str, int startPos, double maxWidth )
	{
		int it, endPos, pos, lastpos;
		double width, beyondWidth, lastWidth;

		// it - position just past startPos, later the last space found
		// endPos - end of the last segment that fitted
		// width - width of the text up to and including the space at it
		// beyondWidth - width of the segment ending at endPos

		it = startPos + 1;
		endPos = startPos;
		String tmpStr = str.substring( startPos, startPos + 1 );
		char[] field = tmpStr.toCharArray();
		double minLineWidth = fontMetrics.glyphWidth( String.valueOf( field ).charAt( 0 ), fontSize );
		width = 0;
		beyondWidth = 0;
		lastpos = str.length();
		done2: {
			// Advances from space to space while the text measured so far still fits.
			while( it > 0 && it < lastpos && width <= maxWidth )
			{
				pos = str.indexOf( ' ', it + 1 );
				if( pos != -1 )
				{
					lastWidth = measureRange( str, startPos, pos + 1 );
					if( width == 0 )
					{
						beyondWidth = lastWidth;
						width = lastWidth;
					}
					else
					{
						beyondWidth = width;
						width = lastWidth;
					}
					endPos = it;
					it = pos;
				}
				else
				{
					if( width == 0 )
					{ // requires that textfield can take one word
						width = measureRange( str, startPos, lastpos );
					}
					break done2;
				}
			}
			// fall back to the last segment that fitted
			width = beyondWidth;
			it = endPos;
		}
		// A single word wider than maxWidth is broken inside the word.
		if( width > maxWidth )
		{
			it = findFitEnd( str, startPos, maxWidth );
			width = measureRange( str, startPos, it );
		}
		// The segment is never narrower than its first glyph.
		double segmtWidth = width < minLineWidth ? minLineWidth : width; //don't draw line to small even if text is small

		int lineEndIndex = it;
		String lineText = String.valueOf( str.substring( startPos, lineEndIndex ).toCharArray() );
		TextLine line = new TextLine( lineEndIndex, lineText, segmtWidth );
		return line;
	}

	// Return the end position of the longest part of "str" starting at
	// startPos that stays narrower than maxWidth (at least one character).
	int findFitEnd( String str, int startPos, double maxWidth )
	{
		// At least one character is always returned, even when it alone is wider than maxWidth.
		int endPos = startPos + 1;
		int endIndex = str.length();
		while( startPos < endIndex )
		{
			double width = measureRange( str, startPos, endPos );
			// A part exactly as wide as maxWidth does not fit.
			if( width >= maxWidth )
			{
				if( endPos > startPos + 1 )
				{
					endPos--;
				}
				break;
			}
			endPos++;
		}
		return endPos;
	}

	private void updateFont()
	{
		// Only the bare font name is kept, e.g. "roboto-regular".
		String fontName = "fonts/roboto-regular.ttf";
		fontName = fontName.replace( "fonts/", "" );
		fontName = fontName.replace( ".ttf", "" );
		int fontType = 0;
		if( bold )
		{
			fontType += 1;
			fontName = "fonts/roboto-bold.ttf";
			fontName = fontName.replace( "fonts/", "" );
			fontName = fontName.replace( ".ttf", "" );
		}
		if( italic )
		{
			fontType += 2;
			fontName = "fonts/roboto-italic.ttf";
			fontName = fontName.replace( "fonts/", "" );
			fontName = fontName.replace( ".ttf", "" );
		}
		// Type 3 means both bold (1) and italic (2).
		if( fontType == 3 )
		{
			fontName = "fonts/roboto-bolditalic.ttf";
			fontName = fontName.replace( "fonts/", "" );
			fontName = fontName.replace( ".ttf", "" );
		}

		fontMetrics = new FontMetricsLoader( fontName );
		this.fontName = fontName;
	}

	@Override
	public void applyLayout( double maxLines_NA, int maxChars_NA, boolean hasExtendableImage_NA, boolean italic_NA, boolean bold_NA, double fontSize_NA )
	{
        this.italic = italic_NA;
        this.bold = bold_NA;
        this.fontSize = fontSize_NA;
        this.maxLines = maxLines_NA;
        this.maxChars = maxChars_NA;
        updateFont();
        // Lines overlap by 15% of the font size, e.g. size 20 gives spacing -3.
        lineSpacing = (-this.fontSize*0.15);
        paddingTop = 0;
        paddingBottom = 0;
	}

	
	private double lineCount; // Number of lines in the contents of the text field.
	private double lineHeight; // Total extra spacing between the lines of the
								// text field

	public String getText()
	{
		return text;
	}

	public GlyphList getWrappedLines()
	{
		return wrappedLines;
	}

    public double getTextWidth(){
        return fontMetrics.textHeight(this.fontName, this.fontSize);
    }

    public double getPaddingTop()
	{
		return paddingTop;
	}

	public double getPaddingBottom()
	{
		return paddingBottom;
	}

	public double getLineSpacing()
	{
		return lineSpacing;
	}

}

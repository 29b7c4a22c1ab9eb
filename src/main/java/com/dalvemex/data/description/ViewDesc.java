/*
 * Base description for visible items. It holds a size, visibility, enabled and checked flags, the
 * bound action, a direction style, a weight, a wrap listener and a set of text style fields, plus
 * per-location TextCalcDesc stats created on demand. Many setters are other names that write the
 * same few fields, so setting one overwrites what another set. copyView builds the copy through
 * Component's copy and then copies each field. The size and line spacing get new SizeDesc objects,
 * and the action gets a copy tied to the new view.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.enums.DirectionMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.WrapMode;

public abstract class ViewDesc extends Component
{
    /**
     * The one size field: the font, text, icon, shadow and plain size setters all store here.
     */
    private SizeDesc binding;
    private boolean visible;
    private boolean enabled;
    /**
     * Also the text source, so every text-like setter replaces it.
     */
    private ActionLiteral action;
    /**
     * Shared by every setter that takes a DirectionMode: direction, text align, text direction,
     * vertical text align and direction mode.
     */
    private DirectionMode style;
    private int weight;
    private boolean checked;
    /**
     * Shared by every setter that takes a WrapMode: wrap, wrap mode, vertical align, text align,
     * text valign and text wrap.
     */
    private WrapMode listener;

    public ViewDesc(String dbPath)
    {
        super( dbPath );
    }

    public SizeDesc getFontSize()
    {
        return binding;
    }

    public void setFontSize( SizeDesc binding )
    {
        this.binding = binding;
    }

    /**
     * Same field that isItalic reads.
     */
    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible( boolean visible )
    {
        this.visible = visible;
    }

    /**
     * Same field that isBold reads.
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled( boolean enabled )
    {
        this.enabled = enabled;
    }

    public ActionLiteral getAction()
    {
        return action;
    }

    public void setAction( ActionLiteral action )
    {
        this.action = action;
    }

    public DirectionMode getStyle()
    {
        return style;
    }

    public void setStyle( DirectionMode style )
    {
        this.style = style;
    }

    public int getWeight()
    {
        return weight;
    }

    public void setWeight( int weight )
    {
        this.weight = weight;
    }

    /**
     * Same field that isUnderlined reads.
     */
    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked( boolean checked )
    {
        this.checked = checked;
    }

    public TextCalcDesc valueFor( Long locationId )
    {
        // Creates a TextCalcDesc on first use for each location id. Later calls return the same
        // instance. If some other ElementCalcDesc type was stored under the id, the cast throws.
        if( stats.containsKey( locationId ) == false )
        {
            stats.put( locationId, new TextCalcDesc() );
        }
        return ( TextCalcDesc )stats.get( locationId );
    }

    public WrapMode getListener()
    {
        return listener;
    }

    public void setListener( WrapMode listener )
    {
        this.listener = listener;
    }

    public ViewDesc copyView()
    {
        // Calls Component's copy, not the override below, which would recurse back into
        // copyView.
        ViewDesc ds = ( ViewDesc )super.copy();
        if( this.binding != null )
        {
            // A new SizeDesc with the same size and unit, so resizing the copy leaves the source
            // alone.
            ds.binding = new SizeDesc( this.binding.getSize(), this.binding.getUnit() );
        }
        ds.visible = this.visible;
        ds.enabled = this.enabled;
        if(this.action != null)
            ds.action = this.action.copyWithText( ds );
        // Listener and style are only assigned when set, so a null here leaves the copy's value as
        // it is.
        if( this.listener != null )
        {
            ds.listener = this.listener;
        }
        if( this.style != null )
        {
            ds.style = this.style;
        }
        ds.weight = this.weight;
        ds.checked = this.checked;
        // The style fields below are copied as well. multiline, uppercase, useActiveStyle,
        // scrollable and selected are not copied.
        ds.textColor = this.textColor;
        ds.activeColor = this.activeColor;
        ds.title = this.title;
        ds.subtitle = this.subtitle;
        ds.textStyle = this.textStyle;
        ds.fontStyle = this.fontStyle;
        ds.fontFamily = this.fontFamily;
        ds.textDecoration = this.textDecoration;
        ds.textShadow = this.textShadow;
        ds.textTransform = this.textTransform;
        ds.wordWrap = this.wordWrap;
        if( this.lineSpacing != null )
        {
            ds.lineSpacing = new SizeDesc( this.lineSpacing.getSize(), this.lineSpacing.getUnit() );
        }
        ds.opacity = this.opacity;
        return ds;
    }

    /**
     * Every calc getter in this class returns the same TextCalcDesc for a given location id.
     */
    @Override
    public TextCalcDesc getCalcDesc( Long locationId )
    {
        return valueFor( locationId );
    }

    @Override
    public TextCalcDesc getViewStatistic( Long locationId )
    {
        return valueFor( locationId );
    }

    @Override
    public ActionContext copyContext() {
        return copyView();
    }

    /**
     * Callers that copy through copy get copyView's field-by-field copy.
     */
    @Override
    public Component copy() {
        return copyView();
    }

    // Other names callers use for the members above.
    public void setTextSize( SizeDesc size )
    {
        setFontSize( size );
    }

    public void setDirection( DirectionMode direction )
    {
        setStyle( direction );
    }

    public void setTextAlign( DirectionMode direction )
    {
        setStyle( direction );
    }

    public DirectionMode getTextAlign()
    {
        return getStyle();
    }

    public void setWrap( WrapMode wrap )
    {
        setListener( wrap );
    }

    public void setWrapMode( WrapMode wrap )
    {
        setListener( wrap );
    }

    /**
     * Vertical text alignment reads the same field that the wrap setters write.
     */
    public WrapMode getTextVerticalAlign()
    {
        return getListener();
    }

    public void setTextVerticalAlign( WrapMode align )
    {
        setListener( align );
    }

    public TextCalcDesc getTextCalcDesc( Long locationId )
    {
        return valueFor( locationId );
    }

    public TextCalcDesc getTextCalc( Long locationId )
    {
        return valueFor( locationId );
    }

    @Override
    public TextCalcDesc getCalc( Long locationId )
    {
        return valueFor( locationId );
    }

    @Override
    public TextCalcDesc getViewCalc( Long locationId )
    {
        return valueFor( locationId );
    }

    @Override
    public TextCalcDesc getViewCalcDesc( Long locationId )
    {
        return valueFor( locationId );
    }

    // Text style the control parsers set and the text views read. Bold, italic and underline are
    // the enabled, visible and checked flags, which the text layouts measure with.
    private int textColor;
    private int activeColor;

    public int getTextColor()
    {
        return textColor;
    }

    public void setTextColor( int textColor )
    {
        this.textColor = textColor;
    }

    /**
     * Font color and text color are one value.
     */
    public int getFontColor()
    {
        return getTextColor();
    }

    public int getActiveColor()
    {
        return activeColor;
    }

    public void setActiveColor( int activeColor )
    {
        this.activeColor = activeColor;
    }

    public boolean isBold()
    {
        return enabled;
    }

    public void setBold( boolean bold )
    {
        this.enabled = bold;
    }

    public boolean isItalic()
    {
        return visible;
    }

    public void setItalic( boolean italic )
    {
        this.visible = italic;
    }

    public boolean isUnderlined()
    {
        return checked;
    }

    public void setUnderlined( boolean underlined )
    {
        this.checked = underlined;
    }

    public boolean isTextUnderline()
    {
        return isUnderlined();
    }

    /**
     * The text expression. It is the action field itself, which ImageWidget's own action (the image
     * source) does not hide.
     */
    public ActionLiteral getTextSource()
    {
        return action;
    }

    public void setTextSource( ActionLiteral text )
    {
        this.action = text;
    }

    public void setVerticalAlign( WrapMode align )
    {
        setListener( align );
    }

    // Names the built-in screens (stub/RideScreenBuilder) use for the members above.
    public void setText( ActionLiteral text )
    {
        setTextSource( text );
    }

    public void setCaption( ActionLiteral text )
    {
        setTextSource( text );
    }

    public void setLabel( ActionLiteral text )
    {
        setTextSource( text );
    }

    public void setContent( ActionLiteral text )
    {
        setTextSource( text );
    }

    public void setClickAction( ActionLiteral text )
    {
        setTextSource( text );
    }

    public void setUnderline( boolean underlined )
    {
        setUnderlined( underlined );
    }

    /**
     * Highlight color and text color share one field, so setting either overwrites the other.
     */
    public void setHighlightColor( int color )
    {
        setTextColor( color );
    }

    public void setActiveTextColor( int color )
    {
        // Shares its field with setActiveColor.
        setActiveColor( color );
    }

    public void setSize( SizeDesc size )
    {
        setFontSize( size );
    }

    public void setIconSize( SizeDesc size )
    {
        setFontSize( size );
    }

    public void setShadowSize( SizeDesc size )
    {
        setFontSize( size );
    }

    public void setDirectionMode( DirectionMode direction )
    {
        setStyle( direction );
    }

    public void setTextDirection( DirectionMode direction )
    {
        setStyle( direction );
    }

    public void setTextVAlign( DirectionMode direction )
    {
        setStyle( direction );
    }

    /**
     * Overloaded by type: a WrapMode alignment goes to the listener, while the DirectionMode form
     * above goes to the style.
     */
    public void setTextAlign( WrapMode align )
    {
        setListener( align );
    }

    public void setTextValign( WrapMode align )
    {
        setListener( align );
    }

    public void setTextWrap( WrapMode wrap )
    {
        setListener( wrap );
    }

    // Settings the built-in screens give that no layout, view or parser reads: kept as given.
    private boolean multiline, wordWrap, uppercase, useActiveStyle, scrollable, selected;
    // Text styling the check box and radio items hand on to the widgets they are built from.
    private String title, subtitle, textStyle, fontStyle, fontFamily, textDecoration, textShadow, textTransform;
    private SizeDesc lineSpacing;
    /**
     * Stored as a plain int with no range check.
     */
    private int opacity;

    public void setSelected( boolean selected )
    {
        this.selected = selected;
    }

    public void setMultiline( boolean multiline )
    {
        this.multiline = multiline;
    }

    public void setWordWrap( boolean wordWrap )
    {
        this.wordWrap = wordWrap;
    }

    public void setUppercase( boolean uppercase )
    {
        this.uppercase = uppercase;
    }

    public void setUseActiveStyle( boolean useActiveStyle )
    {
        this.useActiveStyle = useActiveStyle;
    }

    public void setScrollable( boolean scrollable )
    {
        this.scrollable = scrollable;
    }

	/**
	 * Returns the action field directly, the same object getTextSource returns.
	 */
	public ActionLiteral getText() {
		return getTextSource();
	}

	public boolean isWordWrap() {
		return wordWrap;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getTextStyle() {
		return textStyle;
	}

	public void setTextStyle(String textStyle) {
		this.textStyle = textStyle;
	}

	public String getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(String fontStyle) {
		this.fontStyle = fontStyle;
	}

	public String getFontFamily() {
		return fontFamily;
	}

	public void setFontFamily(String fontFamily) {
		this.fontFamily = fontFamily;
	}

	public String getTextDecoration() {
		return textDecoration;
	}

	public void setTextDecoration(String textDecoration) {
		this.textDecoration = textDecoration;
	}

	public String getTextShadow() {
		return textShadow;
	}

	public void setTextShadow(String textShadow) {
		this.textShadow = textShadow;
	}

	public String getTextTransform() {
		return textTransform;
	}

	public void setTextTransform(String textTransform) {
		this.textTransform = textTransform;
	}

	/**
	 * Returns the stored SizeDesc itself; only copyView makes a new one.
	 */
	public SizeDesc getLineSpacing() {
		return lineSpacing;
	}

	public void setLineSpacing(SizeDesc lineSpacing) {
		this.lineSpacing = lineSpacing;
	}

	public int getOpacity() {
		return opacity;
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}
}

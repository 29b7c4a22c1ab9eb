package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Labeled;

/**
 * The style name is stored in the title field, so setStyleName and getStyleName read and write the
 * title.
 */
public class TextDesc extends BindableItem implements Labeled
{
    private String title;
    private String subtitle;

    public TextDesc(String dbPath)
    {
        super( dbPath );
    }

    public void setSubtitle( String subtitle )
    {
        this.subtitle = subtitle;
    }

    @Override
    public BindableItem copy()
    {
        // Create new instance
        TextDesc cp = (TextDesc) super.copy();
        // Incorporate local data
        if( title != null )
        {
            // A null title or subtitle is skipped. Passing it to String.valueOf would store the
            // text "null".
            cp.title = String.valueOf( title );
        }
        if( subtitle != null )
        {
            cp.subtitle = String.valueOf( subtitle );
        }
        return cp;
    }

    @Override
    public ActionContext copyContext() {
        return copy();
    }

    @Override
    public BindableItem copyEmpty()
    {
        // A fresh instance built only from the id. Title and subtitle stay unset.
        return new TextDesc( String.valueOf( getId() ) );
    }

    @Override
    public void setStyleName(String name) {
        title = name;
    }

    @Override
    public String getValue()
    {
        return subtitle;
    }

    @Override
    public String getStyleName()
    {
        return title;
    }

    @Override
    public ActionContext createEmpty() {
        return copyEmpty();
    }

    @Override
    public ViewDesc copyView() {
        // Every copy route goes through copy. createEmptyText returns the bare instance from
        // copyEmpty.
        return copy();
    }

    @Override
    public TextWidget createEmptyText() {
        return copyEmpty();
    }

    // Names the checkbox parser and the built-in screens use: the name is the title, the form
    // value the subtitle.
    public void setTitle( String name )
    {
        setStyleName( name );
    }

    public void setFormValue( String value )
    {
        setSubtitle( value );
    }

    public void setWatermark( String value )
    {
        setSubtitle( value );
    }

    // Kept as given: nothing reads it.
    private String initialValue;

    public void setInitialValue( String value )
    {
        this.initialValue = value;
    }

    public void setInitValue( String value )
    {
        setInitialValue( value );
    }

	public String getTitle() {
		return getStyleName();
	}

	public String getSubtitle() {
		return subtitle;
	}
}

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

/**
 * Base for view components. copyView layers this class's fields on top of the copy made by
 * Component.
 */
public abstract class ViewDesc extends Component
{
    private SizeDesc binding;
    private boolean visible;
    private boolean enabled;
    private ActionLiteral action;
    private DirectionMode style;
    private int weight;
    private boolean checked;
    private WrapMode listener;

    public ViewDesc(String dbPath)
    {
        super( dbPath );
    }

    public SizeDesc getBinding()
    {
        return binding;
    }

    public void setBinding( SizeDesc binding )
    {
        this.binding = binding;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible( boolean visible )
    {
        this.visible = visible;
    }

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
        if( calcDescMap.containsKey( locationId ) == false )
        {
            calcDescMap.put( locationId, new TextCalcDesc() );
        }
        return ( TextCalcDesc )calcDescMap.get( locationId );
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
        // Calls Component's copyComponent, not the override below, which would recurse back into
        // copyView.
        ViewDesc ds = ( ViewDesc )super.copyComponent();
        if( this.binding != null )
        {
            // The copy gets a new SizeDesc, so resizing it does not affect the original.
            ds.binding = new SizeDesc( this.binding.getSize(), this.binding.getUnit() );
        }
        ds.visible = this.visible;
        ds.enabled = this.enabled;
        if(this.action != null)
            ds.action = this.action.copyWithText( ds );
        if( this.listener != null )
        {
            // Listener and style are shared references. When the source has null, the copy keeps
            // whatever the base copy produced.
            ds.listener = this.listener;
        }
        if( this.style != null )
        {
            ds.style = this.style;
        }
        ds.weight = this.weight;
        ds.checked = this.checked;
        return ds;
    }

    @Override
    public ElementCalcDesc getCalcDesc( Long locationId )
    {
        // Both calc accessors return the same per-location TextCalcDesc.
        return valueFor( locationId );
    }

    @Override
    public ElementCalcDesc getElementCalcDesc( Long locationId )
    {
        return valueFor( locationId );
    }

    @Override
    public ActionContext copyContext() {
        return copyView();
    }

    @Override
    public Component copyComponent() {
        return copyView();
    }
}

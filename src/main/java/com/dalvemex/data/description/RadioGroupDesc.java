/*
 * Groups radio button children under a name and tracks a label and a selected index. addChild
 * accepts only ControlRadioButton, links each button to this group, and makes an enabled button's
 * value the group label, so the last enabled button added sets it. selectOnly disables every
 * button except the target. Copies carry the name, label and index on top of the BaseComponent
 * copy. copy and copyContext go through copyContainer, while deepCopy goes through
 * copyBaseComponent.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Labeled;
import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.enums.PositionMode;

import java.security.InvalidParameterException;

public abstract class RadioGroupDesc extends BaseComponent implements Labeled {

    private String groupName;
    private String label;
    private int selectedIndex;

    public RadioGroupDesc( String boundActionURL, PositionMode positionMode )
    {
        super(boundActionURL, positionMode);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex( int selectedIndex ) {
        this.selectedIndex = selectedIndex;
    }

    public void setGroupName( String groupName )
    {
        // Rejects both a null name and the literal text "null". Copying a group assigns the
        // name directly, so a group whose name was never set can still be copied.
        if(groupName == null || groupName.equals("null"))
            throw new InvalidParameterException("Unaccepable Parameter");
        this.groupName = groupName;
    }

    public void setLabel( String label )
    {
        this.label = label;
    }

    @Override
    public void addChild( Component component )
    {
        // Any other component type is refused with an exception before the group or the component
        // is changed.
        if( component instanceof ControlRadioButton == false )
        {
            throw new InvalidParameterException( "RadioGroup cannot contain child which is not instance of "
                    + "AGRadioButtonDataDesc" );
        }
        ((ControlRadioButton) component).setRadioGroup( this );
        if(((ControlRadioButton)component).isEnabled())
        {
            setLabel(((ControlRadioButton)component).getValue());
        }
        super.addChild( component );
    }

    public ControlRadioButton[] getRadioButtons()
    {
        // The cast can't fail for children that came in through addChild above, which checks the
        // type.
        Component[] comps = super.getChildren();
        int compCount = comps.length;
        ControlRadioButton[] radios = new ControlRadioButton[compCount];
        for( int i = 0;i < compCount;i++ )
        {
            radios[i] = ( ControlRadioButton )comps[i];
        }
        return radios;
    }

    @Override
    public String getStyleName()
    {
        return groupName;
    }

    @Override
    public String getValue()
    {
        return label;
    }

    @Override
    public BaseComponent copyBaseComponent()
    {
        RadioGroupDesc copy = (RadioGroupDesc) super.copyBaseComponent();
        copy.groupName = groupName;
        copy.setLabel(label);
        copy.setSelectedIndex(selectedIndex);
        return copy;
    }

    /**
     * Compares by identity and leaves the target's own state as it is. Synchronized on the group
     * so two selections don't interleave their changes.
     */
    public synchronized void selectOnly(ControlRadioButton target ){
        ControlRadioButton[] scope = getRadioButtons();
        int length = scope.length;
        for( int i = 0;i < length; i++ )
        {
            if( scope[i] != target )
                scope[i].setEnabled( false );
        }
    }

    @Override
    public Parent deepCopy() {
        return copyBaseComponent();
    }

    @Override
    public ActionContext copyContext() {
        return copyContainer();
    }

    @Override
    public Component copy() {
        return copyContainer();
    }

    /**
     * Children come back as a new ControlRadioButton array, so callers can cast its elements.
     */
    @Override
    public Component[] getChildren() {
        return getRadioButtons();
    }
}

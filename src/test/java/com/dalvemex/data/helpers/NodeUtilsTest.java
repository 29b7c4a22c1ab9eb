/*
 * Builds a form screen whose panel holds two valued fields and a styled text, then checks
 * NodeUtils against it. findByName returns the very node instance and ignores backslashes in the
 * query, and parseValueMap turns a comma-separated list of names into a name-to-value map.
 */
package com.dalvemex.data.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.ItemGroup;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.TextDesc;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Actions find form fields by name (a parsed control's id) and read the values of the enabled
 * ones, as login and sendForm do.
 */
public class NodeUtilsTest {

    private final Screen screen = new Screen("form");
    private ItemGroup user;

    /**
     * The field's value is an ActionLiteral bound to the field itself, and that text is what
     * parseValueMap reports for it.
     */
    private ItemGroup field(String id, String value) {
        ItemGroup field = new ItemGroup(id);
        field.setAction(new ActionLiteral(value, field));
        return field;
    }

    @Before
    public void buildForm() {
        ContentLayer body = new ContentLayer();
        // The form sits in the header rather than the content layer, and the lookups below still
        // reach it there.
        screen.setHeader(body);
        PanelDesc panel = new PanelDesc("panel");
        body.addChild(panel);
        user = field("user", "bob");
        panel.addChild(user);
        panel.addChild(field("pass", "secret"));
        TextDesc agree = new TextDesc("agree");
        agree.setStyleName("yes");
        panel.addChild(agree);
    }

    @Test
    public void fieldsAreFoundByNameWithEscapesRemoved() {
        assertSame(user, NodeUtils.findByName(screen, "user"));
        // The Java literal reads us\er; once the backslash is dropped it matches user.
        assertSame(user, NodeUtils.findByName(screen, "us\\er"));
        assertNull(NodeUtils.findByName(screen, "nobody"));
    }

    @Test
    public void valueMapHoldsFoundEnabledFieldsOnly() {
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("user", "bob");
        expected.put("pass", "secret");

        // agree is found but is a text with no value, and missing matches nothing, so both are
        // left out. The spaces after the commas don't end up in the keys.
        assertEquals(expected, NodeUtils.parseValueMap("user, pass, agree, missing", screen));
    }
}

/*
 * Builds a small tree in buildScreen: a header layer with a panel holding a titled text and a flow
 * with an image button, plus a feed with a copyable template and a reference named odd. The tree
 * is then copied two ways. The first test fetches it through DataRepositoryManager with a stub
 * repository that returns the original, and the second calls Screen.copy directly. Both compare
 * node identity, the owner, parent and screen links of the copies, and the context of copied
 * actions, and the first also changes the copy to see that the original stays as it was.
 */
package com.dalvemex.data.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.api.DataRepositoryManager;
import com.dalvemex.data.description.FlowDesc;
import com.dalvemex.data.description.GroupItem;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.TabDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.model.Reference;
import com.dalvemex.data.model.ReferenceMap;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A screen handed out by the repository is a deep copy: the caller may change it without touching
 * the repository's tree, and every copied node hangs off the new tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenCopyTest {

    /**
     * Fresh for every test, built by buildScreen.
     */
    private Screen screen;
    private ContentLayer body;
    private PanelDesc panel;
    private TextWidget title;
    private TabDesc feed;

    @Before
    public void buildScreen() {
        screen = new Screen("main");
        body = new ContentLayer();
        // The body layer is set as the header, so the copies are reached through getHeader.
        screen.setHeader(body);

        panel = new PanelDesc("panel");
        body.addChild(panel);
        title = new TextWidget("title");
        title.setAction(new ActionLiteral("Hello", title));
        // Width 10 is checked later to stay 10 after the copy's width is set to 99.
        title.setWidth(new SizeDesc(10, UnitMode.KPX));
        panel.addChild(title);

        FlowDesc flow = new FlowDesc("flow");
        panel.addChild(flow);
        GroupItem button = new GroupItem("button");
        button.setSource(new ActionLiteral("button.png", button));
        flow.addChild(button);

        feed = new TabDesc("feed");
        body.addChild(feed);
        // The template is added with addChildNode, so it is checked through getChildNodes and
        // getChild rather than getChildren.
        CopyableNode template = new CopyableNode();
        template.addChild(new TextWidget("item"));
        feed.addChildNode(template);
        ReferenceMap styles = new ReferenceMap();
        // The reference's ActionGroup is bound to the original feed; a copy must rebind it to the
        // copied feed.
        styles.addReference(new Reference("odd", new ActionGroup(feed)));
        feed.setReferenceMap(styles);
    }

    @Test
    public void repositoryHandsOutAnIndependentTreeLinkedToItself() {
        // The stub returns the very same screen instance; the assertNotSame checks below show that
        // the manager hands out a copy.
        DataRepositoryManager.getInstance().setRepository(new DataRepository() {
            public Screen getScreen(String appPath, String screenName) { return screen; }
            public Attributes getApplicationDescription(String appPath) { return null; }
            public Map<String, String> getDictionary(String appPath) { return null; }
            public Query getSkin(String appPath) { return null; }
            public Map<String, Screen> getScreens(String appPath) { return null; }
            public void load(String appPath) { }
        });
        Screen copy = DataRepositoryManager.getInstance().getScreen("app", "main");

        assertNotSame(body, copy.getHeader());
        // Links in the copy point inside the copy: the header knows the copied screen, and the
        // panel's owner is the copied header.
        assertSame(copy, copy.getHeader().getScreen());
        PanelDesc panelCopy = (PanelDesc) copy.getHeader().getChildren()[0];
        assertNotSame(panel, panelCopy);
        assertEquals("panel", panelCopy.getId());
        assertSame(copy.getHeader(), panelCopy.getOwner());

        TextWidget titleCopy = (TextWidget) panelCopy.getChildren()[0];
        assertNotSame(title, titleCopy);
        assertSame(panelCopy, titleCopy.getParentElement());
        // The owner is the header layer, not the direct parent panel.
        assertSame(copy.getHeader(), titleCopy.getOwner());
        assertEquals("Hello", titleCopy.getAction().getText());
        // The copied action's context is the copied widget, not the original.
        assertSame(titleCopy, titleCopy.getAction().getContext());

        // nested containers keep their children
        FlowDesc flowCopy = (FlowDesc) panelCopy.getChildren()[1];
        GroupItem buttonCopy = (GroupItem) flowCopy.getChildren()[0];
        assertEquals("button.png", buttonCopy.getSource().getText());

        // Changing the copy's width and text leaves the original's 10 and Hello in place.
        titleCopy.getWidth().setSize(99);
        titleCopy.getAction().setText("changed");
        assertEquals(10, title.getWidth().getSize());
        assertEquals("Hello", title.getAction().getText());
    }

    @Test
    public void copiedFeedKeepsItsConfigurationAndRebindsOnlyItsOwnTargets() {
        Screen copy = screen.copy();
        // Index 1, because the feed was added to the body after the panel.
        TabDesc feedCopy = (TabDesc) copy.getHeader().getChildren()[1];

        assertNotSame(feed, feedCopy);
        assertEquals(1, feedCopy.getChildNodes().size());
        assertNotSame(feed.getChild(0), feedCopy.getChild(0));
        // The copied reference now targets the copied feed.
        assertSame(feedCopy, feedCopy.getReferenceMap().getReference("odd").getTarget().getContext());
        // the repository's tree keeps pointing at itself
        assertSame(feed, feed.getReferenceMap().getReference("odd").getTarget().getContext());
    }
}

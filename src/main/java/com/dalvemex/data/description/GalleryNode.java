/*
 * A component that acts as a data source for a gallery: it holds a record list, a binding, child
 * nodes, style and reference data, parameter lists and a load-state counter, and keeps the feed
 * clients placed inside it. addComponent checks a client's section, makes this gallery its parent
 * and, when it has none, its feed source, then records it. visit offers each recorded client to
 * the visitor before this node itself. The feed client list is guarded by a lock on
 * GalleryNode.class, and copyState builds a copy whose action, parameter lists and feed clients
 * are rebound to the new gallery.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.data.tree.ParamList;
import com.dalvemex.data.tree.Parent;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.model.Binding;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.model.CopyableSubNode;
import com.dalvemex.data.model.ReferenceMap;
import com.dalvemex.data.model.Style;
import com.dalvemex.data.model.TextBlock;
import com.dalvemex.data.enums.VisibilityMode;
import com.dalvemex.data.visitor.Visitor;
import com.dalvemex.data.sync.model.RecordList;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GalleryNode extends Component implements DataSource{

    private RecordList source;
    private int position;
    private Binding style2;
    private String name;
    private ActionLiteral action;
    private List<CopyableNode> children;
    private TextBlock behavior;
    private boolean dirty;
    private ReferenceMap animation;
    private CopyableSubNode binding;
    private Style layout;
    private boolean enabled;
    private int count;
    private DefaultDesc listener;
    private ParamList childLoader;
    private ParamList bindingTarget;
    /**
     * Load state counter: 0 until startLoading sets it to 1, then raised by incrementLoadState;
     * for example, startLoading followed by two increments gives 3.
     */
    private int revision = 0;
    /**
     * Value stored and returned by setWeight and getWeight.
     */
    private int lastIndex;

    /**
     * Reads and writes of this list take the lock on GalleryNode.class, which is one lock shared
     * by all galleries, so one gallery's visit blocks another gallery's addFeedClient.
     */
    private ArrayList<ActionContext> feedClients = new ArrayList<ActionContext>();

    private VisibilityMode feedContext;

    public GalleryNode(String id) {
        super(id);
    }

    @Override public void incrementLoadState() {
        revision++;
    }

    @Override public RecordList getRecordList() {
        return source;
    }

    @Override public ParamList getExtraParams() {
        return bindingTarget;
    }

    @Override public void setRecordList(RecordList source) {
        this.source = source;
    }

    @Override public Binding getBinding() {
        return style2;
    }

    @Override public void setBinding(Binding binding) {
        this.style2 = binding;
    }

    @Override public int getPosition() {
        return position;
    }

    @Override public void setPosition(int position) {
        this.position = position;
    }

    @Override public String getName() {
        // Falls back to the id when no name was set, so the result is non-null whenever the id is.
        return name != null ? name : getId();
    }

    @Override public void setName(String name) {
        this.name = name;
    }

    @Override public ActionLiteral getAction() {
        return action;
    }

    @Override public void setAction(ActionLiteral action) {
        this.action = action;
    }

    @Override public CopyableNode getChild(int index) {
        // Throws NullPointerException while no child list exists, and IndexOutOfBoundsException
        // for an index outside the list.
        return children.get(index);
    }

    @Override public List<CopyableNode> getChildNodes() {
        return children;
    }

    @Override public CopyableNode findChildNode(Set<String> toCopy) {
        // The set is not consulted: the first child is returned, and an empty list throws
        // IndexOutOfBoundsException.
        return children.get(0);
    }

    @Override public void addChildNode(CopyableNode child) {
        // The list is created on first add, so getChildNodes returns null until a child is added or
        // setChildren is called.
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    @Override public TextBlock getTextBlock() {
        return behavior;
    }

    @Override public void setTextBlock(TextBlock behaviour) {
        this.behavior = behaviour;
    }

    @Override protected boolean visit(ActionContext context, Visitor visitor) {
        // Each feed client is visited with this gallery as its context, and the first visit that
        // returns true ends the walk with true. Only when none does is this gallery itself visited
        // with the given context.
        synchronized (GalleryNode.class) {
            for (ActionContext feedClient : feedClients) {
                if (visitor.visit(feedClient, this))
                    return true;
            }
        }
        return visitor.visit(this, context);
    }

    public void addFeedClient(ActionContext feedClient) {
        synchronized (GalleryNode.class) {
            feedClients.add(feedClient);
        }
    }

    public Component[] getFeedClients() {
        synchronized (GalleryNode.class) {
            // The array is sized inside the lock, so toArray fills it exactly; each entry must be
            // a Component, or toArray throws ArrayStoreException.
            Component[] array = new Component[feedClients.size()];
            feedClients.toArray(array);
            return array;
        }
    }

    public void clearFeedClients() {
        synchronized (GalleryNode.class) {
            feedClients.clear();
        }
    }

    /**
     * Accepts a component whose section is null or a ContentLayer and throws for any other
     * section. An existing feed source is kept, and this gallery is set only when none is present.
     * The component gets this gallery as its parent.
     */
    @Override public void addComponent(Component component) {
        Parent parent = component.getOwner();
        // The check runs before any state changes, so a refused component keeps its feed source
        // and parent.
        if (!(parent instanceof ContentLayer) && null != parent) {
            throw new InvalidParameterException(String.format("Cannot put %s control implementing IFeedClient interface in '%s' section", "Gallery", component.getOwner()));
        }
        if (component.getFeedSource() == null) {
            component.setFeedSource(this);
        }
        component.setParentElement(this);
        addFeedClient(component);
    }

    @Override
    public Component[] copyChildrenOf(ContainerDesc contentLayer) {
        // One copy per container child, in the same order, and each copy's feed source is set to
        // this gallery even if the copy already had one. The copies are returned, not added as
        // feed clients.
        Component[] result = new Component[contentLayer.getChildren().length];
        Component[] fClients = contentLayer.getChildren();
        for (int i = 0; i < fClients.length; i++) {
            result[i] = fClients[i].copy();
            result[i].setFeedSource(this);
        }
        return result;
    }

    public void setChildren(ArrayList<CopyableNode> children) {
        this.children = children;
    }

    @Override
    public int getIndex() {
        // Index and position share one field, so setIndex and setPosition overwrite each other.
        return position;
    }

    @Override
    public void setIndex(int index) {
        this.position = index;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    public Component[] getFeedClientArray() {
        return getFeedClients();
    }

    @Override
    public CopyableSubNode getSubNode() {
        return binding;
    }

    @Override
    public void setSubNode(CopyableSubNode copyableSubNode) {
        this.binding = copyableSubNode;
    }

    @Override
    public Style getStyle() {
        return layout;
    }

    @Override
    public ReferenceMap getReferenceMap() {
        return animation;
    }

    @Override
    public void setStyle(Style style) {
        this.layout = style;
    }

    @Override
    public void setReferenceMap(ReferenceMap animations) {
        this.animation = animations;
    }

    @Override
    public int getLoadState() {
        return revision;
    }

    @Override
    public boolean isLoaded() {
        // The loaded flag is kept in the field named enabled.
        return enabled;
    }

    @Override
    public void setLoaded(boolean enabled) {
        this.enabled = enabled;
    }

    public GalleryNode createEmpty() {
        return new GalleryNode(getId());
    }

    /**
     * The load state is carried over unchanged, not reset with startLoading.
     */
    public GalleryNode copyState() {
        // The cast assumes Component.copy yields a GalleryNode for this object.
        GalleryNode copy = (GalleryNode) super.copy();
        copy.revision = revision;
        copy.position = position;
        copy.name = name;
        copy.feedContext = feedContext;
        if (action != null) {
            // The action copy is tied to the new gallery rather than this one.
            copy.action = action.copyWithText(copy);
        }
        copy.dirty = dirty;
        copy.count = count;
        copy.enabled = enabled;
        if (style2 != null) {
            copy.style2 = style2.copy();
        }
        if (children != null) {
            // A fresh list, so adding children to the copy leaves this gallery's list untouched.
            copy.children = new ArrayList<>();
            for (CopyableNode child : children) {
                copy.children.add(child.castParent());
            }
        }
        if (behavior != null) {
            copy.behavior = behavior.copy();
        }
        if (binding != null) {
            copy.binding = binding.castParent();
        }
        if (layout != null) {
            copy.layout = layout.copy();
        }
        if (feedClients != null) {
            // Each client is copied under the lock and passed through the copy's addComponent, so
            // the same section check applies and the copy becomes its parent. The copy also
            // becomes its feed source unless the copied client already names one, and a refused
            // client throws out of copyState.
            copy.feedClients = new ArrayList<>();
            synchronized (GalleryNode.class) {
                for (ActionContext feedClient : feedClients) {
                    copy.addComponent((Component) feedClient.copyContext());
                }
            }
        }
        if (childLoader != null) {
            // Parameter lists are rebound to the copy through applyTo.
            copy.childLoader = childLoader.applyTo(copy);
        }
        if (bindingTarget != null) {
            copy.bindingTarget = bindingTarget.applyTo(copy);
        }
        return copy;
    }

    @Override
    public void resetFeedClients() {
        // Empties the feed client list under the lock; all other fields are kept.
        clearFeedClients();
    }

    @Override
    public DefaultDesc getDefaultDesc() {
        return listener;
    }

    @Override
    public void setDefaultDesc(DefaultDesc listener) {
        this.listener = listener;
    }

    @Override
    public void startLoading() {
        // Sets rather than adds, so a gallery at load state 5 goes back to 1.
        revision = 1;
    }

    @Override
    public void clearRecordList() {
        source = null;
    }

    @Override
    public void setWeight(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    @Override
    public int getWeight() {
        return lastIndex;
    }

    @Override
    public ParamList getParamList() {
        return childLoader;
    }

    @Override
    public void setLoadState(int revision) {
        this.revision = revision;
    }

    public void setParamList(ParamList childLoader) {
        this.childLoader = childLoader;
    }

    public void setExtraParams(ParamList bindingTarget) {
        this.bindingTarget = bindingTarget;
    }

    public void setVisibilityMode(VisibilityMode feedContext) {
        this.feedContext = feedContext;
    }

    @Override
    public VisibilityMode getVisibilityMode() {
        return feedContext;
    }

    @Override public ActionContext copyContext() {
        return copyState();
    }

    @Override public Component copy() {
        return copyState();
    }
}

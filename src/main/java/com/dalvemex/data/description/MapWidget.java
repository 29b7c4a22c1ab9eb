/*
 * A component that acts as a data source for a map and keeps a camera position as separate
 * latitude, longitude, zoom, tilt and bearing fields. It also holds a record list, binding, child
 * nodes, style and parameter data. Feed clients are added through addComponent and copied into a
 * new map by copyState, which also rebinds the action and parameter lists to the copy. A latitude
 * or longitude of exactly 0.0 counts as no camera position, both when storing and when reading,
 * and the feed client list here is used without locking.
 */
package com.dalvemex.data.description;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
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
import com.dalvemex.data.sync.model.RecordList;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MapWidget extends Component implements DataSource {

    /**
     * Load state: 0 at first, set to 1 by startLoading and raised by incrementLoadState.
     */
    private int revision = 0;
    private RecordList source;
    /**
     * Backs getIndex and setIndex only; getPosition and setPosition use kind instead.
     */
    private int position;
    private Binding style2;
    private String name;
    private ActionLiteral action;
    private List<CopyableNode> children;
    private TextBlock behavior;
    private boolean dirty = false;
    private ArrayList<ActionContext> feedClients = new ArrayList<ActionContext>();
    private Style layout;
    private boolean enabled;
    private int count;
    private DefaultDesc listener;
    /**
     * Value stored by setPosition and returned by getPosition.
     */
    private int kind;
    /**
     * Marked transient, so Java serialization leaves both parameter lists out and they read back
     * as null.
     */
    private transient ParamList childLoader;
    private transient ParamList bindingTarget;
    private CopyableSubNode binding;
    private ReferenceMap animation;
    /**
     * Camera fields stay all zero until a camera position with non-zero coordinates is stored, and
     * reset zeroes them again.
     */
    private double latitude = 0;
    private double longitude = 0;
    private float bearing = 0;
    private float zoom = 0;
    private float tilt = 0;
    private VisibilityMode feedContext;
    /**
     * Value kept by setWeight and getWeight.
     */
    private int mode;

    public MapWidget(String id) {
        super(id);
    }

    public MapWidget createEmpty() {
        return new MapWidget(getId());
    }

    /**
     * The load state, the kind stored by setPosition, and the feed context are carried into the
     * copy.
     */
    public MapWidget copyState() {
        // The cast assumes Component.copy yields a MapWidget for this object.
        MapWidget copy = (MapWidget) super.copy();
        copy.revision = revision;
        copy.position = position;
        copy.name = name;
        copy.kind = kind;
        copy.feedContext = feedContext;
        if (action != null) {
            copy.action = action.copyWithText(copy);
        }
        copy.dirty = dirty;
        copy.count = count;
        copy.enabled = enabled;
        if (style2 != null) {
            copy.style2 = style2.copy();
        }
        if (children != null) {
            // A new list, so the copy and this map can gain children independently.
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
        if (animation != null) {
            copy.animation = animation.copy();
        }
        if (feedClients != null) {
            // Each client copy goes through the copy's addComponent, so a client whose owner is
            // neither null nor a ContentLayer makes copyState throw. A client that already names a
            // feed source keeps it.
            copy.feedClients = new ArrayList<>();
            for (ActionContext feedClient : feedClients) {
                copy.addComponent((Component) feedClient.copyContext());
            }
        }
        // The default description reference is shared with the copy, not copied.
        copy.setDefaultDesc(listener);
        if (childLoader != null) {
            // Both parameter lists are rebound to the copy through applyTo.
            copy.childLoader = childLoader.applyTo(copy);
        }
        if (bindingTarget != null) {
            copy.bindingTarget = bindingTarget.applyTo(copy);
        }
        return copy;
    }

    // DataSource stuff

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

    @Override public String getName() {
        // Returns null when no name was set; there is no fallback to the id.
        return name;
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

    @Override public List<CopyableNode> getChildNodes() {
        return children;
    }

    @Override public CopyableNode getChild(int index) {
        // Throws NullPointerException while no child has been added and setChildren was not
        // called, and IndexOutOfBoundsException for an index outside the list.
        return children.get(index);
    }

    @Override public CopyableNode findChildNode(Set<String> toCopy) {
        // The set is ignored, and the first child is returned.
        return children.get(0);
    }

    @Override public void addChildNode(CopyableNode child) {
        // The list is created on first add, so getChildNodes returns null before that.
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

    @Override public void addComponent(Component component) {
        Parent parent = component.getOwner();
        // The section check comes first, so a refused component is left unchanged; an accepted one
        // keeps an existing feed source and is appended.
        if (!(parent instanceof ContentLayer) && null != parent) {
            throw new InvalidParameterException(String.format("Cannot put %s control implementing IFeedClient interface in '%s' section", "Map", component.getOwner()));
        }
        if (component.getFeedSource() == null) {
            component.setFeedSource(this);
        }
        feedClients.add(component);
    }

    @Override public Component[] copyChildrenOf(ContainerDesc contentLayer) {
        Component[] fClients = contentLayer.getChildren();
        // One copy per container child, in the same order, each pointed at this map as its feed
        // source. The copies are returned, not added as feed clients.
        Component[] result = new Component[fClients.length];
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

    @Override
    public Component[] getFeedClients() {
        // A snapshot, so later additions do not show in the returned array; every entry must be a
        // Component, or toArray throws ArrayStoreException.
        Component[] array = new Component[feedClients.size()];
        feedClients.toArray(array);
        return array;
    }

    // Names MapView uses.
    public Component[] getFeedClientArray() {
        return getFeedClients();
    }

    public RecordList getSource() {
        return getRecordList();
    }

    public void clearSource() {
        clearRecordList();
    }

    @Override
    public CopyableSubNode getSubNode() {
        return binding;
    }

    @Override
    public void setSubNode(CopyableSubNode binding) {
        this.binding = binding;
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
    public void setStyle(Style layout) {
        this.layout = layout;
    }

    @Override
    public void setReferenceMap(ReferenceMap animation) {
        this.animation = animation;
    }

    @Override
    public int getLoadState() {
        return revision;
    }

    @Override
    public void incrementLoadState() {
        revision++;
    }

    @Override
    public boolean isLoaded() {
        return enabled;
    }

    @Override
    public void setLoaded(boolean enabled) {
        this.enabled = enabled;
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
        // Sets the load state to 1 whatever its value, so 4 becomes 1.
        revision = 1;
    }

    @Override
    public void clearRecordList() {
        source = null;
    }

    @Override
    public void setWeight(int mode) {
        this.mode = mode;
    }

    @Override
    public int getWeight() {
        return mode;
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

    public void setCameraPosition(CameraPosition position) {
        // The whole update is skipped when either coordinate is exactly 0.0, so zoom, tilt and
        // bearing are not stored either. For example, a target of (0.0, 12.5) leaves the previous
        // camera as it was.
        if (position.target.latitude != 0.0 && position.target.longitude != 0.0) {
            latitude = position.target.latitude;
            longitude = position.target.longitude;
            bearing = position.bearing;
            zoom = position.zoom;
            tilt = position.tilt;
        }
    }

    public CameraPosition getCameraPosition() {
        // Arguments follow the CameraPosition constructor order: target, zoom, tilt, bearing. Null
        // is returned while either stored coordinate is 0.0.
        return latitude != 0.0 && longitude != 0.0 ? new CameraPosition(new LatLng(latitude, longitude), zoom, tilt, bearing) : null;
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

    /**
     * Leaves the feed client list unchanged.
     */
    @Override
    public void resetFeedClients() {
    }

    @Override
    public void setPosition(int kind) {
        this.kind = kind;
    }

    @Override
    public int getPosition() {
        return kind;
    }

    public void reset() {
        // Zeroes all five camera fields, so getCameraPosition returns null until a new position is
        // stored.
        latitude = longitude = zoom = bearing = tilt = 0f;
    }

    // The screens in code give the map's service id under this name.
    @Override
    public void setTag(String id) {
        setName(id);
    }
}

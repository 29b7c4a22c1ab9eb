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

/**
 * Data-source component that also stores the map camera. Its feed-client list is used without
 * locking.
 */
public class MapWidget extends Component implements DataSource {

    private int revision = 0;
    private RecordList source;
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
    private int kind;
    /**
     * These fields are transient, so Java serialization skips them and they are null after
     * deserialization.
     */
    private transient ParamList childLoader;
    private transient ParamList bindingTarget;
    private CopyableSubNode binding;
    private ReferenceMap animation;
    /**
     * A latitude or longitude of 0 means no camera has been stored; see getCameraPosition.
     */
    private double latitude = 0;
    private double longitude = 0;
    private float bearing = 0;
    private float zoom = 0;
    private float tilt = 0;
    private VisibilityMode feedContext;
    private int mode;

    public MapWidget(String id) {
        super(id);
    }

    public MapWidget createEmpty() {
        return new MapWidget(getId());
    }

    /**
     * The revision, the kind stored by setPosition, and the feed context are carried into the
     * copy.
     */
    public MapWidget copyState() {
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
            // Copied clients go through addComponent, so the section check applies again. The copy
            // becomes the feed source only for clients without one.
            copy.feedClients = new ArrayList<>();
            for (ActionContext feedClient : feedClients) {
                copy.addComponent((Component) feedClient.copyAsContext());
            }
        }
        // The listener reference is shared with the copy, not copied.
        copy.setListener(listener);
        if (childLoader != null) {
            copy.childLoader = childLoader.applyTo(copy);
        }
        if (bindingTarget != null) {
            copy.bindingTarget = bindingTarget.applyTo(copy);
        }
        return copy;
    }

    // DataSource stuff

    @Override public RecordList getSource() {
        return source;
    }

    @Override public ParamList getBindingTarget() {
        return bindingTarget;
    }

    @Override public void setSource(RecordList source) {
        this.source = source;
    }

    @Override public Binding getStyle2() {
        return style2;
    }

    @Override public void setStyle2(Binding binding) {
        this.style2 = binding;
    }

    @Override public String getName() {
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

    @Override public List<CopyableNode> getChildren() {
        return children;
    }

    @Override public CopyableNode getChild(int index) {
        return children.get(index);
    }

    @Override public CopyableNode findChild(Set<String> toCopy) {
        return children.get(0);
    }

    @Override public void addChild(CopyableNode child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    @Override public TextBlock getBehavior() {
        return behavior;
    }

    @Override public void setBehavior(TextBlock behaviour) {
        this.behavior = behaviour;
    }

    /**
     * Accepts a component whose section is null or a ContentLayer and throws for any other
     * section. An existing feed source is kept.
     */
    @Override public void addComponent(Component component) {
        Parent parent = component.getSection();
        if (!(parent instanceof ContentLayer) && null != parent) {
            throw new InvalidParameterException(String.format("Cannot put %s control implementing IFeedClient interface in '%s' section", "Map", component.getSection()));
        }
        if (component.getFeedSource() == null) {
            component.setFeedSource(this);
        }
        feedClients.add(component);
    }

    /**
     * Every copy gets this map as its feed source, replacing any feed source the copy already had.
     */
    @Override public Component[] copyChildren(ContainerDesc contentLayer) {
        Component[] fClients = contentLayer.getControls();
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

    /**
     * Returns a snapshot array; later changes to the list do not affect it.
     */
    @Override
    public Component[] getFeedClientArray() {
        Component[] array = new Component[feedClients.size()];
        feedClients.toArray(array);
        return array;
    }

    @Override
    public CopyableSubNode getBinding() {
        return binding;
    }

    @Override
    public void setBinding(CopyableSubNode binding) {
        this.binding = binding;
    }

    @Override
    public Style getLayout() {
        return layout;
    }

    @Override
    public ReferenceMap getAnimation() {
        return animation;
    }

    @Override
    public void setLayout(Style layout) {
        this.layout = layout;
    }

    @Override
    public void setAnimation(ReferenceMap animation) {
        this.animation = animation;
    }

    @Override
    public int getRevision() {
        return revision;
    }

    @Override
    public void incrementRevision() {
        revision++;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public DefaultDesc getListener() {
        return listener;
    }

    @Override
    public void setListener(DefaultDesc listener) {
        this.listener = listener;
    }

    @Override
    public void initRevision() {
        revision = 1;
    }

    @Override
    public void clearSource() {
        source = null;
    }

    /**
     * The last index is stored in mode, and getLastIndex reads it back from there.
     */
    @Override
    public void setLastIndex(int mode) {
        this.mode = mode;
    }

    @Override
    public int getLastIndex() {
        return mode;
    }

    @Override
    public ParamList getChildLoader() {
        return childLoader;
    }

    @Override
    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setChildLoader(ParamList childLoader) {
        this.childLoader = childLoader;
    }

    public void setBindingTarget(ParamList bindingTarget) {
        this.bindingTarget = bindingTarget;
    }

    /**
     * A target whose latitude or longitude is exactly 0.0 is ignored, and the previous camera
     * values stay in place.
     */
    public void setCameraPosition(CameraPosition position) {
        if (position.target.latitude != 0.0 && position.target.longitude != 0.0) {
            latitude = position.target.latitude;
            longitude = position.target.longitude;
            bearing = position.bearing;
            zoom = position.zoom;
            tilt = position.tilt;
        }
    }

    /**
     * Returns null while either coordinate is 0, for example before any accepted setCameraPosition
     * or after reset.
     */
    public CameraPosition getCameraPosition() {
        return latitude != 0.0 && longitude != 0.0 ? new CameraPosition(new LatLng(latitude, longitude), zoom, tilt, bearing) : null;
    }

    public void setFeedContext(VisibilityMode feedContext) {
        this.feedContext = feedContext;
    }

    @Override
    public VisibilityMode getFeedContext() {
        return feedContext;
    }

    @Override public ActionContext copyAsContext() {
        return copyState();
    }

    @Override public ActionContext createEmptyContext() {
        return createEmpty();
    }

    @Override public Component copy() {
        return copyState();
    }

    /**
     * Does nothing, so registered feed clients stay in place.
     */
    @Override
    public void resetFeedClients() {
    }

    /**
     * The position is stored in kind. getIndex and setIndex use the separate position field, so
     * the two pairs can differ.
     */
    @Override
    public void setPosition(int kind) {
        this.kind = kind;
    }

    @Override
    public int getPosition() {
        return kind;
    }

    /**
     * After this, getCameraPosition returns null until a target with nonzero latitude and
     * longitude is set.
     */
    public void reset() {
        latitude = longitude = zoom = bearing = tilt = 0f;
    }
}

/*
 * Pager adapter that builds one page per descriptor through ViewFactory, wraps loading and
 * resizable-image pages in transparent FrameLayouts, and tracks the pages that are live.
 * setViewPager must come before setDescriptors, because binding reads the pager's descriptor.
 * Binding runs each descriptor's action and layout calculation before any page is built. Live
 * pages are keyed by position, so resizeChildren can measure them again at a new size.
 * getItemPosition returns POSITION_NONE, so the pager rebuilds its pages whenever the data set
 * changes. The page-change callbacks are empty.
 */
package com.dalvemex.data.systemdisplay.views;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvemex.data.context.AssetBitmapLoader;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.data.description.DefaultDesc;
import com.dalvemex.data.description.ThumbnailItem;
import com.dalvemex.data.layout.CalculatorConfigurer;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.data.systemdisplay.ViewFactory;

public class ViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener  {

    private ViewPager viewPager;
    private final SystemDisplay systemDisplay;
    private ActionContext[] descriptors;
    /**
     * Pages currently attached, keyed by position. Pages are added in instantiateItem and removed
     * in destroyItem.
     */
    private SparseArray<View> views = new SparseArray<View>();

    public ViewPagerAdapter(SystemDisplay systemDisplay, int panelId) {
        this.systemDisplay = systemDisplay;
    }

    /**
     * Forces every live page to the given size. FrameLayout wrappers get minimum sizes and fresh
     * child params, and each page is measured exactly, refreshed if it is an AGViewParent, laid
     * out again and redrawn.
     */
    public void resizeChildren(int width, int height) {
        for(int i = 0; i < views.size(); i++) {
            int key = views.keyAt(i);
            View view = views.get(key);
            if (view != null) {
                if(view instanceof FrameLayout) {
                    view.setMinimumWidth(width);
                    view.setMinimumHeight(height);

                    View child = ((ViewGroup) view).getChildAt(0);
                    if(child instanceof AGLoadingView) {
                        applyCenteredParams(child);
                    }
                    if(child instanceof ResizableImageView) {
                        applyLayoutParams((ResizableImageView) child);
                    }
                }
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                // The bitmap cache is cleared once per live page, before that page's refresh.
                AssetBitmapLoader.clearCache();
                if (view instanceof AGViewParent) {
                    ((AGViewParent) view).refresh();
                }
                view.requestLayout();
                view.invalidate();
            }
        }
    }

    private void applyCenteredParams(View view) {
        FrameLayout.LayoutParams params  = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        view.setLayoutParams(params);
    }

    private View wrapLoadingView(AGLoadingView view) {
        FrameLayout centerView = new FrameLayout(systemDisplay.getActivity());
        centerView.setBackgroundColor(0);
        centerView.addView(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyCenteredParams(view);
        centerView.setLayoutParams(params);
        return centerView;
    }

    public void setViewPager(ViewPager pager ) {
        viewPager = pager;
    }

    public void setDescriptors(ActionContext[] descriptors){
        // Arrays clone shallowly. Replacing entries in the caller's array afterwards does not
        // change this adapter's count.
        this.descriptors = descriptors.clone();
        bindDescriptors();
    }

    private void bindDescriptors() {
        // Binding runs only when the pager's descriptor name is found in the document. Otherwise
        // the descriptors stay unbound.
        if(NodeUtils.findByName(((ApplicationData)systemDisplay.getDataProvider()).getDocument(), ((Component)((AGViewParent)viewPager).getDescriptor()).getName()) != null) {
            ViewCalcDesc calc = ((AGViewParent)viewPager).getDescriptor().getViewCalc(systemDisplay.getScreenId());
            CalculatorConfigurer calcManager = systemDisplay.getLayoutCalculator();
            for (ActionContext d : descriptors) {
                // binding stops at the first thumbnail or default item
                if(d instanceof ThumbnailItem || d instanceof DefaultDesc) {
                    return;
                }
                ((Component)d).setParentElement((Component)((AGViewParent)viewPager).getDescriptor());
                ActionManager.executeDescriptor ( d, (ApplicationData)systemDisplay.getDataProvider());
                calcManager.calculateVertical(d, calc.getWidth(), calc.getWidth());
                calcManager.calculateHorizontal(d, calc.getHeight(), calc.getHeight());
                calcManager.calculateBounds(d);
            }

        }
    }

    @Override
    public synchronized Object instantiateItem(ViewGroup container, int position) {

        Component descriptor = (Component) descriptors[position];
	    View newView = ViewFactory.buildView ( systemDisplay, descriptor );
        if (newView instanceof AGLoadingView) {
            ((AGLoadingView) newView).setDefaultLayoutWay(true);
            newView = wrapLoadingView((AGLoadingView) newView);
        } else if (newView instanceof ResizableImageView){
            newView = wrapWithLayout((ResizableImageView) newView);
        }
        newView.setSoundEffectsEnabled(false);
        container.addView(newView);
        // A page rebuilt at the same position replaces the earlier entry.
        views.put(position, newView);
        return newView;
    }

    /**
     * Like wrapLoadingView, except that the image keeps WRAP_CONTENT in both directions,
     * top-centred inside the full-width frame.
     */
    private View wrapWithLayout(ResizableImageView newView) {
        FrameLayout centerView = new FrameLayout(systemDisplay.getActivity());
        centerView.setBackgroundColor(0);
        centerView.addView(newView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        applyLayoutParams(newView);
        centerView.setLayoutParams(params);
        return centerView;
    }

    private void applyLayoutParams(ResizableImageView newView) {
        FrameLayout.LayoutParams params2  = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        newView.setLayoutParams(params2);
    }

    @Override
    public void onPageScrolled ( int position, float positionOffset, int positionOffsetPixels ) {}

    @Override
    public void onPageSelected ( int position ) {}

    @Override
    public void onPageScrollStateChanged ( int state ) {}

    @Override
    public int getCount() {
        return descriptors.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Keeps the views map matching the pages that are attached.
        views.remove(position);
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Every page is reported as changed, so notifyDataSetChanged destroys and rebuilds all of
        // them.
        return POSITION_NONE;
    }
}

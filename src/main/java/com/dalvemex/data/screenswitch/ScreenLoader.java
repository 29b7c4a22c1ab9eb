/*
 * Drives screen navigation for one application: loading a named screen, going back through
 * history, redrawing the current document or one element, and timing automatic switches. Forward
 * loads record history, store a new display entry, load the screen and pass it to showScreen; back
 * loads pop an entry and do the same without recording. showScreen cancels any pending
 * auto-switch, prepares data sources, functions and feeds, displays the screen, rebuilds
 * animations and then schedules the next auto-switch. Public methods are synchronized on the
 * loader, so these sequences do not interleave with each other.
 */
package com.dalvemex.data.screenswitch;

import com.dalvemex.data.context.AssetBitmapLoader;
import com.dalvemex.data.errors.ExceptionManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.session.DisplayListenerGroup;
import com.dalvemex.data.b.action.ActionManager;
import com.dalvemex.data.session.animation.AnimationBuilder;
import com.dalvemex.data.session.animation.AnimationQueue;
import com.dalvemex.data.session.animation.AnimationTrigger;
import com.dalvemex.data.feed.FeedSyncManager;
import com.dalvemex.data.history.HistoryEntry;
import com.dalvemex.data.systemdisplay.views.background.BackgroundHelper;
import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.visitor.ClassCollector;
import com.dalvemex.data.helpers.NodeUtils;
import com.dalvemex.helpers.Tracer;
import com.dalvemex.helpers.environment.AppEnvironment;
import com.dalvemex.helpers.threading.DefaultUiExecutor;
import com.dalvemex.helpers.Tracer;
import com.dalvemex.support.logging.Logger;

import java.security.InvalidParameterException;

public class ScreenLoader {
    private AutoSwitchThread autoSwitchThread;
    private final ApplicationData app;
    /**
     * Animation queue from the form controller; screen loads, reloadScreen and repaint stop it,
     * rebuild its contents and restart it.
     */
    private AnimationQueue viewManager;

    public ScreenLoader(ApplicationData app) {
        this.app = app;
        viewManager = app.getFormController();
    }

    public synchronized void loadNamedScreen(String screenId) {
        loadScreenWithData(screenId, null, null);
    }


    public synchronized void loadScreenWithData(String screenName, Component data,
                                                String extraData) {
        Tracer.begin("loadNextScreen: [" + screenName + "]");
        Tracer.getInstance().flush();

        app.getListenerGroup();

        try {
            app.getImageController().removeContainers();
            // record() reads the app's current display entry, so it runs before the new entry is
            // passed to setDisplayListener.
            app.getViewController().record();

            // The caller's data rides on this entry; showScreen reads it back through
            // getDisplayListener to position data sources.
            HistoryEntry histEntry = new HistoryEntry(screenName, data, extraData);
            app.setDisplayListener(histEntry);
            Screen frm = app.loadScreen(screenName);
            showScreen(frm);
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
        Tracer.end("loadNextScreen: [" + screenName + "]");
    }

    public synchronized boolean hasPreviousScreen() {
        return app.getViewController().historySize() != 0;
    }

    /**
     * Returns true only when an entry was popped and its screen loaded without an exception; an
     * empty history returns false and changes nothing on display. Going back does not record the
     * screen being left.
     */
    public synchronized boolean loadPreviousScreen() {
        Tracer.begin("loadPreviousScreen");
        app.getListenerGroup();
        Tracer.getInstance().flush();

        boolean ok = false;
        try {
            HistoryEntry he = app.getViewController().popPrevious();

            if (he != null) {
                app.setDisplayListener(he);
                String screenName = he.getScreenName();
                Screen frm = app.loadScreen(screenName);
                showScreen(frm);
                ok = true;
            }
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }

        Tracer.end("loadPreviousScreen");
        return ok;
    }

    /**
     * Shows the current document again without creating functions or rebuilding animations;
     * updateScreen adds function creation, and reloadScreen also rebuilds animations.
     */
    public synchronized void refreshScreen() {
        Screen frm = app.getDocument();
        frm.accept(new ClassCollector(DataSource.class));
        app.getListenerGroup().showScreen(frm);
    }

    /**
     * Rewinds every DataSource on the current document to start index 0, then runs the full
     * showScreen, which also sets each position from the display entry when that entry carries a
     * DataSource.
     */
    public synchronized void resetState() {
        Screen frm = app.getDocument();
        ClassCollector cc = new ClassCollector(DataSource.class);
        frm.accept(cc);

        ActionContext[] dataSources = cc.getCollected();
        for (ActionContext ac : dataSources) {
            DataSource ds = (DataSource) ac;
            ds.setStartIndex(0);
        }

        showScreen(frm);
    }

    public synchronized void updateScreen() {
        try {
            Screen frm = app.getDocument();
            ActionManager.createFunction(frm, app);
            app.getListenerGroup().showScreen(frm);
        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    public synchronized void reloadScreen() {
        try {
            DisplayListenerGroup dl = app.getListenerGroup();
            Screen frm = app.getDocument();
            ActionManager.createFunction(frm, app);
            dl.showScreen(frm);

            //Setting animations
            viewManager.stopAll();
            viewManager.clear();
            AnimationBuilder.addAnimations(viewManager, frm);
            viewManager.startAll();

        } catch (Exception e) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), e);
        }
    }

    /**
     * Redraws one element only when a node with its DataSource name exists on the current
     * document; an argument that is not a DataSource fails the cast, and the failure is reported.
     * All animations stop while the element's triggers and animations are added, then all restart.
     */
    public synchronized void repaint(ActionContext e) {
        try {
            Screen frm = app.getDocument();
            ActionContext temp = NodeUtils.findByName(frm, ((DataSource) e).getName());
            if (temp != null) {
                DisplayListenerGroup dl = app.getListenerGroup();
                ActionManager.createFunction(e, app);
                Logger.log("AAA", "REPAINT");
                dl.updateScreenElement(e);

                //Modifying animations after element update
                viewManager.stopAll();
                e.accept(new AnimationTrigger(viewManager));
                AnimationBuilder.addAnimations(viewManager, e);
                viewManager.startAll();
            }
        } catch (Exception ex) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), ex);
        }
    }

    /**
     * Refreshes a single element's view without creating functions or touching animations.
     */
    public synchronized void invalidateElement(ActionContext ac) {
        try {
            DisplayListenerGroup dl = app.getListenerGroup();
            dl.refreshElement(ac);
        } catch (Exception ex) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), ex);
        }
    }

    /**
     * Stops the auto-switch timer and every animation, leaving the current screen shown.
     */
    public synchronized void stopScreen() {
        try {
            if (autoSwitchThread != null) {
                autoSwitchThread.cancel();
            }

            if (viewManager != null) {
                viewManager.stopAll();
            }
        } catch (Exception ex) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), ex);
        }
    }

    /**
     * Requires a non-null screen; null throws before the try, so the caller's handler reports it.
     */
    private void showScreen(Screen s) {
        Tracer.begin(true,"ScreenLoader.loadScreen");
        // The old timer is cancelled first, so it cannot switch away while this screen loads.
        cancelAutoSwitch();
        if (s == null)
            throw new InvalidParameterException("Cannot load screen!");

        DisplayListenerGroup dl = app.getListenerGroup();
        // The dimmer raised here is lowered both on success and in the catch, so a failed load
        // does not leave the screen dimmed.
        dl.showScreenDim(true);
        Logger.info("LoadedScreen", s.getPageId());

        try {
            // Page requests from the previous screen are cancelled and the shared HTTP client is
            // closed before this screen's feeds are synced.
            app.getPageController().cancelAll();

            if (AppEnvironment.getHttpClient() != null) {
                AppEnvironment.getHttpClient().close();
            }

            // When the recorded entry carries a DataSource, its position is copied to every data
            // source on the new screen. For example, position 3 puts each list on the new screen at
            // item 3.
            ActionContext currentValue = app.getDisplayListener().getData();
            if (currentValue != null && currentValue instanceof DataSource) {
                DataSource cd = (DataSource) currentValue;
                int currentIndex = cd.getPosition();

                ClassCollector cc = new ClassCollector(DataSource.class);
                s.accept(cc);
                ActionContext[] dataSources = cc.getCollected();

                for (ActionContext ac : dataSources) {
                    DataSource ds = (DataSource) ac;
                    ds.setPosition(currentIndex);
                }
            }
            AssetBitmapLoader.clearCache();

            // Functions are created before feeds sync and again afterwards only when syncFeeds
            // returns true.
            ActionManager.createFunction(s, app);

            FeedSyncManager synMan = new FeedSyncManager(app);
            System.currentTimeMillis();
            if (synMan.syncFeeds(s)){
                ActionManager.createFunction(s, app);
            }

            Tracer.end("ScreenLoader.loadScreen");

            dl.showScreen(s);
            Tracer.begin("ScreenLoader.AnimationSearch");

            // The previous screen's animations are stopped and cleared before those of s are added
            // and started.
            viewManager.stopAll();
            viewManager.clear();
            AnimationBuilder.addAnimations(viewManager, s);
            viewManager.startAll();
            Tracer.end("ScreenLoader.AnimationSearch");
            BackgroundHelper.clearCache();
            dl.showScreenDim(false);
            // The next auto-switch is scheduled as a separate task on the UI executor, which calls
            // scheduleAutoSwitch with this screen.
            DefaultUiExecutor.getInstance().post(new AutoSwitchTask(this,s));
            synMan.cancelAll();



        } catch (Exception ex) {
            dl.showScreenDim(false);
            ExceptionManager.getInstance().reportException(app.getApplicationId(), ex);
        }
    }

    private void showScreenSafely(Screen s) {
        try {
            if (s == null)
                throw new InvalidParameterException("Cannot load screen!");

            app.getPageController().syncFeeds(s);
        } catch (Exception ex) {
            ExceptionManager.getInstance().reportException(app.getApplicationId(), ex);
        }
    }

    public synchronized void cancelAutoSwitch() {
        if (autoSwitchThread != null) {
            autoSwitchThread.cancel();
        }
    }

    /**
     * Does nothing when there is no current document; otherwise it restarts the timer for that
     * document.
     */
    public synchronized void startAutoSwitch() {
        Screen frm = app.getDocument();
        if (null != frm) {
            cancelAutoSwitch();
            scheduleAutoSwitch(frm);
        }
    }
    /**
     * The screen depth is the delay in ms, and 0 means no auto-switch. Any previous thread is
     * cancelled before the new thread replaces the reference.
     */
    synchronized void scheduleAutoSwitch(final Screen frm) {
        cancelAutoSwitch();
        // Example: a depth of 3000 starts a thread that waits 3000 ms and then loads the screen
        // named by the label of frm; a depth of 0 only leaves the old timer cancelled.
        int autoSwitchValue = frm.getScreenDepth();
        String frmName = frm.getLabel();
        if (0 != autoSwitchValue) {
            autoSwitchThread = new AutoSwitchThread(autoSwitchValue, frmName, app);
            autoSwitchThread.start();
        }
    }
}

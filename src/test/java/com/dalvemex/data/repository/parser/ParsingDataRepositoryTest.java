/*
 * Checks that ParsingDataRepository turns project XML into screens, a dictionary, a skin and
 * application attributes. The first test uses the packaged project asset, wired as the activity
 * wires it, and drives an ApplicationData through two screens. The second feeds XML straight to
 * TokenStream, where an unclaimed attribute or an unknown screen id raises
 * InvalidParameterException. The repository is shared, so each test begins and ends with reset().
 */
package com.dalvemex.data.repository.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.dalvemex.data.api.DataRepositoryManager;
import com.dalvemex.data.api.ManagedDataRepository;
import com.dalvemex.data.context.AssetLoaderRegistry;
import com.dalvemex.data.description.ControlRadioButton;
import com.dalvemex.data.description.ItemGroup;
import com.dalvemex.data.description.RadioGroupDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.loader.ResourceLoader;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.helpers.threading.DefaultUiExecutor;
import com.dalvemex.support.xml.TokenStream;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParsingDataRepositoryTest {

    private static final String APP = "app";

    private ParsingDataRepository repository;

    @Before
    public void setUp() {
        repository = ParsingDataRepository.getInstance();
        // The instance is shared, so any delegate an earlier test set is dropped before parsing
        // runs here.
        repository.setDelegate(null);
        repository.reset();
    }

    /**
     * The repository is a singleton: tests that follow get it without these screens.
     */
    @After
    public void tearDown() {
        repository.reset();
    }

    @Test
    public void projectXmlAssetRunsAsTheApplication() {
        // joined as DalvemexActivity joins it, with no delegate set
        AssetLoaderRegistry registry = AssetLoaderRegistry.getInstance();
        // The registry gets the application context and serves as ResourceLoader's source store;
        // it is also the registry the repository below is built over.
        registry.setContext(RuntimeEnvironment.getApplication());
        ResourceLoader.getInstance().setSourceStore(registry);
        ManagedDataRepository repo = DataRepositoryManager.getInstance();
        // Through the manager, the screens come from the project XML shipped as an asset.
        repo.setRepository(ParsingDataRepository.getInstance(registry));
        ApplicationData app = new ApplicationData(APP, repo, registry, ResourceLoader.getInstance(),
                DefaultUiExecutor.getInstance());
        // After pause() the session already shows the project's start screen, Main, which the
        // attributes below also name.
        app.pause();
        assertEquals("Main", app.getDocument().getPageId());
        app.getActionController().loadNamedScreen("About");
        assertEquals("About", app.getDocument().getPageId());

        assertEquals("Rides", repo.getApplicationDescription(APP).getName());
        assertEquals("Main", repo.getApplicationDescription(APP).getStartScreen());

        Map<String, String> dictionary = repo.getDictionary(APP);
        // The project defines ten dictionary entries; two of them are spot-checked.
        assertEquals(10, dictionary.size());
        assertEquals("Yes", dictionary.get("YES"));
        assertEquals("Error", dictionary.get("POPUP_ERROR_HEADER"));

        Query skin = repo.getSkin(APP);
        // The skin holds one child in each of its info and error popups.
        assertEquals(1, skin.getPopupInfo().getChildCount());
        assertEquals(1, skin.getPopupError().getChildCount());

        // All three screens of the project are parsed, not only the two visited.
        assertEquals(new HashSet<String>(Arrays.asList("Main", "About", "Widgets")), repository.getScreens(APP).keySet());
        Screen main = repo.getScreen(APP, "Main");
        assertEquals(1, main.getTopList().getComponents().length);
        assertEquals(1, main.getBottomPanel().getComponents().length);
        // Main's first content component is a container with three children: a text whose action
        // text is Hello, a field labelled Username, and an element with a click action.
        Component[] column = ((BaseComponent) main.getContent().getComponents()[0]).getChildren();
        assertEquals(3, column.length);
        assertEquals("hello", column[0].getId());
        assertEquals("Hello", ((TextWidget) column[0]).getAction().getText());
        assertEquals("Username", ((ItemGroup) column[1]).getLabel());
        assertNotNull(column[2].getOnClick());

        // radio buttons join the group they are written in
        Component[] about = repo.getScreen(APP, "About").getContent().getComponents();
        RadioGroupDesc rating = (RadioGroupDesc) about[1];
        assertEquals(2, rating.getChildCount());
        // The second button sits among the group's children and also returns that same group from
        // getRadioGroup.
        assertSame(rating, ((ControlRadioButton) rating.getChildren()[1]).getRadioGroup());
    }

    @Test
    public void unknownScreenOrAttributeIsRejected() {
        // The XML goes straight to TokenStream; the watermark attribute on controltext is what
        // makes the parse fail.
        TokenStream.setSource("<project><screen id=\"S\"><body>"
                + "<controltext id=\"t\" watermark=\"x\">a</controltext></body></screen></project>");
        try {
            repository.getScreens(APP);
            fail("an attribute no parser claims must abort the parse");
        } catch (InvalidParameterException expected) {
        }

        // Reset before the second source, so its parse doesn't start from what the failed one
        // left.
        repository.reset();
        TokenStream.setSource("<project><screen id=\"S\"><body/></screen></project>");
        try {
            // A well-formed project still rejects an id it doesn't define, while the screen it
            // does define loads with an empty body.
            repository.getScreen(APP, "T");
            fail("unknown screen id");
        } catch (InvalidParameterException expected) {
        }
        assertEquals(0, repository.getScreen(APP, "S").getContent().getComponents().length);
    }
}

/*
 * Reads an application's descriptors from the shared TokenStream and keeps the description,
 * dictionary, skin and screens in fields so later calls reuse them. A getter that finds its value
 * unset rewinds the stream through openSource, scans tokens for its own section, hands the section
 * to the parser NodeParserFactory returns, and closes the stream. load fills all four in one pass.
 * When a delegate is set, getters take unset values from it instead and load does nothing.
 */
package com.dalvemex.data.repository.parser;

import com.dalvemex.data.context.ContextFactory;
import com.dalvemex.data.tree.Attributes;
import com.dalvemex.data.tree.Query;
import com.dalvemex.data.tree.Screen;
import com.dalvemex.data.description.OrderedContainerDesc;
import com.dalvemex.data.description.RadioGroupDesc;
import com.dalvemex.data.description.ToggleContainerDesc;
import com.dalvemex.data.api.DataRepository;
import com.dalvemex.data.binding.nodes.DictionaryParser;
import com.dalvemex.data.binding.nodes.ScreenNode;
import com.dalvemex.support.xml.TokenStream;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton repository that parses application data from the token stream,
 * or forwards requests to a delegate repository when one is set.
 */
public class ParsingDataRepository implements DataRepository {

    private Attributes appDescription;
    private Map<String, String> dictionary = new HashMap<String, String>();
    private Map<String, Screen> screens = new HashMap<String, Screen>();
    private Query skin;
    private RadioGroupDesc currentScreen;
    private ContextFactory contextFactory;

    /**
     * Static even though setDelegate is an instance method, so setting it affects every instance
     * and survives reset.
     */
    private static DataRepository delegate;

    protected ParsingDataRepository(){

    }

    public void setDelegate(DataRepository repository) {
        delegate = repository;
    }

    private static ParsingDataRepository instance = null;

    public static synchronized ParsingDataRepository getInstance() {
        if(instance == null) {
            instance = new ParsingDataRepository();
            instance.contextFactory = null;
        }
        return instance;
    }

    /**
     * Replaces the context factory on the shared instance at every call, so the last factory
     * passed in decides which source openSource selects.
     */
    public static ParsingDataRepository getInstance(ContextFactory contextFactory) {
        ParsingDataRepository repository = getInstance();
        repository.contextFactory = contextFactory;
        return repository;
    }

    @Override
    public Attributes getApplicationDescription(final String appPath){
        if(delegate != null) {
            if(appDescription == null) {
                appDescription = delegate.getApplicationDescription(appPath);
            }
        } else {
            // If the stream has no applicationDescription token, the field stays null and the next
            // call scans the stream again.
            if (appDescription == null) {
                openSource(appPath);
                String token;
                while (TokenStream.hasNext()) {
                    if (TokenStream.isFinished())
                        break;
                    token = TokenStream.nextToken();
                    if (token.equals("applicationDescription")) {
                        // The parser is handed the stream right after the opening token and parses
                        // the section from there.
                        appDescription = (Attributes) NodeParserFactory.getParser(token).parse();
                    } else if (token.equals("/applicationDescription")) {
                        break;
                    }
                }
                closeSource();
            }
        }
        return appDescription;
    }

    @Override
    public Map<String, String> getDictionary(final String appPath) {
        // An empty map counts as not loaded, so an application whose dictionary is empty is
        // rescanned or re-fetched on every call.
        if(dictionary != null && !dictionary.isEmpty()){
            return dictionary;
        }

        if(delegate != null && dictionary.isEmpty()) {
            dictionary = delegate.getDictionary(appPath);
        } else {
            openSource(appPath);
            String token;
            while (TokenStream.hasNext()) {
                if (TokenStream.isFinished())
                    break;
                token = TokenStream.nextToken();
                if (token.equals("dictionary")) {
                    dictionary = (Map<String, String>) ((DictionaryParser) NodeParserFactory.getParser(token)).parse();
                } else if (token.equals("/dictionary")) {
                    break;
                }
            }
            closeSource();
        }
        return dictionary;
    }

    @Override
    public Query getSkin(final String appPath) {
        if(skin == null){
            if(delegate != null) {
                skin = delegate.getSkin(appPath);
            } else {
                openSource(appPath);
                String token;
                // Tokens before the skin token are skipped. Inside the skin only popupinfo and
                // popuperror are parsed; other child tokens and all closing tokens are passed
                // over.
                boolean isInSkin = false;
                while (TokenStream.hasNext()) {
                    if (TokenStream.isFinished())
                        break;
                    token = TokenStream.nextToken();
                    if (token.equals("skin")) {
                        isInSkin = true;
                        skin = new Query();
                    } else if (token.equals("/skin")) {
                        break;
                    } else if (isInSkin && !token.startsWith("/")) {
                        if (token.equals("popupinfo")) {
                            skin.setPopupInfo(createPopupInfo());
                        }
                        if (token.equals("popuperror")) {
                            skin.setPopupError(createPopupError());
                        }
                    }
                }
                closeSource();
            }
        }
        return skin;
    }

    @Override
    public Map<String, Screen> getScreens(final String appPath) {
        // A full scan with no early stop. Each screen token yields one Screen keyed by its id, and
        // a later screen with the same id replaces the earlier one.
        if(screens == null || screens.isEmpty()) {
            if(delegate != null) {
                screens = delegate.getScreens(appPath);
            } else {
                openSource(appPath);
                while (TokenStream.hasNext()) {
                    if (TokenStream.isFinished())
                        break;
                    String token = TokenStream.nextToken();
                    if (token.equals("screen")) {
                        Screen screen = ((ScreenNode) NodeParserFactory.getParser(token)).getScreen();
                        screens.put(screen.getId(), screen);
                    }
                }
                closeSource();
            }
        }
        return screens;
    }

    /**
     * Fetches description of screen with given name
     * @param screenName name identifying screen to be fetched
     * @return object describing screen layout
     */
    @Override
    public Screen getScreen(final String appPath, final String screenName) {
        // Fills the map lazily on first use. Example: getScreen(path, "home") when no parsed
        // screen has id "home" throws InvalidParameterException.
        if(screens.isEmpty()){
            this.screens = getScreens(appPath);
        }

        if(!screens.containsKey(screenName)){
            throw new InvalidParameterException("Cannot find screen descriptor with id=" + screenName);
        }
        return screens.get(screenName);
    }

    @Override
    public void load(final String appPath) {
        // With a delegate nothing is buffered here; each getter fetches from the delegate on
        // demand instead.
        if(delegate != null){
            return;
        }
        openSource(appPath);
        String token;
        boolean isInSkin = false;
        // One pass fills screens, skin, dictionary and description, replacing earlier values and
        // adding to the existing screen map. isInSkin turns off at the closing skin token.
        while (TokenStream.hasNext()) {
            if (TokenStream.isFinished())
                break;
            token = TokenStream.nextToken();
            // The screen test comes first, so screens are parsed even inside a skin section.
            if (token.equals("screen")) {
                Screen screen = ((ScreenNode) NodeParserFactory.getParser(token)).getScreen();
                screens.put(screen.getId(), screen);
            } else if (token.equals("skin")) {
                isInSkin = true;
                skin = new Query();
            } else if (isInSkin && !token.startsWith("/")) {
                if (token.equals("popupinfo")) {
                    skin.setPopupInfo(createPopupInfo());
                }
                if (token.equals("popuperror")) {
                    skin.setPopupError(createPopupError());
                }
            } else if (token.equals("/skin") && isInSkin){
                isInSkin = false;
            } else if (token.equals("dictionary")) {
                dictionary = (Map<String, String>) ((DictionaryParser) NodeParserFactory.getParser(token)).parse();
            } else if (token.equals("applicationDescription")) {
                appDescription = (Attributes) NodeParserFactory.getParser(token).parse();
            }
        }
        closeSource();
    }

    private void openSource(final String appPath){
        // Without a context factory the stream keeps whatever source it had last, and reset only
        // rewinds it.
        if(contextFactory != null) {
            String appName = contextFactory.createContext(appPath).getAppName();
            TokenStream.setSource(appName);
        }
        TokenStream.reset();
    }

    private void closeSource(){
        TokenStream.close();
        // Clears the current radio group so a group set during one scan does not carry into the
        // next.
        this.currentScreen = null;
    }

    private ToggleContainerDesc createPopupError() {
        if (delegate != null)
            return delegate.getSkin("").getPopupError();
        else {
             // Parses from the current stream position, which the caller has just moved past the
             // popuperror token.
             return (ToggleContainerDesc) NodeParserFactory.getParser("popuperror").parse();
        }
    }

    private OrderedContainerDesc createPopupInfo() {
        if (delegate != null)
            return delegate.getSkin("").getPopupInfo();
        else {
             return (OrderedContainerDesc) NodeParserFactory.getParser("popupinfo").parse();
        }
    }

    public void setCurrentScreen(RadioGroupDesc currentScreen) {
        this.currentScreen = currentScreen;
    }

    /**
     * Makes the group just created current, so the radio buttons parsed inside it join it.
     */
    public void addRadioGroup(RadioGroupDesc group) {
        setCurrentScreen(group);
    }

    /**
     * Holds the last group passed to setCurrentScreen or addRadioGroup, and is null after
     * closeSource or reset.
     */
    public RadioGroupDesc getCurrentScreen() {
        return currentScreen;
    }

    /**
     * Returns the cached value without scanning, so it is null until getApplicationDescription or
     * load has filled it.
     */
    public Attributes getCachedApplicationDescription() {
        return appDescription;
    }


    /**
     * Drops all cached data and the context factory, then resets the stream. The delegate stays
     * set.
     */
    public void reset() {
        contextFactory = null;
        appDescription = null;
        // The dictionary is swapped for a new map, so a map already handed to callers keeps its
        // entries. The screens map is cleared in place, so a screens map returned earlier from
        // this object becomes empty.
        dictionary = new HashMap<String, String>();
        currentScreen = null;
        screens.clear();
        skin = null;
        TokenStream.reset();
    }
}

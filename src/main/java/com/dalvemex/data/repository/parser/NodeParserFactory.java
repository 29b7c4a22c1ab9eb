/*
 * Maps a token name from the layout stream to the NodeParser that reads that node. getParser
 * builds a parser the first time a name is asked for, stores it in a static map, and returns that
 * same instance on every later request for the name. Callers such as ParsingDataRepository cast
 * the result of parse() to the type they expect for that token. An unknown name raises
 * InvalidParameterException, and nothing is stored for it.
 */
package com.dalvemex.data.repository.parser;

import com.dalvemex.data.binding.nodes.ApplicationDescriptionNode;
import com.dalvemex.data.binding.nodes.BodyParser;
import com.dalvemex.data.binding.nodes.ContainerHorizontalParser;
import com.dalvemex.data.binding.nodes.ContainerTableParser;
import com.dalvemex.data.binding.nodes.ContainerThumbnailsParser;
import com.dalvemex.data.binding.nodes.ContainerVerticalParser;
import com.dalvemex.data.binding.nodes.ControlButtonParser;
import com.dalvemex.data.binding.nodes.ControlCheckboxParser;
import com.dalvemex.data.binding.nodes.ControlDataFeedHorizontalParser;
import com.dalvemex.data.binding.nodes.ControlDataFeedTableParser;
import com.dalvemex.data.binding.nodes.ControlDataFeedThumbnailsParser;
import com.dalvemex.data.binding.nodes.ControlDataFeedVerticalParser;
import com.dalvemex.data.binding.nodes.ControlDateParser;
import com.dalvemex.data.binding.nodes.ControlGalleryParser;
import com.dalvemex.data.binding.nodes.ControlHyperlinkParser;
import com.dalvemex.data.binding.nodes.ControlImageParser;
import com.dalvemex.data.binding.nodes.ControlMapNode;
import com.dalvemex.data.binding.nodes.ControlPasswordNode;
import com.dalvemex.data.binding.nodes.ControlPhotoNode;
import com.dalvemex.data.binding.nodes.ControlRadioButtonNode;
import com.dalvemex.data.binding.nodes.ControlRadioGroupHorizontalNode;
import com.dalvemex.data.binding.nodes.ControlRadioGroupTableNode;
import com.dalvemex.data.binding.nodes.ControlRadioGroupThumbnailsNode;
import com.dalvemex.data.binding.nodes.ControlRadioGroupVerticalNode;
import com.dalvemex.data.binding.nodes.ControlTextAreaNode;
import com.dalvemex.data.binding.nodes.ControlTextInputNode;
import com.dalvemex.data.binding.nodes.ControlTextNode;
import com.dalvemex.data.binding.nodes.ControlWebBrowserNode;
import com.dalvemex.data.binding.nodes.DictionaryParser;
import com.dalvemex.data.binding.nodes.HeaderParser;
import com.dalvemex.data.binding.nodes.ItemTemplateParser;
import com.dalvemex.data.binding.nodes.NaviPanelNode;
import com.dalvemex.data.binding.nodes.NodeParser;
import com.dalvemex.data.binding.nodes.PopupErrorNode;
import com.dalvemex.data.binding.nodes.PopupInfoNode;
import com.dalvemex.data.binding.nodes.ScreenNode;
import com.dalvemex.data.structure.childnode.FieldNode;
import com.dalvemex.data.structure.childnode.ItemPathNode;
import com.dalvemex.data.structure.childnode.LoadMoreNode;
import com.dalvemex.data.structure.childnode.NamespaceNode;
import com.dalvemex.data.structure.childnode.NamespacesNode;
import com.dalvemex.data.structure.childnode.OnClickNode;
import com.dalvemex.data.structure.childnode.OnClickOptionsNode;
import com.dalvemex.data.structure.childnode.UsingFieldsNode;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps parsers in map to be used for token parsing.
 */
@SuppressWarnings("all")
public class NodeParserFactory {

    /**
     * Static, so one parser per name is shared by all callers for the life of the class. Example:
     * two calls to getParser("screen") return the same ScreenNode object.
     */
    private static Map<String, NodeParser<?>> parsers = new HashMap<String, NodeParser<?>>();

    /**
     * Names must match exactly and case matters: "applicationDescription" is camel case while
     * every other name is lower case, so "screen" resolves but "Screen" or a closing token such as
     * "/screen" throws.
     */
    public static NodeParser<?> getParser(String name){
        // containsKey rather than a null check on get, because the map never holds null values;
        // createParser either returns a new object or throws.
        if(!parsers.containsKey(name)){
            // If createParser throws, put never runs, so a bad name leaves the map unchanged and
            // will throw again on the next call.
            parsers.put(name, createParser(name));
        }
        // Returns the cached instance, whether it was created just now or on an earlier call.
        return parsers.get(name);
    }


    /**
     * Each of the 43 names in the chain below creates a new object of its own type. Because
     * matching uses equals, "namespace" and "namespaces" or "onclick" and "onclickoptions" never
     * collide, so the order of the branches does not change the result. A null name throws
     * NullPointerException at the first equals call.
     */
    @SuppressWarnings("all")
    private static NodeParser<?> createParser(String name){
        NodeParser<?> result;
        if(name.equals("screen")){ result = new ScreenNode(); }
        else if(name.equals("containerhorizontal")){ result = new ContainerHorizontalParser(); }
        else if(name.equals("containervertical")){ result = new ContainerVerticalParser(); }
        else if(name.equals("containerthumbnails")){ result = new ContainerThumbnailsParser(); }
        else if(name.equals("containertable")){ result = new ContainerTableParser(); }
        else if(name.equals("controlradiogrouphorizontal")){ result = new ControlRadioGroupHorizontalNode(); }
        else if(name.equals("controlradiogroupvertical")) { result = new ControlRadioGroupVerticalNode(); }
        else if(name.equals("controlradiogrouptable")){ result = new ControlRadioGroupTableNode(); }
        else if(name.equals("controlradiogroupthumbnails")){ result = new ControlRadioGroupThumbnailsNode(); }
        else if(name.equals("controldatafeedhorizontal")){ result = new ControlDataFeedHorizontalParser(); }
        else if(name.equals("controldatafeedvertical")){ result = new ControlDataFeedVerticalParser(); }
        else if(name.equals("controldatafeedtable")){ result = new ControlDataFeedTableParser(); }
        else if(name.equals("controldatafeedthumbnails")){ result = new ControlDataFeedThumbnailsParser(); }
        else if(name.equals("controlimage")){ result = new ControlImageParser(); }
        else if(name.equals("controltext")){ result = new ControlTextNode(); }
        else if(name.equals("controlbutton")){ result = new ControlButtonParser(); }
        else if(name.equals("controlcheckbox")){ result = new ControlCheckboxParser(); }
        else if(name.equals("controldate")){ result = new ControlDateParser(); }
        else if(name.equals("controlhyperlink")){ result = new ControlHyperlinkParser(); }
        else if(name.equals("controlradiobutton")){ result = new ControlRadioButtonNode(); }
        else if(name.equals("controlwebbrowser")){ result = new ControlWebBrowserNode(); }
        else if(name.equals("itempath")){ result = new ItemPathNode(); }
        else if(name.equals("usingfields")){result = new UsingFieldsNode(); }
        else if(name.equals("field")){result = new FieldNode(); }
        else if(name.equals("itemtemplate")){ result = new ItemTemplateParser();}
        else if(name.equals("namespaces")){ result = new NamespacesNode(); }
        else if(name.equals("namespace")){ result = new NamespaceNode(); }
        else if(name.equals("onclickoptions")){ result = new OnClickOptionsNode(); }
        else if(name.equals("onclick")){ result = new OnClickNode(); }
        else if(name.equals("body")){ result = new BodyParser(); }
        else if(name.equals("header")){ result = new HeaderParser(); }
        else if(name.equals("navipanel")){ result = new NaviPanelNode(); }
        else if(name.equals("dictionary")){ result = new DictionaryParser(); }
        else if(name.equals("applicationDescription")){ result = new ApplicationDescriptionNode(); }
        else if(name.equals("popuperror")){ result = new PopupErrorNode(); }
        else if(name.equals("popupinfo")){ result = new PopupInfoNode(); }
        else if(name.equals("controltextinput")){ result = new ControlTextInputNode(); }
        else if(name.equals("loadmore")){ result = new LoadMoreNode(); }
        else if(name.equals("controltextarea")){ result = new ControlTextAreaNode(); }
        else if(name.equals("controlpassword")) { result = new ControlPasswordNode(); }
        else if(name.equals("controlgallery")) { result = new ControlGalleryParser(); }
        else if(name.equals("controlmap")) { result = new ControlMapNode(); }
        else if(name.equals("controlphoto")) { result = new ControlPhotoNode(); }
        else throw new InvalidParameterException(String.format("There is no parser to parse node: [%s]", name));
        // Reached only when one of the branches matched, since the final else throws instead of
        // assigning.
        return result;
    }
}

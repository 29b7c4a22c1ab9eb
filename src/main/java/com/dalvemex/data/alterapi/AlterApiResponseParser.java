/*
 * Parses an Alter API XML reply stream into an AlterApiResponse. The stream is loaded into an
 * XPathDocument, and the status comes from the manager's resolveStatus. The session id and the
 * message values are read from fixed paths under the response element. Any failure, including a
 * missing response element or an unrecognized HTTP status, is caught and logged, and the caller
 * gets null. As a ValueAccessor, its value is the owning manager and its conversion parses an
 * InputStream.
 */
package com.dalvemex.data.alterapi;

import com.dalvemex.support.logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidParameterException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AlterApiResponseParser implements ValueAccessor {

    private AlterApiManager manager;

    @Override
    public Object getValue() {
        return getManager();
    }

    @Override
    public void setValue(Object value) {
        // Throws ClassCastException for anything that is not an AlterApiManager.
        setManager((AlterApiManager) value);
    }

    @Override
    public Object convert(Object response) {
        // The argument must be an InputStream or null, and other types throw ClassCastException.
        return parseResponse((InputStream) response);
    }

    public AlterApiResponseParser(AlterApiManager manager) {
        setManager(manager);
    }

    public AlterApiManager getManager() {
        return manager;
    }

    public void setManager(AlterApiManager manager) {
        this.manager = manager;
    }

    public AlterApiResponse parseResponse(InputStream response) {
        Logger.log("AlterApiManager", "isAlterApiResponse");

        // Stays null unless every step below completes, so a null stream also yields null.
        AlterApiResponse apiResponse = null;

        if (response != null) {
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            AlterApiResponse parsedResponse = new AlterApiResponse();

            try {
                XPathDocument xpathDoc = new XPathDocument(response);

                if (!xpathDoc.hasNodes("response")) {
                    // This is caught by the final catch block, so a reply without a response
                    // element yields null.
                    throw new InvalidParameterException("No response node");
                }

                // The status depends on the HTTP code of the last request, not on the XML body. An
                // unknown code throws, and the whole parse returns null.
                parsedResponse.setStatus(getManager().resolveStatus(null));

                Node sessionNode = xpathDoc.selectNodes(joinPath("response", "sessionId")).item(0);

                if (sessionNode != null) {
                    String sessionId = null;

                    // The text comes from the node itself if it is a text node, and otherwise from
                    // its first child. An empty string counts as no session id.
                    if (sessionNode.getNodeType() == Node.TEXT_NODE) {
                        sessionId = sessionNode.getNodeValue();
                    } else if (sessionNode.getFirstChild() != null) {
                        sessionId = sessionNode.getFirstChild().getNodeValue();
                    }

                    if (sessionId != null && sessionId.length() > 0) {
                        parsedResponse.setSessionId(sessionId);
                    }
                }

                // Messages are read only when at least one response/message element exists.
                if (xpathDoc.selectNodes(joinPath("response", "message")).item(0) != null) {
                    ApiMessageList messages = new ApiMessageList();

                    NodeList messageValues = xpathDoc.selectNodes(joinPath("response", "message", "value"));
                    int userMessagesCount = messageValues.getLength();

                    for (int i = 0; i < userMessagesCount; i++) {

                        NamedNodeMap attrs = messageValues.item(i).getAttributes();

                        String controlId = null;
                        Node controlNode = null;

                        if (attrs != null) {
                            // The optional controlId attribute ties a message to a control and
                            // stays null when absent.
                            if ((controlNode = attrs.getNamedItem("controlId")) != null) {
                                controlId = controlNode.getNodeValue();
                            }
                        }

                        Node n = messageValues.item(i);
                        String message = null;
                        if (n.getNodeType() == Node.TEXT_NODE) {
                            message = n.getNodeValue();
                        } else if (n.getFirstChild() != null) {
                            // An empty value element has no first child, so its message text stays
                            // null.
                            message = n.getFirstChild().getNodeValue();
                        }

                        ApiMessage userMessage = new ApiMessage(controlId, message);

                        messages.addMessage(userMessage);
                    }

                    // The list is attached only when non-empty, so handleResponse never receives
                    // an empty list from here.
                    if (userMessagesCount > 0) {
                        parsedResponse.setMessages(messages);
                    }
                }

                // only a fully parsed response is returned
                apiResponse = parsedResponse;
            } catch (ParserConfigurationException e) {
                Logger.log("AlterApiManager", String.format("%s", e.getClass().getSimpleName()));
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                Logger.log("AlterApiManager", String.format("%s", e.getClass().getSimpleName()));
                e.printStackTrace();
            } catch (Exception e) {
                Logger.log("AlterApiManager", String.format("%s", e.getClass().getSimpleName()));
                e.printStackTrace();
            }
        }

        return apiResponse;
    }

    /**
     * Joins segments with "/", so ("response", "message", "value") gives "response/message/value",
     * and no segments give an empty string.
     */
    private String joinPath(String... args) {
        String path = "";
        if (args.length == 0) {
            return path;
        }
        int n = args.length;
        for (int i = 0; i < n - 1; i++) {
            path += args[i];
            path += "/";
        }
        path += args[n - 1];
        return path;
    }
}

package com.dalvemex.helpers.feed;

import org.xml.sax.SAXException;

/**
 * Used to end the parser early
 * */
public class ParserEndedException extends SAXException
{

}

/*
 * Checks which texts XpathParser returns for paths, descendant steps, attributes, unions and
 * predicates over one small fixed document. Every case builds a fresh parser on the same XML,
 * parses it, and compares the result array in order.
 */
package com.dalvemex.helpers.xpath;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XpathParserTest {

    /**
     * There are three items: the first has a type and a title, the second has a type, a title and
     * a name, and the third has neither a type nor a title.
     */
    private static final String XML = "<list><item type=\"car\" id=\"1\"><title>A</title></item>"
            + "<item type=\"bike\" id=\"2\"><title>B</title><name>Bn</name></item>"
            + "<item id=\"3\"><name>C</name></item></list>";

    /**
     * A new stream is made for each call because parsing reads the stream to its end. parse() must
     * run before getResults().
     */
    private static String[] evaluate(String expression) throws Exception {
        XpathParser parser = new XpathParser(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)), expression);
        parser.parse();
        return parser.getResults();
    }

    @Test
    public void pathsSelectTextInDocumentOrder() throws Exception {
        assertArrayEquals(new String[]{"A", "B"}, evaluate("/list/item/title"));
        assertArrayEquals(new String[]{"A", "B"}, evaluate("//title"));
        // A path whose first step doesn't match the root element yields an empty array, not null.
        assertArrayEquals(new String[0], evaluate("/item/title"));
        // An @ step returns the attribute's value, once for each element that has it.
        assertArrayEquals(new String[]{"1", "2", "3"}, evaluate("//item/@id"));
        // The union returns its matches in document order, not grouped by branch: A, B, Bn, C.
        assertArrayEquals(new String[]{"A", "B", "Bn", "C"}, evaluate("title|name"));
    }

    @Test
    public void predicatesFilterElements() throws Exception {
        assertArrayEquals(new String[]{"B"}, evaluate("//item[@type='bike']/title"));
        assertArrayEquals(new String[]{"2"}, evaluate("//item[@type='bike']/@id"));
        // "or" joins two attribute tests, so the car and the bike both pass and the third item is
        // left out.
        assertArrayEquals(new String[]{"1", "2"}, evaluate("//item[@type='car' or @type='bike']/@id"));
        // not(@type) keeps only the item that lacks the attribute.
        assertArrayEquals(new String[]{"C"}, evaluate("//item[not(@type)]/name"));
    }
}

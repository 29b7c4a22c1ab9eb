package com.dalvemex.data.layout;

import static org.junit.Assert.assertEquals;

import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.description.ImageWidget;
import com.dalvemex.data.description.PanelDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.data.enums.GravityMode;
import com.dalvemex.data.enums.JustifyMode;
import com.dalvemex.data.enums.SizeDesc;
import com.dalvemex.data.enums.UnitMode;
import com.dalvemex.data.systemdisplay.TextMeasurer;
import com.dalvemex.data.systemdisplay.views.text.FontMetricsLoader;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.ContainerList;
import com.dalvemex.data.tree.ContentLayer;
import com.dalvemex.data.tree.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Lays out a small screen tree through CalculatorManager, as SystemDisplay does. The code names the
 * axes swapped (the "vertical" pass reads a component's height rule and stores a width), so a
 * component's height rule is checked against its calculated width and the other way round.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalculatorManagerTest {

    private static final long ID = 7;
    private static final double W = 1000, H = 2000;

    private Screen screen;
    private ContentLayer content;

    @Before
    public void setUp() {
        FontMetricsLoader.init(RuntimeEnvironment.getApplication());
        FontMetricsLoader.loadAllFonts(RuntimeEnvironment.getApplication());
        screen = new Screen("login");
        content = new ContentLayer();
        screen.setContent(content);
    }

    private static SizeDesc size(int value, UnitMode unit) {
        return new SizeDesc(value, unit);
    }

    private static <T extends Component> T sized(T c, SizeDesc width, SizeDesc height) {
        SizeDesc zero = size(0, UnitMode.PIXELS);
        c.setWidth(width);
        c.setHeight(height);
        c.setMarginLeft(zero); c.setMarginTop(zero); c.setMarginRight(zero); c.setMarginBottom(zero);
        c.setPaddingLeft(zero); c.setPaddingTop(zero); c.setPaddingRight(zero); c.setPaddingBottom(zero);
        c.setRadiusTopLeft(zero); c.setRadiusTopRight(zero); c.setRadiusBottomLeft(zero); c.setRadiusBottomRight(zero);
        c.setBorderWidth(zero);
        c.setBounds(JustifyMode.LEFT);
        c.setBackground(GravityMode.TOP);
        return c;
    }

    private static TextWidget text(String id, String value) {
        TextWidget t = sized(new TextWidget(id), size(0, UnitMode.WRAP), size(0, UnitMode.WRAP));
        t.setFontSize(size(20, UnitMode.PIXELS));
        t.setAction(new ActionLiteral(value, t));
        return t;
    }

    private void layout() {
        CalculatorConfigurer calc = CalculatorManager.getInstance();
        // W is the shorter side, so one logical unit is one device pixel here.
        calc.configure(TextMeasurer.getInstance(), screen, ID, W, H);
        calc.calculateVertical(screen, W, W);
        calc.calculateHorizontal(screen, H, H);
        calc.calculateBounds(screen);
    }

    private static ElementCalcDesc calc(Component c) {
        return c.getCalcDesc(ID);
    }

    @Test
    public void sizesFollowPixelPercentAndFillRules() {
        ImageWidget pixels = sized(new ImageWidget("logo"), size(300, UnitMode.PIXELS), size(100, UnitMode.PIXELS));
        ImageWidget percent = sized(new ImageWidget("banner"), size(50, UnitMode.PERCENT), size(25, UnitMode.PERCENT));
        ImageWidget fill = sized(new ImageWidget("background"), size(0, UnitMode.FILL), size(0, UnitMode.FILL));
        fill.setMarginLeft(size(10, UnitMode.PIXELS));
        fill.setMarginTop(size(30, UnitMode.PIXELS));
        content.addChild(pixels);
        content.addChild(percent);
        content.addChild(fill);
        ContainerList header = new ContainerList();
        header.addChild(sized(new ImageWidget("logo bar"), size(1000, UnitMode.PIXELS), size(100, UnitMode.PIXELS)));
        screen.setHeader(header);

        layout();

        assertEquals(300, calc(pixels).getWidth(), 1e-9);
        assertEquals(100, calc(pixels).getHeight(), 1e-9);
        assertEquals(100, header.getCalcDesc(ID).getHeight(), 1e-9);
        // Percent of the screen width, and of the height the header leaves for the content layer.
        assertEquals(500, calc(percent).getWidth(), 1e-9);
        assertEquals(475, calc(percent).getHeight(), 1e-9);
        // Fill takes what the header and the margins leave.
        assertEquals(990, calc(fill).getWidth(), 1e-9);
        assertEquals(1870, calc(fill).getHeight(), 1e-9);
        // The content starts below the header, and top gravity stacks the children in order.
        assertEquals(100, calc(pixels).getY(), 1e-9);
        assertEquals(200, calc(percent).getY(), 1e-9);
        assertEquals(675, calc(fill).getY(), 1e-9);
    }

    @Test
    public void wrapSizesTextFromTheShippedFontMetricsAndContainersFromTheirChildren() {
        TextWidget label = text("label", "Log In");
        TextWidget bold = text("bold", "Log In");
        bold.setBold(true);
        PanelDesc row = sized(new PanelDesc("row"), size(0, UnitMode.WRAP), size(0, UnitMode.WRAP));
        row.setLayoutParams(size(10, UnitMode.PIXELS));
        row.addChild(sized(new ImageWidget("a"), size(120, UnitMode.PIXELS), size(40, UnitMode.PIXELS)));
        row.addChild(sized(new ImageWidget("b"), size(80, UnitMode.PIXELS), size(60, UnitMode.PIXELS)));
        content.addChild(label);
        content.addChild(bold);
        content.addChild(row);

        layout();

        // Roboto Regular advance widths of "Log In" at 20 px, and its ascent plus descent.
        assertEquals(54.86, calc(label).getWidth(), 1e-6);
        assertEquals(23.438, calc(label).getHeight(), 1e-6);
        // A bold text measures with Roboto Bold.
        assertEquals(55.58, calc(bold).getWidth(), 1e-6);
        // A row is as wide as its children and the spacing between them, as high as the highest.
        assertEquals(210, calc(row).getWidth(), 1e-9);
        assertEquals(60, calc(row).getHeight(), 1e-9);
    }

    @Test
    public void textWrapsAtTheAvailableWidthIntoLines() {
        TextMeasurer measurer = TextMeasurer.getInstance();
        measurer.applyLayout(0, 0, false, false, false, 20);

        measurer.setTextValue("Log In Log In", 60);

        assertEquals(2, measurer.getWrappedLines().size());
        assertEquals("Log In", measurer.getWrappedLines().get(0).text);
        // The widest line is the first, counted with the space it breaks at.
        assertEquals(54.86 + 4.96, measurer.getViewHeight(), 1e-6);
        // Two lines overlap by 15 % of the font size.
        assertEquals(2 * 23.438 - 3, measurer.getViewWidth(), 1e-6);
    }

    @Test
    public void glyphsTheFontLacksShowAndMeasureAsQuestionMark() {
        assertEquals("a?b", FontMetricsLoader.replaceUnsupportedChar("roboto-regular", "a\u4e2db", "\u4e2d"));
        assertEquals("a\u4e2db", FontMetricsLoader.replaceUnsupportedChar("roboto-regular", "a\u4e2db", "a"));

        TextMeasurer measurer = TextMeasurer.getInstance();
        measurer.applyLayout(0, 0, false, false, false, 20);
        measurer.setTextValue("?", 1000);
        double question = measurer.getViewHeight();
        measurer.setTextValue("\u4e2d", 1000);
        assertEquals(question, measurer.getViewHeight(), 1e-9);
    }
}
